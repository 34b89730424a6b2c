/*
 * Connects the new-chat member row holder to its views by ID and disconnects them on unbind().
 * ButterKnife.bind in the holder's constructor reaches this class, which fills all six fields
 * before onBindViewHolder can use them.
 */
package com.group.diamondestate.chat.adaptor;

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

public class CraeteNewChatAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
  private CraeteNewChatAdaptor.MyChatNewHolder target;

  @UiThread
  public CraeteNewChatAdaptor$MyChatNewHolder_ViewBinding(CraeteNewChatAdaptor.MyChatNewHolder target,
      View source) {
    this.target = target;

    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.ivGender, "field 'ivGender'", ImageView.class);
    // The block/unit label is required to be an EmojiTextView; a plain TextView under this ID
    // would fail the type check.
    target.tv_block_number = Utils.findRequiredViewAsType(source, R.id.tv_block_number, "field 'tv_block_number'", EmojiTextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CraeteNewChatAdaptor.MyChatNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any repeat call fail the check above.
    this.target = null;

    target.iv_call = null;
    target.ivGender = null;
    target.tv_block_number = null;
    target.tv_username = null;
    target.cir_user_pic = null;
    target.tv_count = null;
  }
}
