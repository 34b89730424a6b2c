/*
 * Registers a GetContent launcher and launches it only on first creation; a recreated activity
 * still gets the result through the same registration. The pick is streamed into a cache file
 * named with the current time and the last segment of the uri path, and its absolute path comes
 * back as a one-item list. A null uri or a copy failure finishes with no result set, and a failed
 * copy also deletes the partial file.
 */
package com.group.diamondestate.filepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okio.BufferedSink;
import okio.Okio;

/**
 * Lets the user pick one file of the "type" extra, copies it into the cache and finishes with its
 * path in the "SELECTED_PHOTOS" list; cancelling finishes without a result.
 */
public class FilePickerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + new File(uri.getPath()).getName());
                try (InputStream in = getContentResolver().openInputStream(uri); BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(Okio.source(in));
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(file.getAbsolutePath());
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
                } catch (IOException e) {
                    e.printStackTrace();
                    file.delete();
                }
            }
            finish();
        });
        if (savedInstanceState == null) {
            launcher.launch(getIntent().getStringExtra("type"));
        }
    }
}
