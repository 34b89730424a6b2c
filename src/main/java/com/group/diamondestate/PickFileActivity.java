package com.group.diamondestate;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.group.diamondestate.utils.VariableBag;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Lets the user pick any document, copies it into the app's cache under its own name, puts a
 * multipart part for it (form field named by the "partValue" extra) in VariableBag.partsFilePick
 * and finishes with RESULT_OK and the copy's path in "filePath". Cancelling finishes without a
 * result.
 */
public class PickFileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                File file = new File(getCacheDir(), new File(displayName(uri)).getName());
                try (InputStream in = getContentResolver().openInputStream(uri); BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(Okio.source(in));
                    VariableBag.partsFilePick = MultipartBody.Part.createFormData(getIntent().getStringExtra("partValue"), file.getName(),
                            RequestBody.create(file, MediaType.parse("multipart/form-data")));
                    setResult(RESULT_OK, new Intent().putExtra("filePath", file.getAbsolutePath()));
                } catch (IOException e) {
                    e.printStackTrace();
                    if (file.isFile()) {
                        file.delete();
                    }
                }
            }
            finish();
        });
        if (savedInstanceState == null) {
            picker.launch("*/*");
        }
    }

    // The name the provider shows for the document, else the last segment of its address.
    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        return new File(uri.getPath()).getName();
    }
}
