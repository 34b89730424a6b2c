/*
 * Runs once gallery access is granted. It closes the dialog, drops any earlier photo selection and
 * restores the placeholder image. It then opens ClickImageActivity to pick one picture from the
 * gallery, and the result returns through the complaint's photo launcher.
 */
package com.group.diamondestate.compaint

import android.content.DialogInterface
import android.content.Intent

import com.group.diamondestate.R
import com.group.diamondestate.activity.ClickImageActivity
import com.group.diamondestate.askPermission.PermissionHandler

class AddComplainProfileGalleryPermission(
    private val dialog: DialogInterface,
    private val complain: AddComplain
) : PermissionHandler() {
    override fun onGranted() {
        dialog.dismiss()
        complain.filePathstemp.clear()
        complain.flgPic = false
        complain.addComplainLinaIv_profile!!.setImageResource(R.drawable.ic_add_complain_photo)
        val i = Intent(complain, ClickImageActivity::class.java)
        i.putExtra("picCount", 1)
        // This flag selects gallery mode; it is the only line that differs from the camera
        // handler.
        i.putExtra("isGallery", true)
        complain.waitResultForPhoto!!.launch(i)
    }
}
