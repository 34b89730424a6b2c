/*
 * Wraps a bitmap as a movable, drawable entity. The constructor picks a starting scale that fits
 * the bitmap within half the canvas on each axis, and records the bitmap's corners as source
 * points. Drawing then maps the bitmap through the inherited matrix, and release frees its pixels.
 */
package com.group.diamondestate.seasonalGreetings.motionview.widget.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.group.diamondestate.seasonalGreetings.motionview.viewmodel.Layer;

public class ImageEntity extends MotionEntity {
    @NonNull
    private final Bitmap bitmap;

    public ImageEntity(@NonNull Layer layer, @NonNull Bitmap bitmap, int canvasWidth, int canvasHeight) {
        super(layer, canvasWidth, canvasHeight);
        this.bitmap = bitmap;
        float width = (float) bitmap.getWidth();
        float height = (float) bitmap.getHeight();
        // The smaller of the two ratios keeps both axes within half the canvas. For example, a
        // 400x200 bitmap on a 1000x800 canvas gives min(500/400, 400/200) = 1.25.
        this.holyScale = Math.min(((((float) canvasWidth) * 0.5f) / width), ((((float) canvasHeight) * 0.5f) / height));
        // Entries 0 to 7 are x,y pairs for the corners top-left, top-right, bottom-right and
        // bottom-left, in bitmap pixels.
        float[] srcPoints = this.srcPoints;
        srcPoints[0] = 0.0f;
        srcPoints[1] = 0.0f;
        srcPoints[2] = width;
        srcPoints[3] = 0.0f;
        srcPoints[4] = width;
        srcPoints[5] = height;
        srcPoints[6] = 0.0f;
        srcPoints[7] = height;
        srcPoints[8] = 0.0f;
        srcPoints[8] = 0.0f;
    }

    @Override
    public void drawContent(@NonNull Canvas canvas, @Nullable Paint paint) {
        canvas.drawBitmap(this.bitmap, this.matrix, paint);
    }

    @Override
    public int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public void release() {
        if (!this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
    }
}
