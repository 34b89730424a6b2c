/*
 * Binds the single card image of a list row to the holder's ivCard field, and on unbind clears
 * that field; unbind may run only once.
 */
package com.group.diamondestate.NewProfile.businessCard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class CardsAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private CardsAdapter.ImageViewHolder target;

  @UiThread
  public CardsAdapter$ImageViewHolder_ViewBinding(CardsAdapter.ImageViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks an ImageView with this id.
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.ivCard, "field 'ivCard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardsAdapter.ImageViewHolder target = this.target;
    // The null target left by an earlier unbind makes a repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCard = null;
  }
}
