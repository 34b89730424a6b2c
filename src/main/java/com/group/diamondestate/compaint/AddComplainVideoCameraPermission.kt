/*
 * Runs once permission to record video is granted. It closes the dialog and, on a device with a
 * camera, starts the system video recorder through the complaint's video launcher. Otherwise it
 * only shows a toast.
 */
package com.group.diamondestate.compaint

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.widget.Toast

import com.group.diamondestate.askPermission.PermissionHandler

class AddComplainVideoCameraPermission(
    private val dialog: DialogInterface,
    private val complain: AddComplain
) : PermissionHandler() {

    override fun onGranted() {
        // The dialog closes whether or not a camera exists.
        dialog.dismiss()
        // Records only when the device has a camera
        if (complain.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            // The system recorder reads this limit in seconds, so a clip can run at most one
            // minute.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)
            // Lets the recording app write to any output URI the intent carries.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            complain.waitResultForVideo!!.launch(intent)
        } else Toast.makeText(complain, "No camera on device", Toast.LENGTH_LONG).show()
    }
}
