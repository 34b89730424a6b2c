/*
 * Binds the five views of a group-details member row into
 * GroupDetailsMemberListAdapter.MyChatNewHolder and releases them. The holder's constructor
 * triggers this through ButterKnife.bind; the constructor resolves each view by id, and unbind,
 * allowed once, nulls the same fields.
 */
package com.group.diamondestate.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class GroupDetailsMemberListAdapter$MyChatNewHolder_ViewBinding implements Unbinder {
  private GroupDetailsMemberListAdapter.MyChatNewHolder target;

  @UiThread
  public GroupDetailsMemberListAdapter$MyChatNewHolder_ViewBinding(
      GroupDetailsMemberListAdapter.MyChatNewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this lookup throw while the row is being
    // created.
    target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    // The layout view under cir_user_pic must be a CircularImageView for the type check to pass.
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.iv_count = Utils.findRequiredViewAsType(source, R.id.iv_count, "field 'iv_count'", ImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailsMemberListAdapter.MyChatNewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must release the binding
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_block_number = null;
    target.tv_username = null;
    target.cir_user_pic = null;
    target.iv_count = null;
    target.ivGender = null;
  }
}
