/*
 * Fills a store offer row holder's three text view fields from its inflated row view, and clears
 * them again on unbind. The constructor must run on the UI thread before the holder's fields are
 * read. unbind may be called only once.
 */
package com.group.diamondestate.offer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class StoreOfferAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreOfferAdapter.ViewHolder target;

  @UiThread
  public StoreOfferAdapter$ViewHolder_ViewBinding(StoreOfferAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or is not a TextView, and the
    // quoted field name goes into that error message.
    target.tvOfferText = Utils.findRequiredViewAsType(source, R.id.tvOfferText, "field 'tvOfferText'", TextView.class);
    target.tvOfferCategory = Utils.findRequiredViewAsType(source, R.id.tvOfferCategory, "field 'tvOfferCategory'", TextView.class);
    target.tvValidTill = Utils.findRequiredViewAsType(source, R.id.tvValidTill, "field 'tvValidTill'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOfferAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOfferText = null;
    target.tvOfferCategory = null;
    target.tvValidTill = null;
  }
}
