/*
 * Binds the single store image field of a StoreAdapter ViewHolder from its row view and nulls it
 * on unbind; a second unbind throws IllegalStateException.
 */
package com.group.diamondestate.offer.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class StoreAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StoreAdapter.ViewHolder target;

    @UiThread
    public StoreAdapter$ViewHolder_ViewBinding(StoreAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no view with this id or that view is not an ImageView.
        target.ivStoreImage = Utils.findRequiredViewAsType(source, R.id.ivStoreImage, "field 'ivStoreImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target here is what makes a repeated unbind fail the guard.
        this.target = null;

        target.ivStoreImage = null;
    }
}
