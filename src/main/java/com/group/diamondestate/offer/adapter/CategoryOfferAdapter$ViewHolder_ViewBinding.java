/*
 * Fills the three public view fields of a CategoryOfferAdapter ViewHolder from its row view and
 * clears them on unbind; a second unbind throws IllegalStateException because the target is
 * already null.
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

public class CategoryOfferAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CategoryOfferAdapter.ViewHolder target;

    @UiThread
    public CategoryOfferAdapter$ViewHolder_ViewBinding(CategoryOfferAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or has a different view type there.
        target.ivStoreImage = Utils.findRequiredViewAsType(source, R.id.ivStoreImage, "field 'ivStoreImage'", ImageView.class);
        target.tvOfferText = Utils.findRequiredViewAsType(source, R.id.tvOfferText, "field 'tvOfferText'", TextView.class);
        target.tvValidTill = Utils.findRequiredViewAsType(source, R.id.tvValidTill, "field 'tvValidTill'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryOfferAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind hit the guard above.
        this.target = null;

        target.ivStoreImage = null;
        target.tvOfferText = null;
        target.tvValidTill = null;
    }
}
