package com.group.diamondestate.seasonalGreetings.motionview.widget.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.group.diamondestate.seasonalGreetings.motionview.viewmodel.Layer;

/**
 * Something drawn on a greeting card's canvas: its layer, the canvas size, the scale that fits it
 * on the canvas (holyScale), its corner points (srcPoints, x and y in turn), its top-left
 * position on the canvas and the drawing matrix made from them.
 */
public abstract class MotionEntity {

    @NonNull
    protected final Layer layer;
    protected int canvasWidth;
    protected int canvasHeight;
    protected float holyScale = 1.0f;
    protected final float[] srcPoints = new float[10];
    protected final Matrix matrix = new Matrix();
    protected float x, y;

    public MotionEntity(@NonNull Layer layer, int canvasWidth, int canvasHeight) {
        this.layer = layer;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
    }

    @NonNull
    public Layer getLayer() {
        return layer;
    }

    /** Where the entity covers the canvas. */
    public RectF bounds() {
        return new RectF(x, y, x + getWidth() * holyScale, y + getHeight() * holyScale);
    }

    public void moveCenterTo(float centerX, float centerY) {
        x = centerX - getWidth() * holyScale / 2;
        y = centerY - getHeight() * holyScale / 2;
    }

    public void moveBy(float dx, float dy) {
        x += dx;
        y += dy;
    }

    public void draw(@NonNull Canvas canvas, @Nullable Paint paint) {
        matrix.setScale(holyScale, holyScale);
        matrix.postTranslate(x, y);
        drawContent(canvas, paint);
    }

    public abstract void drawContent(@NonNull Canvas canvas, @Nullable Paint paint);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void release();
}
