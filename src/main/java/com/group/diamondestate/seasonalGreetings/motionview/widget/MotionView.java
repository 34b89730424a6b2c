/*
 * The list of entities is also the drawing order: later entities are drawn on top and are tried
 * first when a touch lands. A down event selects the topmost entity whose bounds contain the
 * point, or none if no entity does. Move events then shift the selected entity by the distance
 * since the previous event. Every selection change goes through selectEntity, which tells the
 * callback when asked and redraws.
 */
package com.group.diamondestate.seasonalGreetings.motionview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.group.diamondestate.seasonalGreetings.motionview.widget.entity.MotionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The card's canvas: draws its entities in order, outlines the selected one, selects the topmost
 * entity under a touch and drags it with the finger.
 */
public class MotionView extends FrameLayout {

    public interface MotionViewCallback {
        void onEntitySelected(@Nullable MotionEntity entity);

        void onEntityDoubleTap(@NonNull MotionEntity entity);
    }

    /**
     * The list order is the stacking order, with the last entity on top.
     */
    private final List<MotionEntity> entities = new ArrayList<>();
    private final Paint selectedPaint = new Paint();
    @Nullable
    private MotionEntity selectedEntity;
    @Nullable
    private MotionViewCallback motionViewCallback;
    /**
     * The last touch position, updated on every event, so each move applies only the step since
     * the previous event. For example, a down at (100, 50) followed by a move to (110, 45) shifts
     * the entity by (10, -5).
     */
    private float lastX, lastY;

    public MotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clears the flag that FrameLayout sets by default to skip drawing its own content.
        setWillNotDraw(false);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setColor(Color.WHITE);
        selectedPaint.setStrokeWidth(3);
    }

    public void setMotionViewCallback(@Nullable MotionViewCallback callback) {
        this.motionViewCallback = callback;
    }

    @Nullable
    public MotionEntity getSelectedEntity() {
        return selectedEntity;
    }

    /** Adds the entity in the middle of the canvas and selects it. */
    public void addEntityAndPosition(@Nullable MotionEntity entity) {
        if (entity == null) return;
        // Uses the view's current size; before layout both dimensions are zero, so the entity is
        // centred on the top-left corner.
        entity.moveCenterTo(getWidth() / 2f, getHeight() / 2f);
        entities.add(entity);
        selectEntity(entity, true);
    }

    public void selectEntity(@Nullable MotionEntity entity, boolean updateCallback) {
        selectedEntity = entity;
        // Passing false selects the entity without notifying the callback.
        if (updateCallback && motionViewCallback != null) motionViewCallback.onEntitySelected(entity);
        invalidate();
    }

    public void unselectEntity() {
        // When nothing is selected this does nothing and calls no callback.
        if (selectedEntity != null) selectEntity(null, true);
    }

    /** Removes the selected entity from the canvas and frees it. */
    public void deletedSelectedEntity() {
        if (selectedEntity == null) return;
        // The entity is released only if it was actually in the list.
        if (entities.remove(selectedEntity)) selectedEntity.release();
        unselectEntity();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // A null paint draws each bitmap with default settings.
        for (MotionEntity entity : entities) entity.draw(canvas, null);
        // The outline is drawn after all entities so that it stays on top of them.
        if (selectedEntity != null) canvas.drawRect(selectedEntity.bounds(), selectedPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            MotionEntity touched = null;
            // Scans from the top of the stack and stops at the first hit.
            for (int i = entities.size() - 1; i >= 0 && touched == null; i--) {
                if (entities.get(i).bounds().contains(event.getX(), event.getY())) touched = entities.get(i);
            }
            // Touching empty space selects null, which clears the selection.
            selectEntity(touched, true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && selectedEntity != null) {
            selectedEntity.moveBy(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        // Returning true keeps the move events of the same gesture coming to this view.
        return true;
    }
}
