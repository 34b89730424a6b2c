package com.group.diamondestate.loopingviewpager.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

/**
 * Page dots for a LoopingViewPager: one view per page from the unselected delegate in a row, and
 * one view from the highlighter delegate drawn over the row that slides with the pager's scroll
 * progress.
 */
public class CustomShapePagerIndicator extends FrameLayout {

    private final LinearLayout dots;
    private View highlighter;
    private Function1<ViewGroup, View> highlighterViewDelegate;
    private Function1<ViewGroup, View> unselectedViewDelegate;

    public CustomShapePagerIndicator(@NonNull Context context) {
        this(context, null);
    }

    public CustomShapePagerIndicator(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setHighlighterViewDelegate(Function1<ViewGroup, View> highlighterViewDelegate) {
        this.highlighterViewDelegate = highlighterViewDelegate;
    }

    public void setUnselectedViewDelegate(Function1<ViewGroup, View> unselectedViewDelegate) {
        this.unselectedViewDelegate = unselectedViewDelegate;
    }

    /** Rebuilds the row with one dot per page, the first one highlighted. */
    public void updateIndicatorCounts(int count) {
        dots.removeAllViews();
        if (highlighter != null) {
            removeView(highlighter);
            highlighter = null;
        }
        int spacing = Math.round(4 * getResources().getDisplayMetrics().density);
        for (int i = 0; unselectedViewDelegate != null && i < count; i++) {
            View dot = unselectedViewDelegate.invoke(dots);
            LinearLayout.LayoutParams params = dot.getLayoutParams() == null
                    ? new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    : new LinearLayout.LayoutParams(dot.getLayoutParams());
            params.setMargins(spacing, 0, spacing, 0);
            dots.addView(dot, params);
        }
        if (highlighterViewDelegate != null && count > 0) {
            highlighter = highlighterViewDelegate.invoke(this);
            addView(highlighter);
            onPageScrolled(0, 0f);
        }
    }

    /** Puts the highlighter between the dot of position and the next one (the first after the last). */
    public void onPageScrolled(int position, float progress) {
        int count = dots.getChildCount();
        if (highlighter == null || position < 0 || position >= count) {
            return;
        }
        View from = dots.getChildAt(position);
        View to = dots.getChildAt((position + 1) % count);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) from.getLayoutParams();
        // Before the first layout the dots have no position yet; they start after the margin.
        float left = from.getLeft() == 0 ? params.leftMargin : from.getLeft();
        highlighter.setTranslationX(left + (to.getLeft() - from.getLeft()) * progress);
    }
}
