/*
 * Lets the user line a picture up under a fixed square frame and cuts out what lies inside it. The
 * frame is recomputed from the current size on each draw and each crop. crop maps it from view
 * coordinates back to bitmap pixels through the inverse of the image view's matrix, and hands the
 * result or the error to every registered listener.
 */
package com.group.diamondestate.cropProfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture to crop (cropImageView, fitted to the view) under a square crop frame in the middle.
 * crop() cuts the part of the picture inside the frame and hands it to the listeners.
 */
public class CropLayout extends FrameLayout {

    public final AppCompatImageView cropImageView;
    /**
     * Called in the order added; each receives either the cropped bitmap or the exception.
     */
    private final List<OnCropListener> listeners = new ArrayList<>();
    private final Paint framePaint = new Paint();

    public CropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        cropImageView = new AppCompatImageView(context);
        cropImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3);
    }

    public void addOnCropListener(OnCropListener listener) {
        listeners.add(listener);
    }

    /** The crop frame: the largest centred square, inset by a tenth. */
    private RectF frame() {
        // For a 400 by 600 view the side is 360, giving the frame from (20, 120) to (380, 480).
        float side = Math.min(getWidth(), getHeight()) * 0.9f;
        return new RectF((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the frame lies over the picture.
        canvas.drawRect(frame(), framePaint);
    }

    public void crop() {
        try {
            Drawable drawable = cropImageView.getDrawable();
            if (!(drawable instanceof BitmapDrawable)) throw new IllegalStateException("no picture to crop");
            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            RectF area = frame();
            // The frame is in this layout's coordinates while the image matrix works in the image
            // view's own, hence the shift by the child's position.
            area.offset(-cropImageView.getLeft(), -cropImageView.getTop());
            Matrix toBitmap = new Matrix();
            // The image matrix maps bitmap pixels onto the view; its inverse maps the frame back
            // to pixels.
            cropImageView.getImageMatrix().invert(toBitmap);
            toBitmap.mapRect(area);
            // intersect clips the area to the bitmap and returns false when they do not overlap; a
            // clipped area under one pixel wide or high is also rejected.
            if (!area.intersect(0, 0, source.getWidth(), source.getHeight()) || area.width() < 1 || area.height() < 1) {
                throw new IllegalStateException("the frame holds no part of the picture");
            }
            // Rounding can push an edge one pixel past the bitmap, so width and height are capped
            // at what remains from the rounded corner and kept at least 1.
            Bitmap cropped = Bitmap.createBitmap(source, Math.round(area.left), Math.round(area.top),
                    Math.max(1, Math.min(Math.round(area.width()), source.getWidth() - Math.round(area.left))),
                    Math.max(1, Math.min(Math.round(area.height()), source.getHeight() - Math.round(area.top))));
            for (OnCropListener listener : listeners) listener.onSuccess(cropped);
        } catch (Exception e) {
            // Any exception, the two thrown above included, reaches the listeners as a failure
            // instead of leaving crop.
            for (OnCropListener listener : listeners) listener.onFailure(e);
        }
    }
}
