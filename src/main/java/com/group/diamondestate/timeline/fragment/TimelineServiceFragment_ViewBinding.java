/*
 * Connects TimelineServiceFragment's view fields to the views in a given layout and later detaches
 * them: the constructor looks up each id, and unbind sets the same fields back to null.
 */
package com.group.diamondestate.timeline.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class TimelineServiceFragment_ViewBinding implements Unbinder {
    private TimelineServiceFragment target;

    @UiThread
    public TimelineServiceFragment_ViewBinding(TimelineServiceFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view is not
        // of the expected type.
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.recy_feed = Utils.findRequiredViewAsType(source, R.id.recy_feed, "field 'recy_feed'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimelineServiceFragment target = this.target;
        // A second unbind throws, since the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ps_bar = null;
        target.linLayNoData = null;
        target.tv_no_data = null;
        target.swipe = null;
        target.recy_feed = null;
    }
}
