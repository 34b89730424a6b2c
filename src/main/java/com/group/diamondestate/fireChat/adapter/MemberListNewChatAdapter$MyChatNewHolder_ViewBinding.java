/*
 * Binds the six views of a member row into MemberListNewChatAdapter.MyChatNewHolder and releases
 * them again. The holder constructor's ButterKnife.bind call creates this binding; each field is
 * resolved by resource id within the row, and unbind, callable once, clears target and then nulls
 * each field it set.
 */
package com.group.diamondestate.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MemberListNewChatAdapter$MyChatNewHolder_ViewBinding implements Unbinder {
  private MemberListNewChatAdapter.MyChatNewHolder target;

  @UiThread
  public MemberListNewChatAdapter$MyChatNewHolder_ViewBinding(
      MemberListNewChatAdapter.MyChatNewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has a different class, so the
    // chat_list_new_layout row must supply all six ids.
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
    // tv_block_number must be an EmojiTextView in the layout, not a plain TextView, or this lookup
    // fails.
    target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", EmojiTextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListNewChatAdapter.MyChatNewHolder target = this.target;
    // Clearing target makes repeated unbind calls throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_call = null;
    target.ivGender = null;
    target.tv_block_number = null;
    target.tv_username = null;
    target.cir_user_pic = null;
    target.tv_count = null;
  }
}
