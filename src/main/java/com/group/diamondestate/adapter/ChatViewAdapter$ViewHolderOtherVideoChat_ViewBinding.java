/*
 * Fills thirteen view fields of a ChatViewAdapter.ViewHolderOtherVideoChat holder for an incoming
 * video row and clears them on unbind. Compared with the outgoing video binding, it looks up
 * tvUserName and iv_download and no tick images. The rest share ids and classes, including
 * rootView as a LinearLayout. The constructor must run first; unbind nulls target, then the same
 * thirteen fields, and throws on a second call.
 */
package com.group.diamondestate.adapter;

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

public class ChatViewAdapter$ViewHolderOtherVideoChat_ViewBinding implements Unbinder {

    /**
     * Holder being filled. It stays non-null until unbind, and its null state detects a repeated
     * unbind.
     */
    private ChatViewAdapter.ViewHolderOtherVideoChat target;

    /**
     * Runs on the UI thread against the row root view. A lookup that finds no view or the wrong
     * class throws at once, naming the field.
     */
    @UiThread
    public ChatViewAdapter$ViewHolderOtherVideoChat_ViewBinding(ChatViewAdapter.ViewHolderOtherVideoChat viewHolderOtherVideoChat, View view) {
        this.target = viewHolderOtherVideoChat;
        viewHolderOtherVideoChat.llMsgTime = Utils.findRequiredViewAsType(view, R.id.llMsgTime, "field 'llMsgTime'", LinearLayout.class);
        viewHolderOtherVideoChat.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        // tvUserName is bound only in this incoming video row, not in the outgoing one.
        viewHolderOtherVideoChat.tvUserName = Utils.findRequiredViewAsType(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        viewHolderOtherVideoChat.iv_play = Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
        viewHolderOtherVideoChat.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", LinearLayout.class);
        viewHolderOtherVideoChat.ivVideoThumb = Utils.findRequiredViewAsType(view, R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
        // iv_download and progressDownloadVideo are both required, so the layout must carry them
        // even when a video needs no download.
        viewHolderOtherVideoChat.iv_download = Utils.findRequiredViewAsType(view, R.id.iv_download, "field 'iv_download'", ImageView.class);
        viewHolderOtherVideoChat.progressDownloadVideo = Utils.findRequiredViewAsType(view, R.id.progressDownloadVideo, "field 'progressDownloadVideo'", ProgressBar.class);
        viewHolderOtherVideoChat.tvReplyMessage = Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        viewHolderOtherVideoChat.tvDuration = Utils.findRequiredViewAsType(view, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        viewHolderOtherVideoChat.cardReplyView = Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        viewHolderOtherVideoChat.ivReplyImage = Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        viewHolderOtherVideoChat.rlIvReplyMsg = Utils.findRequiredViewAsType(view, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.ViewHolderOtherVideoChat viewHolderOtherVideoChat = this.target;
        // A null target shows unbind already ran, so this call throws IllegalStateException.
        if (viewHolderOtherVideoChat == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target first leaves the binding unusable for another unbind; the thirteen
        // fields are cleared through the local copy.
        this.target = null;
        viewHolderOtherVideoChat.llMsgTime = null;
        viewHolderOtherVideoChat.tvTime = null;
        viewHolderOtherVideoChat.tvUserName = null;
        viewHolderOtherVideoChat.iv_play = null;
        viewHolderOtherVideoChat.rootView = null;
        viewHolderOtherVideoChat.ivVideoThumb = null;
        viewHolderOtherVideoChat.iv_download = null;
        viewHolderOtherVideoChat.progressDownloadVideo = null;
        viewHolderOtherVideoChat.tvReplyMessage = null;
        viewHolderOtherVideoChat.tvDuration = null;
        viewHolderOtherVideoChat.cardReplyView = null;
        viewHolderOtherVideoChat.ivReplyImage = null;
        viewHolderOtherVideoChat.rlIvReplyMsg = null;
    }
}
