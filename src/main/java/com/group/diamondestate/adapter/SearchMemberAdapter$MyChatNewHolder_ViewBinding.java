/*
 * Binds a MyChatNewHolder's five view fields to views inside a row layout, and later releases
 * them. The constructor stores the holder as its target and fills each field by looking up its id
 * in the source view and casting the result to the field's type. unbind clears the target and
 * every field, and it works only once per binding.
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
import com.group.diamondestate.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class SearchMemberAdapter$MyChatNewHolder_ViewBinding implements Unbinder {
  private SearchMemberAdapter.MyChatNewHolder target;

  @UiThread
  public SearchMemberAdapter$MyChatNewHolder_ViewBinding(SearchMemberAdapter.MyChatNewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes its field's name for the error raised when the id is missing from the
    // layout or its view cannot be cast to the field's type.
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", FincasysTextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", FincasysTextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so its view fields can still be
    // cleared after this binding drops its reference.
    SearchMemberAdapter.MyChatNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_call = null;
    target.tv_block_number = null;
    target.tv_username = null;
    target.cir_user_pic = null;
    target.tv_count = null;
  }
}
