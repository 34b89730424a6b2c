/*
 * Runs once camera access is granted. It closes the dialog and clears the complaint's pending
 * photo paths and picture flag. It then puts back the placeholder image and opens
 * ClickImageActivity for one camera picture through the complaint's photo launcher.
 */
package com.group.diamondestate.compaint

import android.content.DialogInterface
import android.content.Intent

import com.group.diamondestate.R
import com.group.diamondestate.activity.ClickImageActivity
import com.group.diamondestate.askPermission.PermissionHandler

class AddComplainProfileCameraPermission( private val dialog: DialogInterface,  private val complain: AddComplain) :
    PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        complain.filePathstemp.clear()
        complain.flgPic = false
        complain.addComplainLinaIv_profile!!.setImageResource(R.drawable.ic_add_complain_photo)
        val i = Intent(complain, ClickImageActivity::class.java)
        // The extras limit the capture to one picture and select camera mode.
        i.putExtra("picCount", 1)
        i.putExtra("isGallery", false)
        complain.waitResultForPhoto!!.launch(i)
    }
}
