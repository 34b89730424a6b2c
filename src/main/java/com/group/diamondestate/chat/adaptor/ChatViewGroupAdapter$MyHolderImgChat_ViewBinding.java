/*
 * Connects a MyHolderImgChat holder to the views inside one inflated item layout, and later lets
 * go of them. The constructor looks up 17 views by resource id under the given source view and
 * writes each one into a field of the holder. unbind clears the holder reference and sets those
 * same 17 fields back to null. Construction comes first, and unbind may run only once per
 * instance.
 */
package com.group.diamondestate.chat.adaptor;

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
import com.group.diamondestate.chat.adaptor.ChatViewGroupAdapter.MyHolderImgChat;
import com.group.diamondestate.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$MyHolderImgChat_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until the first unbind, and
   * unbind checks this state.
   */
  private MyHolderImgChat target;

  /**
   * Must run on the main thread. Every lookup is required: if an id is absent from source, or the
   * view found is not of the stated class, the helper throws with the quoted field name in its
   * message. The holder then keeps only the fields assigned before that point.
   */
  @UiThread
  public ChatViewGroupAdapter$MyHolderImgChat_ViewBinding(MyHolderImgChat target, View source) {
    this.target = target;

    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    // The message view is bound as SeeMoreTextView, so the view under tv_msg_chat must be that
    // class or a subclass, not a plain TextView.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.llReplyImgData = Utils.findRequiredViewAsType(source, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.tvRplyImgName = Utils.findRequiredViewAsType(source, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
    target.llReplyMsgData = Utils.findRequiredViewAsType(source, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
    target.tvReplyMessageName = Utils.findRequiredViewAsType(source, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.lin_out_of_card = Utils.findRequiredViewAsType(source, R.id.lin_out_of_card, "field 'lin_out_of_card'", LinearLayout.class);
    // A second time label is bound alongside tv_time_chat, so the layout has to contain both ids.
    target.tv_time_chat_on_card = Utils.findRequiredViewAsType(source, R.id.tv_time_chat_on_card, "field 'tv_time_chat_on_card'", TextView.class);
    target.lin_inCard = Utils.findRequiredViewAsType(source, R.id.lin_inCard, "field 'lin_inCard'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it. The holder is read into a local and this.target is
   * nulled first, so a second call finds null and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyHolderImgChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.tv_user_name = null;
    target.rootView = null;
    target.llReplyImgData = null;
    target.ivReplyImage = null;
    target.tvRplyImgName = null;
    target.llReplyMsgData = null;
    target.tvReplyMessageName = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
    target.lin_out_of_card = null;
    target.tv_time_chat_on_card = null;
    target.lin_inCard = null;
  }
}
