/*
 * Implements the ButterKnife Unbinder for ReferFriendAdapter.MyHolder. The constructor looks up
 * each row view by resource id and writes it into the matching public field of the holder. unbind
 * later sets those same fields back to null. The only state kept is the target reference, which is
 * non-null from construction until the first unbind. Each binding object can therefore be unbound
 * once.
 */
package com.group.diamondestate.referFriend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class ReferFriendAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind. Null means the bindings have already been
   * cleared.
   */
  private ReferFriendAdapter.MyHolder target;

  /**
   * Runs on the UI thread. source must be the inflated row that holds every id below, since each
   * lookup is required and throws if its view is absent or of the wrong type. The quoted string is
   * the field description used in that error message.
   */
  @UiThread
  public ReferFriendAdapter$MyHolder_ViewBinding(ReferFriendAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tvNameTitle, "field 'tvNameTitle'", TextView.class);
    target.tvNameValue = Utils.findRequiredViewAsType(source, R.id.tvNameValue, "field 'tvNameValue'", TextView.class);
    target.tvMobileNoTitle = Utils.findRequiredViewAsType(source, R.id.tvMobileNoTitle, "field 'tvMobileNoTitle'", TextView.class);
    target.tvMobileNoValue = Utils.findRequiredViewAsType(source, R.id.tvMobileNoValue, "field 'tvMobileNoValue'", TextView.class);
    target.tvBudgetTitle = Utils.findRequiredViewAsType(source, R.id.tvBudgetTitle, "field 'tvBudgetTitle'", TextView.class);
    target.tvBudgetValue = Utils.findRequiredViewAsType(source, R.id.tvBudgetValue, "field 'tvBudgetValue'", TextView.class);
    target.tvBHKTitle = Utils.findRequiredViewAsType(source, R.id.tvBHKTitle, "field 'tvBHKTitle'", TextView.class);
    target.tvBHKValue = Utils.findRequiredViewAsType(source, R.id.tvBHKValue, "field 'tvBHKValue'", TextView.class);
    target.tvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tvRemarkTitle, "field 'tvRemarkTitle'", TextView.class);
    target.tvRemarkValue = Utils.findRequiredViewAsType(source, R.id.tvRemarkValue, "field 'tvRemarkValue'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvLookingForValue = Utils.findRequiredViewAsType(source, R.id.tvLookingForValue, "field 'tvLookingForValue'", TextView.class);
    target.tvPropertyStatusValue = Utils.findRequiredViewAsType(source, R.id.tvPropertyStatusValue, "field 'tvPropertyStatusValue'", TextView.class);
    target.tvPreferredLocationValue = Utils.findRequiredViewAsType(source, R.id.tvPreferredLocationValue, "field 'tvPreferredLocationValue'", TextView.class);
    target.tvPreferredLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvPreferredLocationTitle, "field 'tvPreferredLocationTitle'", TextView.class);
    target.tvPropertyStatusTitle = Utils.findRequiredViewAsType(source, R.id.tvPropertyStatusTitle, "field 'tvPropertyStatusTitle'", TextView.class);
    target.tvLookingForTitle = Utils.findRequiredViewAsType(source, R.id.tvLookingForTitle, "field 'tvLookingForTitle'", TextView.class);
    target.tvPropertyFacingTitle = Utils.findRequiredViewAsType(source, R.id.tvPropertyFacingTitle, "field 'tvPropertyFacingTitle'", TextView.class);
    target.tvPropertyFacingValue = Utils.findRequiredViewAsType(source, R.id.tvPropertyFacingValue, "field 'tvPropertyFacingValue'", TextView.class);
    // These two are fetched as ImageView, so the row layout must declare them as ImageView or a
    // subclass. Every other lookup here expects a TextView.
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferFriendAdapter.MyHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, so the guard above is already set if a
    // later line fails.
    this.target = null;

    target.tvNameTitle = null;
    target.tvNameValue = null;
    target.tvMobileNoTitle = null;
    target.tvMobileNoValue = null;
    target.tvBudgetTitle = null;
    target.tvBudgetValue = null;
    target.tvBHKTitle = null;
    target.tvBHKValue = null;
    target.tvRemarkTitle = null;
    target.tvRemarkValue = null;
    target.tvDate = null;
    target.tvLookingForValue = null;
    target.tvPropertyStatusValue = null;
    target.tvPreferredLocationValue = null;
    target.tvPreferredLocationTitle = null;
    target.tvPropertyStatusTitle = null;
    target.tvLookingForTitle = null;
    target.tvPropertyFacingTitle = null;
    target.tvPropertyFacingValue = null;
    target.imgDelete = null;
    target.imgEdit = null;
  }
}
