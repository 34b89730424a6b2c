/*
 * Shows an image whose file path arrives in the "urlPic" extra, lets the user rotate it in quarter
 * turns and crop it, then saves the crop as a JPEG and returns that file's path to the caller.
 * Glide decodes the file into the crop view and also keeps the decoded bitmap, which the rotate
 * button uses as its unrotated source. A successful crop goes through saveBitmap, which records
 * the written file in imagePath. Only when imagePath is set is the path put in the "img" result
 * extra and the activity finished.
 */
package com.group.diamondestate.cropProfile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.utils.Tools;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class CropResultActivity extends BaseActivityClass {
    public AppCompatImageView imgBackExtra;
    public CropLayout crop_view;
    public TextView tvTitle;
    public ImageView imgDelete;
    public ImageView imgPlay;

    /**
     * Absolute rotation in degrees applied to the original bitmap; it cycles 90, 180, 270, 360,
     * then back to 90.
     */
    public int degree = 0;

    public Bitmap bitmap;

    /**
     * File written by the last saveBitmap call, or null when that write failed; it is read right
     * after saving to build the result.
     */
    private File imagePath;

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        crop_view = (CropLayout) findViewById(R.id.crop_view);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        imgBackExtra = (AppCompatImageView) findViewById(R.id.imgBackExtra);
        imgDelete = (ImageView) findViewById(R.id.imgDelete);
        imgPlay = (ImageView) findViewById(R.id.imgPlay);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras nothing is loaded and bitmap stays null, so the rotate button does
            // nothing.
            Glide.with(this)
                    .asBitmap()
                    .load(new File(Objects.requireNonNull(Uri.parse(extras.getString("urlPic")).getPath())))

                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource != null) {
                                // Keeps the unrotated decode so each rotation starts from it
                                // instead of compounding earlier ones.
                                bitmap = resource;
                            }
                            // Returning false lets Glide still put the image into the crop view.
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(crop_view.cropImageView);
        }

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        crop_view.addOnCropListener(new OnCropListener() {
            @Override
            public void onSuccess(@NotNull Bitmap bitmap) {
                saveBitmap(bitmap);
                // A failed save leaves the activity open with no result set.
                if (imagePath == null) {
                    return;
                }
                // Installs a VM policy built with no detections, replacing whatever VM policy the
                // process had.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                Uri imageUri = Uri.fromFile(imagePath);
                Intent intent = new Intent();
                // The caller receives a plain file path string, not a URI.
                intent.putExtra("img", imageUri.getPath());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(@NotNull Exception e) {
            }
        });
        // Finishing without setResult gives the caller RESULT_CANCELED.
        imgBackExtra.setOnClickListener(view -> finish());
        // The delete and play icons are reused here as the rotate and confirm buttons.
        imgDelete.setVisibility(View.VISIBLE);
        imgPlay.setVisibility(View.VISIBLE);
        imgDelete.setImageResource(R.drawable.ic_baseline_rotate_right_24);
        imgPlay.setImageResource(R.drawable.ic_select_tick);
        imgDelete.setOnClickListener(view -> {
            try {
                if (bitmap != null) {
                    crop_view.cropImageView.invalidate();
                    Matrix matrix = new Matrix();
                    degree += 90;
                    // Example: from 360 the next tap gives 450, which resets to 90, so the upright
                    // 360 state is followed by a quarter turn.
                    if (degree > 360) {
                        degree = 90;
                    }
                    matrix.postRotate(degree);
                    // Builds a new rotated copy each time; the stored bitmap itself is never
                    // changed.
                    crop_view.cropImageView.setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        imgPlay.setOnClickListener(view -> {
            if (crop_view != null) {
                crop_view.crop();
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_crop_result;
    }


    /**
     * Writes the crop as a full-quality JPEG to a new file; a write error is logged and leaves
     * imagePath null.
     */
    public void saveBitmap(Bitmap cropBitmap) {
        imagePath = Tools.getOutputMediaFile(this);
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            // A false return from compress counts as a failed save, even though opening the stream
            // has already created the file.
            if (!cropBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                imagePath = null;
            }
            fos.flush();
        } catch (Exception e) {
            Tools.log("GREC", e.getMessage());
            imagePath = null;
        }
    }
}
