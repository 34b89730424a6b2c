/*
 * Lets the user pinch-zoom the whole view. Every touch goes to a ScaleGestureDetector, and each
 * scale step multiplies the view's current scale by the gesture factor. The result is clamped to
 * 1–4 and applied around the fingers' focus point by changing the view's own scaleX and scaleY,
 * not an image matrix.
 */
package com.group.diamondestate.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** ImageView that zooms with a pinch, between its own size and four times that. */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    private final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // For example, scale 3.5 times a factor of 1.5 gives 5.25, which is clamped to 4;
                // pinching in stops at 1, the view's own size.
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                // The pivot follows the current focus, so the zoom centres under the fingers.
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true keeps the rest of each gesture coming to this view; because super is not
        // called, click listeners on this view never fire.
        return true;
    }
}
