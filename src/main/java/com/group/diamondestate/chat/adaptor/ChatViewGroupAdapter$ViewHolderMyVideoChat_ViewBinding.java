/*
 * Links a ViewHolderMyVideoChat holder to 13 views of a video message item and frees them again.
 * The constructor finds each view by id under source and writes it into the holder. These cover
 * the time row, ticks, play icon, thumbnail, download progress, duration and reply preview. unbind
 * clears the holder reference and those same 13 fields. An instance binds one holder once.
 */
package com.group.diamondestate.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.chat.adaptor.ChatViewGroupAdapter.ViewHolderMyVideoChat;

public class ChatViewGroupAdapter$ViewHolderMyVideoChat_ViewBinding implements Unbinder {
  private ViewHolderMyVideoChat target;

  /**
   * Must be called on the main thread. Each required lookup throws if its id is missing or the
   * view has a different class. Earlier fields stay set and later ones stay untouched.
   */
  @UiThread
  public ChatViewGroupAdapter$ViewHolderMyVideoChat_ViewBinding(ViewHolderMyVideoChat target,
      View source) {
    this.target = target;

    target.llMsgTime = Utils.findRequiredViewAsType(source, R.id.llMsgTime, "field 'llMsgTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.ivVideoThumb = Utils.findRequiredViewAsType(source, R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
    target.progressDownloadVideo = Utils.findRequiredViewAsType(source, R.id.progressDownloadVideo, "field 'progressDownloadVideo'", ProgressBar.class);
    // rootView is typed as LinearLayout in this holder, so the view with that id in this item's
    // layout has to be a LinearLayout or a subclass.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolderMyVideoChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMsgTime = null;
    target.tvTime = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.iv_play = null;
    target.ivVideoThumb = null;
    target.progressDownloadVideo = null;
    target.rootView = null;
    target.tvReplyMessage = null;
    target.tvDuration = null;
    target.cardReplyView = null;
    target.ivReplyImage = null;
    target.rlIvReplyMsg = null;
  }
}
