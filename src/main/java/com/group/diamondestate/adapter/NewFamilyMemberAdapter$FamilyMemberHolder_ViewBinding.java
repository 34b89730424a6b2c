/*
 * Connects a family-member row holder's name, age and remove-icon fields to their views by
 * resource id, and clears them on unbind. Each lookup fails with an exception naming the field if
 * its id is missing or has the wrong type. unbind nulls target first, so a second call throws
 * "Bindings already cleared." instead of running again.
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

public class NewFamilyMemberAdapter$FamilyMemberHolder_ViewBinding implements Unbinder {
  private NewFamilyMemberAdapter.FamilyMemberHolder target;

  @UiThread
  public NewFamilyMemberAdapter$FamilyMemberHolder_ViewBinding(
      NewFamilyMemberAdapter.FamilyMemberHolder target, View source) {
    this.target = target;

    target.memberName = Utils.findRequiredViewAsType(source, R.id.textview_membername, "field 'memberName'", TextView.class);
    target.memberAge = Utils.findRequiredViewAsType(source, R.id.textview_memberage, "field 'memberAge'", TextView.class);
    target.iv_remove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'iv_remove'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFamilyMemberAdapter.FamilyMemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberName = null;
    target.memberAge = null;
    target.iv_remove = null;
  }
}
