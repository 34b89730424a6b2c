/*
 * Runs once permission to read files is granted. It closes the dialog and opens the shared file
 * picker for a single video, started from the complaint activity with request code 233.
 */
package com.group.diamondestate.compaint

import android.content.DialogInterface

import com.group.diamondestate.askPermission.PermissionHandler
import com.group.diamondestate.filepicker.FilePickerBuilder

class AddComplainVideoFilePermission(  private val dialog: DialogInterface,
                                       private val complain: AddComplain) :  PermissionHandler() {
    override fun onGranted() {
                dialog.dismiss()
        // The picker accepts one video only: images, camera capture, GIFs and select-all are off,
        // and folders are shown.
        FilePickerBuilder.getInstance()
            .setMaxCount(1)
            .setActivityTitle("Select Video")
            .enableVideoPicker(true)
            .enableCameraSupport(false)
            .showGifs(false)
            .showFolderView(true)
            .enableSelectAll(false)
            .enableImagePicker(false)
            .withOrientation(12)
            .pickPhoto(complain, 233)
    }
}
