/*
 * Paints separators over a RecyclerView's children. For each child attached at draw time it draws
 * one line along the bottom edge and one along the right edge, so neighbouring grid cells share a
 * single line. The colour and width are fixed once in the constructor.
 */
package com.group.diamondestate.offer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;

/**
 * Draws a thin line along the bottom and right edge of every item, so grid cells are separated.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public SimpleDividerItemDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.grey_20));
        // The width equals the display density, which gives a one-dp line; at density 2.0 each
        // line is 2 px thick.
        paint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawing happens in onDrawOver, so the lines sit on top of item content; a cell gets
            // no top or left line and relies on its neighbour's bottom or right line.
            c.drawLine(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom(), paint);
            c.drawLine(child.getRight(), child.getTop(), child.getRight(), child.getBottom(), paint);
        }
    }
}
