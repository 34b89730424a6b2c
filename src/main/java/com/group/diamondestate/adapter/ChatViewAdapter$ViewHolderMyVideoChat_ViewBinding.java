/*
 * Fills and later clears the thirteen view fields of a ChatViewAdapter.ViewHolderMyVideoChat
 * holder for a video message row. The constructor resolves by id, inside the given view: the time
 * container and text, two tick images, the play icon, thumbnail, download progress bar, root
 * layout, duration text and a four-part reply preview. unbind nulls target, then the same thirteen
 * fields. A second unbind call throws because target is already null.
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

public class ChatViewAdapter$ViewHolderMyVideoChat_ViewBinding implements Unbinder {

    /**
     * Holder being filled; null once unbind has run.
     */
    private ChatViewAdapter.ViewHolderMyVideoChat target;

    /**
     * view must contain every id below. The first missing or wrongly typed one throws, and the
     * fields assigned before it stay set on the holder.
     */
    @UiThread
    public ChatViewAdapter$ViewHolderMyVideoChat_ViewBinding(ChatViewAdapter.ViewHolderMyVideoChat viewHolderMyVideoChat, View view) {
        this.target = viewHolderMyVideoChat;
        viewHolderMyVideoChat.llMsgTime = Utils.findRequiredViewAsType(view, R.id.llMsgTime, "field 'llMsgTime'", LinearLayout.class);
        viewHolderMyVideoChat.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        viewHolderMyVideoChat.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        viewHolderMyVideoChat.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        viewHolderMyVideoChat.iv_play = Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
        viewHolderMyVideoChat.ivVideoThumb = Utils.findRequiredViewAsType(view, R.id.ivVideoThumb, "field 'ivVideoThumb'", ImageView.class);
        viewHolderMyVideoChat.progressDownloadVideo = Utils.findRequiredViewAsType(view, R.id.progressDownloadVideo, "field 'progressDownloadVideo'", ProgressBar.class);
        // rootView is looked up as a LinearLayout here, while the contact and image rows bind a
        // RelativeLayout under the same id. Each row layout has to use the class its binding
        // expects.
        viewHolderMyVideoChat.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", LinearLayout.class);
        viewHolderMyVideoChat.tvDuration = Utils.findRequiredViewAsType(view, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        viewHolderMyVideoChat.tvReplyMessage = Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        // The reply preview is four views: the card, the text, the image and the RelativeLayout
        // holding the image.
        viewHolderMyVideoChat.cardReplyView = Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        viewHolderMyVideoChat.ivReplyImage = Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        viewHolderMyVideoChat.rlIvReplyMsg = Utils.findRequiredViewAsType(view, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.ViewHolderMyVideoChat viewHolderMyVideoChat = this.target;
        // Guards against a second unbind. target is null only after a previous call, and the
        // exception reports that.
        if (viewHolderMyVideoChat == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as released; the holder is still reached through
        // the local copy.
        this.target = null;
        viewHolderMyVideoChat.llMsgTime = null;
        viewHolderMyVideoChat.tvTime = null;
        viewHolderMyVideoChat.imgSingleTick = null;
        viewHolderMyVideoChat.imgDoubleTick = null;
        viewHolderMyVideoChat.iv_play = null;
        viewHolderMyVideoChat.ivVideoThumb = null;
        viewHolderMyVideoChat.progressDownloadVideo = null;
        viewHolderMyVideoChat.rootView = null;
        viewHolderMyVideoChat.tvDuration = null;
        viewHolderMyVideoChat.tvReplyMessage = null;
        viewHolderMyVideoChat.cardReplyView = null;
        viewHolderMyVideoChat.ivReplyImage = null;
        viewHolderMyVideoChat.rlIvReplyMsg = null;
    }
}
