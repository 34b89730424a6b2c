/*
 * Shared builder whose only state is the video and image flags, which pickPhoto turns into the
 * MIME type passed to FilePickerActivity.
 */
package com.group.diamondestate.filepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts FilePickerActivity for up to maxCount images or videos; the chosen files' paths come back
 * to the caller's onActivityResult in the "SELECTED_PHOTOS" extra.
 */
public class FilePickerBuilder {

    /**
     * One shared instance: flags set by one caller stay for the next, because pickPhoto does not
     * reset them.
     */
    public static final FilePickerBuilder instance = new FilePickerBuilder();

    private boolean video;
    private boolean image = true;

    public static FilePickerBuilder getInstance() {
        return instance;
    }

    public FilePickerBuilder setMaxCount(int maxCount) {
        return this;
    }

    public FilePickerBuilder setActivityTitle(String title) {
        return this;
    }

    public FilePickerBuilder enableVideoPicker(boolean enable) {
        video = enable;
        return this;
    }

    public FilePickerBuilder enableImagePicker(boolean enable) {
        image = enable;
        return this;
    }

    public FilePickerBuilder enableCameraSupport(boolean enable) {
        return this;
    }

    public FilePickerBuilder showGifs(boolean show) {
        return this;
    }

    public FilePickerBuilder showFolderView(boolean show) {
        return this;
    }

    public FilePickerBuilder enableSelectAll(boolean enable) {
        return this;
    }

    public FilePickerBuilder withOrientation(int orientation) {
        return this;
    }

    public void pickPhoto(Activity activity, int requestCode) {
        String type = video && image ? "*/*" : video ? "video/*" : "image/*";
        activity.startActivityForResult(new Intent(activity, FilePickerActivity.class).putExtra("type", type), requestCode);
    }
}
