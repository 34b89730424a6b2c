/*
 * Connects the view fields of a TimelineUserFragment to the views in a given layout and clears
 * them again. The constructor assigns seven fields by id, including two progress bars and a
 * floating action button, and unbind sets those same seven back to null.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.group.diamondestate.R;

public class TimelineUserFragment_ViewBinding implements Unbinder {
    private TimelineUserFragment target;

    @UiThread
    public TimelineUserFragment_ViewBinding(TimelineUserFragment target, View source) {
        this.target = target;

        // Every view is required: a missing id or a view of another type raises an exception
        // naming the field, so the layout must hold all seven.
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        target.uploading = Utils.findRequiredViewAsType(source, R.id.uploading, "field 'uploading'", ProgressBar.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.recy_feed = Utils.findRequiredViewAsType(source, R.id.recy_feed, "field 'recy_feed'", RecyclerView.class);
        target.fab_add = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimelineUserFragment target = this.target;
        // Unbinding twice throws, because the first call drops the target reference before
        // clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ps_bar = null;
        target.uploading = null;
        target.linLayNoData = null;
        target.tv_no_data = null;
        target.swipe = null;
        target.recy_feed = null;
        // After this the fragment's view fields are null, so code running later must not use them.
        target.fab_add = null;
    }
}
