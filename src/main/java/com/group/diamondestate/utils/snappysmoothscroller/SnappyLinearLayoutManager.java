/*
 * Lays out a RecyclerView in a line and replaces its smooth scroll with one that, for the CENTER
 * snap type, moves the target item until its middle meets the middle of the list. The scroll eases
 * with the set interpolator, or with the scroller's own decelerating one when none is set. The
 * setters only store fields. The scroller built on each smoothScrollToPosition call reads those
 * fields while it runs, so they can be set before or between scrolls.
 */
package com.group.diamondestate.utils.snappysmoothscroller;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scrolls end with the target item placed by the snap type (in
 * the middle for CENTER), easing in with the given interpolator.
 */
public class SnappyLinearLayoutManager extends LinearLayoutManager {

    /**
     * Null until set. Any value other than CENTER, null included, leaves LinearSmoothScroller's
     * own alignment in place.
     */
    private SnapType snapType;
    private Interpolator snapInterpolator;

    public SnappyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setSnapType(SnapType snapType) {
        this.snapType = snapType;
    }

    public void setSnapInterpolator(Interpolator snapInterpolator) {
        this.snapInterpolator = snapInterpolator;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                if (snapType == SnapType.CENTER) {
                    // Gives the distance from the view's midpoint to the box's midpoint. For
                    // example, a box of 0..1000 and a view of 1200..1400 give 500 - 1300 = -800,
                    // so the item ends up centred. Integer halving can leave it one pixel off.
                    return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
                }
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
            }

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int dx = calculateDxToMakeVisible(targetView, getHorizontalSnapPreference());
                int dy = calculateDyToMakeVisible(targetView, getVerticalSnapPreference());
                // The time is worked out for the straight-line distance, so dx 300 and dy 400
                // count as 500 pixels. A time of zero means the item is already in place, and no
                // update is sent.
                int time = calculateTimeForDeceleration((int) Math.sqrt(dx * dx + dy * dy));
                if (time > 0) {
                    // The signs are flipped because the calculateDx/DyToMakeVisible results give
                    // the view's offset, while the action scrolls the content.
                    action.update(-dx, -dy, time, snapInterpolator != null ? snapInterpolator : mDecelerateInterpolator);
                }
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
