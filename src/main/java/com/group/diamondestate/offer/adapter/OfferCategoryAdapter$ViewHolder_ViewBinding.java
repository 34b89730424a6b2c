/*
 * Fills the category name text and image fields of an OfferCategoryAdapter ViewHolder from its row
 * view, and nulls them again on unbind.
 */
package com.group.diamondestate.offer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class OfferCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OfferCategoryAdapter.ViewHolder target;

    @UiThread
    public OfferCategoryAdapter$ViewHolder_ViewBinding(OfferCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or holds a different view type there.
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        target.ivCategoryImage = Utils.findRequiredViewAsType(source, R.id.ivCategoryImage, "field 'ivCategoryImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfferCategoryAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCategoryName = null;
        target.ivCategoryImage = null;
    }
}
