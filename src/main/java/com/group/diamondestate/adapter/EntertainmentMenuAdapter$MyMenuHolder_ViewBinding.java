/*
 * Binds the four views of an entertainment menu row into the fields of
 * EntertainmentMenuAdapter.MyMenuHolder, and clears them again in unbind. A missing id throws at
 * lookup. Calling unbind a second time throws IllegalStateException.
 */
package com.group.diamondestate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class EntertainmentMenuAdapter$MyMenuHolder_ViewBinding implements Unbinder {
  private EntertainmentMenuAdapter.MyMenuHolder target;

  @UiThread
  public EntertainmentMenuAdapter$MyMenuHolder_ViewBinding(EntertainmentMenuAdapter.MyMenuHolder target,
      View source) {
    this.target = target;

    target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
    target.tv_menu_name = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tv_menu_name'", TextView.class);
    // The notification dot is found as a plain View through findRequiredView, so no type check or
    // cast is applied to it.
    target.viewNewNotification = Utils.findRequiredView(source, R.id.viewNewNotification, "field 'viewNewNotification'");
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntertainmentMenuAdapter.MyMenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a later unbind call fail the null check above.
    this.target = null;

    target.iv_menu = null;
    target.tv_menu_name = null;
    target.viewNewNotification = null;
    target.tvNew = null;
  }
}
