/*
 * Picks one of two result contracts by the "isGallery" extra and registers it in onCreate, before
 * the activity starts, as the result API requires. Both launch only on the first creation, so a
 * recreated activity waits for the pending result instead of opening a second picker. The target
 * file's path is carried across recreation by onSaveInstanceState, so the result still refers to
 * the file that was written.
 */
package com.group.diamondestate.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.group.diamondestate.utils.VariableBag;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;
import okio.Okio;

/**
 * Gets one photo, from the camera or (extra "isGallery" true) from the gallery, copies it into
 * the app's external cache "images" folder and finishes with RESULT_OK and the file's path in
 * "onPhotoTaken". Cancelling finishes without a result. The camera writes through the app's
 * FileProvider (VariableBag.AUTHORITY).
 */
public class ClickImageActivity extends AppCompatActivity {

    /**
     * The single file both paths fill: the camera writes it directly, and the gallery path copies
     * the chosen image into it.
     */
    private File photo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File folder = new File(getExternalCacheDir(), "images");
        // mkdirs returns false when the folder already exists; its result is not needed because a
        // later write into a missing folder fails on its own.
        folder.mkdirs();
        // On recreation the saved path is reused, because the camera may be writing to that file;
        // a new name would lose the photo it returns.
        photo = savedInstanceState != null && savedInstanceState.getString("photo") != null
                ? new File(savedInstanceState.getString("photo"))
                : new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        if (getIntent().getBooleanExtra("isGallery", false)) {
            ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    copy(uri);
                }
                finish();
            });
            if (savedInstanceState == null) {
                launcher.launch("image/*");
            }
        } else {
            ActivityResultLauncher<Uri> launcher = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
                if (taken) {
                    setResult(RESULT_OK, new Intent().putExtra("onPhotoTaken", photo.getAbsolutePath()));
                }
                finish();
            });
            if (savedInstanceState == null) {
                // TakePicture needs a content URI that the camera app may write to, so the file is
                // shared through the FileProvider instead of passed as a file path.
                launcher.launch(FileProvider.getUriForFile(this, VariableBag.AUTHORITY, photo));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo", photo.getAbsolutePath());
    }

    private void copy(Uri uri) {
        // The copy overwrites photo. On an IOException the partial file is deleted and no result
        // is set, so the caller gets RESULT_CANCELED when finish() runs.
        try (InputStream in = getContentResolver().openInputStream(uri); BufferedSink sink = Okio.buffer(Okio.sink(photo))) {
            sink.writeAll(Okio.source(in));
            setResult(RESULT_OK, new Intent().putExtra("onPhotoTaken", photo.getAbsolutePath()));
        } catch (IOException e) {
            e.printStackTrace();
            photo.delete();
        }
    }
}
