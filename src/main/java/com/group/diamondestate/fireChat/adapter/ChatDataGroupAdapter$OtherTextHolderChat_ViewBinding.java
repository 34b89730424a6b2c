/*
 * Binds the twelve views of a group-chat text row into ChatDataGroupAdapter.OtherTextHolderChat
 * and releases them again. The constructor resolves each field by resource id inside the row's
 * root view, so the row layout must provide every one of those ids with a matching view class.
 * unbind must run at most once: it clears target first, then nulls each field the constructor set,
 * and a second call throws IllegalStateException.
 */
package com.group.diamondestate.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.SeeMoreTextView;

public class ChatDataGroupAdapter$OtherTextHolderChat_ViewBinding implements Unbinder {
  private ChatDataGroupAdapter.OtherTextHolderChat target;

  @UiThread
  public ChatDataGroupAdapter$OtherTextHolderChat_ViewBinding(
      ChatDataGroupAdapter.OtherTextHolderChat target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is missing or the view has another class, so a
    // layout change surfaces immediately rather than as a later NullPointerException.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    // cardReplyView must be an androidx CardView in the layout; a plain layout under this id fails
    // the type check.
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.linAudio = Utils.findRequiredViewAsType(source, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
    // Here tv_msg_from reads R.id.tv_msg_from, whereas the location-row binding fills the same
    // field name from R.id.tv_user_name, so the two row layouts use different ids for it.
    target.tv_msg_from = Utils.findRequiredViewAsType(source, R.id.tv_msg_from, "field 'tv_msg_from'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this method clear the field before nulling views, so a
    // repeated unbind is caught by the null check below.
    ChatDataGroupAdapter.OtherTextHolderChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here; a field added to one list must be
    // added to the other.
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.tvRplyImgName = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
    target.ivReplyImage = null;
    target.rlIvReplyMsg = null;
    target.rootView = null;
    target.linAudio = null;
    target.tv_msg_from = null;
  }
}
