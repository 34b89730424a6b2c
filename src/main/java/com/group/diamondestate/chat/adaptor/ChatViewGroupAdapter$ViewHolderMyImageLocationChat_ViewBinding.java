/*
 * Attaches a ViewHolderMyImageLocationChat holder to seven views inside its item and detaches them
 * later. The constructor looks up the image, message, time, tick, root and progress bar views by
 * id under source and stores them in the holder. unbind nulls the holder reference and then those
 * seven fields.
 */
package com.group.diamondestate.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.chat.adaptor.ChatViewGroupAdapter.ViewHolderMyImageLocationChat;
import com.group.diamondestate.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$ViewHolderMyImageLocationChat_ViewBinding implements Unbinder {
  private ViewHolderMyImageLocationChat target;

  /**
   * Main thread only. Every view is required, so one absent id ends construction with an
   * exception.
   */
  @UiThread
  public ChatViewGroupAdapter$ViewHolderMyImageLocationChat_ViewBinding(
      ViewHolderMyImageLocationChat target, View source) {
    this.target = target;

    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    // tv_msg_chat must be a SeeMoreTextView, or a subclass of it, in this layout, or the lookup
    // throws.
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderMyImageLocationChat target = this.target;
    // Guards against repeated calls: the first call nulls this.target, so the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.rootView = null;
    target.ps_bar = null;
  }
}
