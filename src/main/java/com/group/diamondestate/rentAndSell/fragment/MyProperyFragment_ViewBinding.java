/*
 * Connects MyProperyFragment's six annotated view fields to its inflated layout when
 * ButterKnife.bind runs, and releases them in unbind.
 */
package com.group.diamondestate.rentAndSell.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class MyProperyFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    private MyProperyFragment target;

    /**
     * Each lookup fails immediately, naming the field, if the id is absent from source or the view
     * has another type, so the layout must provide all six ids.
     */
    @UiThread
    public MyProperyFragment_ViewBinding(MyProperyFragment target, View source) {
        this.target = target;

        target.recy_data = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recy_data'", RecyclerView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
        target.TvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.TvNoDataAvailable, "field 'TvNoDataAvailable'", TextView.class);
    }

    /**
     * Clears target first, so a repeated call throws, then nulls every view field so the fragment
     * no longer references the layout.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyProperyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recy_data = null;
        target.linLayNoData = null;
        target.lin_ps_load = null;
        target.imgIcon = null;
        target.swipe_refresh = null;
        target.TvNoDataAvailable = null;
    }
}
