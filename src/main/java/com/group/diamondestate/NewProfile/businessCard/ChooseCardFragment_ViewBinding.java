/*
 * Binds the fragment's card list field to the RecyclerView in its layout and clears it again on
 * unbind, which can run only once.
 */
package com.group.diamondestate.NewProfile.businessCard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class ChooseCardFragment_ViewBinding implements Unbinder {
  private ChooseCardFragment target;

  @UiThread
  public ChooseCardFragment_ViewBinding(ChooseCardFragment target, View source) {
    this.target = target;

    // Throws if the layout has no RecyclerView with this id.
    target.rvCards = Utils.findRequiredViewAsType(source, R.id.rvCards, "field 'rvCards'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCardFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCards = null;
  }
}
