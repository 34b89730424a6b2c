/*
 * Finds sixteen child views inside one chat row by resource id and stores each in the matching
 * field of a ChatViewGroupAdapter.AdminHolderChat, then clears them again on request. The
 * constructor does all the lookups once per holder and writes straight into the holder's fields,
 * so those fields must be visible from this package. unbind reverses that work: it nulls the same
 * sixteen fields and the stored holder. A second unbind fails because the holder reference is
 * already gone, so each binding supports exactly one construction and one unbind.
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
import com.group.diamondestate.utils.SeeMoreTextView;

/**
 * Implements Butter Knife's Unbinder so a caller can release the holder's view references through
 * one interface method, without knowing the holder type.
 */
public class ChatViewGroupAdapter$AdminHolderChat_ViewBinding implements Unbinder {
    /**
     * Holder being filled; set by the constructor and nulled by the first unbind, and that null is
     * how a repeated unbind is detected.
     */
    private ChatViewGroupAdapter.AdminHolderChat target;

    /**
     * Annotated to run on the main thread. Each lookup searches the subtree under view, so view
     * should be the row's inflated root.
     */
    @UiThread
    public ChatViewGroupAdapter$AdminHolderChat_ViewBinding(ChatViewGroupAdapter.AdminHolderChat adminHolderChat, View view) {
        this.target = adminHolderChat;
        // Every lookup here is required: if the id is absent or the view has another type, the
        // library throws IllegalStateException, using the quoted field description in its message,
        // and the fields after the failing one stay unset.
        adminHolderChat.tv_msg_chat = (SeeMoreTextView) Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        adminHolderChat.tv_time_chat = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        adminHolderChat.imgSingleTick = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        adminHolderChat.imgDoubleTick = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        adminHolderChat.llReplyImgData = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
        adminHolderChat.ivReplyImage = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        adminHolderChat.tvRplyImgName = (TextView) Utils.findRequiredViewAsType(view, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
        adminHolderChat.llReplyMsgData = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
        adminHolderChat.tvReplyMessageName = (TextView) Utils.findRequiredViewAsType(view, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
        adminHolderChat.tvReplyMessage = (TextView) Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        // The reply preview is cast to CardView rather than LinearLayout, so the element with this
        // id in the row layout must be a CardView.
        adminHolderChat.cardReplyView = (CardView) Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        adminHolderChat.rootView = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        adminHolderChat.linAudio = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
        adminHolderChat.tvSenderNameAudio = (TextView) Utils.findRequiredViewAsType(view, R.id.tvSenderNameAudio, "field 'tvSenderNameAudio'", TextView.class);
        adminHolderChat.lintimeChat = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.lintimeChat, "field 'lintimeChat'", LinearLayout.class);
        adminHolderChat.linMagText = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.linMagText, "field 'linMagText'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copies the holder into a local before the field is reset, so the fields below can still
        // be cleared after this.target is null.
        ChatViewGroupAdapter.AdminHolderChat adminHolderChat = this.target;
        if (adminHolderChat != null) {
            // Reset before clearing the views, so any later unbind call sees null and goes to the
            // exception below.
            this.target = null;
            adminHolderChat.tv_msg_chat = null;
            adminHolderChat.tv_time_chat = null;
            adminHolderChat.imgSingleTick = null;
            adminHolderChat.imgDoubleTick = null;
            adminHolderChat.llReplyImgData = null;
            adminHolderChat.ivReplyImage = null;
            adminHolderChat.tvRplyImgName = null;
            adminHolderChat.llReplyMsgData = null;
            adminHolderChat.tvReplyMessageName = null;
            adminHolderChat.tvReplyMessage = null;
            adminHolderChat.cardReplyView = null;
            adminHolderChat.rootView = null;
            adminHolderChat.linAudio = null;
            adminHolderChat.tvSenderNameAudio = null;
            adminHolderChat.lintimeChat = null;
            adminHolderChat.linMagText = null;
            return;
        }
        // Reached only when unbind runs again on the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
