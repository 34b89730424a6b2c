/*
 * Binds a SecurityAppViewHolder's icon and name fields to views inside a row layout, and later
 * releases them. The constructor fills both fields by looking up each id in the source view and
 * casting the result. unbind throws if the binding was already cleared; otherwise it drops the
 * target and nulls both fields.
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

public class SecurityAlertAppAdapter$SecurityAppViewHolder_ViewBinding implements Unbinder {
  private SecurityAlertAppAdapter.SecurityAppViewHolder target;

  @UiThread
  public SecurityAlertAppAdapter$SecurityAppViewHolder_ViewBinding(
      SecurityAlertAppAdapter.SecurityAppViewHolder target, View source) {
    this.target = target;

    target.app_icon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'app_icon'", ImageView.class);
    target.app_name = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'app_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityAlertAppAdapter.SecurityAppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so any repeat call fails the check above.
    this.target = null;

    target.app_icon = null;
    target.app_name = null;
  }
}
