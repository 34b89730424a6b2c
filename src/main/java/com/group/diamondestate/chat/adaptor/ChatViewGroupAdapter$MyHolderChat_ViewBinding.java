/*
 * Binds fifteen views of a text chat row into a ChatViewGroupAdapter.MyHolderChat. Unlike
 * AdminHolderChat's binding, it adds tv_msg_from and has no tick images. The constructor stores
 * the holder, then resolves each id under the row view, requiring it to exist with the declared
 * type. unbind clears the holder reference first and then each of the fifteen fields. A second
 * call throws, so the binding must be released exactly once.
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
 * Gives callers Butter Knife's single unbind method for this holder.
 */
public class ChatViewGroupAdapter$MyHolderChat_ViewBinding implements Unbinder {
    /**
     * Assigned in the constructor, nulled on the first unbind, and checked there to reject a
     * repeat call.
     */
    private ChatViewGroupAdapter.MyHolderChat target;

    /**
     * Must be called on the main thread with the row's root view. A missing id or a wrong type
     * throws IllegalStateException, leaving later fields unset.
     */
    @UiThread
    public ChatViewGroupAdapter$MyHolderChat_ViewBinding(ChatViewGroupAdapter.MyHolderChat myHolderChat, View view) {
        this.target = myHolderChat;
        myHolderChat.tv_msg_chat = (SeeMoreTextView) Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        myHolderChat.tv_time_chat = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        // This view is bound here but has no counterpart in AdminHolderChat's binding.
        myHolderChat.tv_msg_from = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_msg_from, "field 'tv_msg_from'", TextView.class);
        myHolderChat.linAudio = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.linAudio, "field 'linAudio'", LinearLayout.class);
        myHolderChat.tvSenderNameAudio = (TextView) Utils.findRequiredViewAsType(view, R.id.tvSenderNameAudio, "field 'tvSenderNameAudio'", TextView.class);
        myHolderChat.llReplyImgData = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
        myHolderChat.ivReplyImage = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        myHolderChat.tvRplyImgName = (TextView) Utils.findRequiredViewAsType(view, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
        myHolderChat.llReplyMsgData = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
        myHolderChat.tvReplyMessageName = (TextView) Utils.findRequiredViewAsType(view, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
        myHolderChat.tvReplyMessage = (TextView) Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        // The reply preview must be a CardView in the row layout, or the cast check in the lookup
        // throws.
        myHolderChat.cardReplyView = (CardView) Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        myHolderChat.rootView = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        myHolderChat.linMagText = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.linMagText, "field 'linMagText'", LinearLayout.class);
        myHolderChat.lintimeChat = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.lintimeChat, "field 'lintimeChat'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Reads the holder into a local so its fields can be cleared after target is reset.
        ChatViewGroupAdapter.MyHolderChat myHolderChat = this.target;
        if (myHolderChat != null) {
            // Reset before the fifteen fields are nulled, so any later call finds null and throws.
            this.target = null;
            myHolderChat.tv_msg_chat = null;
            myHolderChat.tv_time_chat = null;
            myHolderChat.tv_msg_from = null;
            myHolderChat.linAudio = null;
            myHolderChat.tvSenderNameAudio = null;
            myHolderChat.llReplyImgData = null;
            myHolderChat.ivReplyImage = null;
            myHolderChat.tvRplyImgName = null;
            myHolderChat.llReplyMsgData = null;
            myHolderChat.tvReplyMessageName = null;
            myHolderChat.tvReplyMessage = null;
            myHolderChat.cardReplyView = null;
            myHolderChat.rootView = null;
            myHolderChat.linMagText = null;
            myHolderChat.lintimeChat = null;
            return;
        }
        // Thrown on every unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
