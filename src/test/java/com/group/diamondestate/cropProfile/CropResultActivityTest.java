/*
 * Loads a 200 by 100 PNG into the crop screen through its urlPic extra, rotates it once, confirms
 * the crop, and reads back the saved file to compare its size with the rotated picture.
 */
package com.group.diamondestate.cropProfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/** Cropping a picture: it is rotated by quarter turns, and the crop frame's part is saved and returned. */
@RunWith(RobolectricTestRunner.class)
public class CropResultActivityTest {

    @Test
    public void rotatesAndReturnsTheCroppedPicture() throws Exception {
        SignedInUser.signIn();
        File picture = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<CropResultActivity> controller = Robolectric.buildActivity(CropResultActivity.class,
                new Intent().putExtra("urlPic", Uri.fromFile(picture).toString()));
        // The theme is set on the created activity before setup runs its lifecycle, so it is
        // already in place when the screen builds its layout.
        controller.get().setTheme(R.style.AppTheme_WithActionBar);
        CropResultActivity crop = controller.setup().get();
        SignedInUser.waitFor(() -> crop.bitmap != null);

        SignedInUser.click(crop.imgDelete);
        Bitmap shown = ((BitmapDrawable) crop.crop_view.cropImageView.getDrawable()).getBitmap();
        // After one quarter turn the shown bitmap's width and height swap: a loaded 200 by 100
        // bitmap is shown as 100 wide and 200 high.
        assertEquals(crop.bitmap.getHeight(), shown.getWidth());
        assertEquals(crop.bitmap.getWidth(), shown.getHeight());

        SignedInUser.click(crop.imgPlay);

        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The result carries the saved file's path under img; that file must be non-empty and must
        // decode as an image.
        File saved = new File(shadowOf(crop).getResultIntent().getStringExtra("img"));
        assertTrue(saved.length() > 0);
        Bitmap cropped = BitmapFactory.decodeFile(saved.getPath());
        // The crop frame covers at most the rotated picture's width and less than its height, so
        // the saved image comes out shorter than the shown one.
        assertTrue(cropped.getWidth() <= shown.getWidth() && cropped.getHeight() < shown.getHeight());
    }
}
