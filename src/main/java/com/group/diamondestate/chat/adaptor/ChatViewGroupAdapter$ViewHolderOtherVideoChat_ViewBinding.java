/*
 * Fills the video chat row holder's fields with views from its row and clears them again on
 * unbind(). The row includes the time and name labels, the thumbnail, play and download icons, a
 * download progress bar, a duration label and a reply preview card. Each field is resolved by ID
 * from source and cast to the listed widget type. unbind() releases every field so the holder no
 * longer references the views.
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

public class ChatViewGroupAdapter$ViewHolderOtherVideoChat_ViewBinding implements Unbinder {
  private ChatViewGroupAdapter.ViewHolderOtherVideoChat target;

  @UiThread
  public ChatViewGroupAdapter$ViewHolderOtherVideoChat_ViewBinding(
      ChatViewGroupAdapter.ViewHolderOtherVideoChat target, View source) {
    this.target = target;

    // Every lookup in this constructor is required: a missing ID or a different widget class
    // throws an exception naming the quoted field. Each ID and type therefore has to stay in step
    // with the video row layout.
    target.llMsgTime = Utils.findRequiredViewAsType(source, R.id.llMsgTime, "field 'llMsgTime'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    // In this row rootView must be a LinearLayout, while the image/location holder expects a
    // RelativeLayout under the same ID. The two row layouts cannot share a root type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.ivVideoThumb = Utils.findRequiredViewAsType(source, R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    target.progressDownloadVideo = Utils.findRequiredViewAsType(source, R.id.progressDownloadVideo, "field 'progressDownloadVideo'", ProgressBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvReplyMessage = Utils.findRequiredViewAsType(source, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
    // The reply preview container is looked up as an androidx CardView, so the layout must use
    // that class or a subclass of it.
    target.cardReplyView = Utils.findRequiredViewAsType(source, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
    target.ivReplyImage = Utils.findRequiredViewAsType(source, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
    target.rlIvReplyMsg = Utils.findRequiredViewAsType(source, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewGroupAdapter.ViewHolderOtherVideoChat target = this.target;
    // Guards against a double unbind. The first call sets target to null, so any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMsgTime = null;
    target.tvTime = null;
    target.tvUserName = null;
    target.iv_play = null;
    target.rootView = null;
    target.ivVideoThumb = null;
    target.iv_download = null;
    target.progressDownloadVideo = null;
    target.tvDuration = null;
    target.tvReplyMessage = null;
    target.cardReplyView = null;
    target.ivReplyImage = null;
    target.rlIvReplyMsg = null;
  }
}
