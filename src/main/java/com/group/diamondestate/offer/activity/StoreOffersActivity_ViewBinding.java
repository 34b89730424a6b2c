/*
 * Connects a StoreOffersActivity to the views in its layout and later releases them. The
 * one-argument constructor uses the window's decor view as the search root and passes it to the
 * two-argument constructor. That constructor looks up each required view by id and stores it in
 * the activity's field. It also attaches debounced click listeners that forward to the activity's
 * imgClose, imgTop and ivBack methods. The three clickable views are also kept here so unbind can
 * detach their listeners, and a second unbind throws because the target is already cleared.
 */
package com.group.diamondestate.offer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class StoreOffersActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private StoreOffersActivity target;

    /**
     * Kept only so unbind can remove the click listener; the activity holds its own reference in
     * imgClose.
     */
    private View closeImgView;

    private View topImgView;

    /**
     * ivBack has a click handler but no field on the activity, so this is the only reference kept
     * to it.
     */
    private View backView;

    @UiThread
    public StoreOffersActivity_ViewBinding(StoreOffersActivity target) {
        // The whole decor view is the search root, so these lookups only succeed once the
        // activity's layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreOffersActivity_ViewBinding(final StoreOffersActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.relLayData = Utils.findRequiredViewAsType(source, R.id.relLayData, "field 'relLayData'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        // Fetched as a plain View first because it serves both a field and a click handler;
        // castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        closeImgView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the first is handled,
        // so a quick double tap calls imgClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.ivStoreImage = Utils.findRequiredViewAsType(source, R.id.ivStoreImage, "field 'ivStoreImage'", ImageView.class);
        target.progressStoreOffer = Utils.findRequiredViewAsType(source, R.id.progressStoreOffer, "field 'progressStoreOffer'", ProgressBar.class);
        target.progressLoadMore = Utils.findRequiredViewAsType(source, R.id.progressLoadMore, "field 'progressLoadMore'", ProgressBar.class);
        target.rvStoreOffer = Utils.findRequiredViewAsType(source, R.id.rvStoreOffer, "field 'rvStoreOffer'", RecyclerView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgTop, "field 'imgTop' and method 'imgTop'");
        target.imgTop = Utils.castView(view, R.id.imgTop, "field 'imgTop'", ImageView.class);
        topImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgTop();
            }
        });
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        // No castView here because the activity has no ivBack field, only the ivBack method.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreOffersActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relativeSearchCart = null;
        target.relLayData = null;
        target.etSearch = null;
        target.tvCategoryName = null;
        target.imgClose = null;
        target.ivStoreImage = null;
        target.progressStoreOffer = null;
        target.progressLoadMore = null;
        target.rvStoreOffer = null;
        target.linLayNoData = null;
        target.tvNoData = null;
        target.imgTop = null;
        target.imgIcon = null;

        // Listeners are removed before the references are dropped; each anonymous listener
        // captures the activity, so a listener left set would keep the activity reachable from its
        // view.
        closeImgView.setOnClickListener(null);
        closeImgView = null;
        topImgView.setOnClickListener(null);
        topImgView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
