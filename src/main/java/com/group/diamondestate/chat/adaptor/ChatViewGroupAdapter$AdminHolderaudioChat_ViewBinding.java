/*
 * Wires ten views of an audio chat row, including a VoicePlayerView from the chat voice player
 * library, into a ChatViewGroupAdapter.AdminHolderaudioChat. The constructor stores the holder and
 * resolves each id under the row view. unbind drops the holder reference and then nulls the same
 * ten fields, so the views are released together. Calling unbind a second time throws, so each
 * binding is released once.
 */
package com.group.diamondestate.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.SeeMoreTextView;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

/**
 * Exposes the single unbind method of Butter Knife's Unbinder.
 */
public class ChatViewGroupAdapter$AdminHolderaudioChat_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind.
     */
    private ChatViewGroupAdapter.AdminHolderaudioChat target;

    /**
     * Runs on the main thread. Every lookup is required, so a missing id or a wrong widget type
     * throws IllegalStateException and aborts construction.
     */
    @UiThread
    public ChatViewGroupAdapter$AdminHolderaudioChat_ViewBinding(ChatViewGroupAdapter.AdminHolderaudioChat adminHolderaudioChat, View view) {
        this.target = adminHolderaudioChat;
        // The cast needs the element with this id to be a VoicePlayerView, or a subclass of it.
        adminHolderaudioChat.voicePlayerView = (VoicePlayerView) Utils.findRequiredViewAsType(view, R.id.voicePlayerView, "field 'voicePlayerView'", VoicePlayerView.class);
        adminHolderaudioChat.rootView = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // lin_player is cast to RelativeLayout, so the element with that id must be a
        // RelativeLayout even though other lin_ fields here are LinearLayouts.
        adminHolderaudioChat.lin_player = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.lin_player, "field 'lin_player'", RelativeLayout.class);
        adminHolderaudioChat.tv_msg_chat = (SeeMoreTextView) Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        adminHolderaudioChat.tv_time_chat = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        adminHolderaudioChat.imgSingleTick = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        adminHolderaudioChat.imgDoubleTick = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        adminHolderaudioChat.lin_download = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.lin_download, "field 'lin_download'", LinearLayout.class);
        adminHolderaudioChat.tv_duration = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        adminHolderaudioChat.tv_user_name = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Local copy lets the field be reset before the ten views are cleared.
        ChatViewGroupAdapter.AdminHolderaudioChat adminHolderaudioChat = this.target;
        if (adminHolderaudioChat != null) {
            // Resetting first makes any repeat call fail at the check above.
            this.target = null;
            adminHolderaudioChat.voicePlayerView = null;
            adminHolderaudioChat.rootView = null;
            adminHolderaudioChat.lin_player = null;
            adminHolderaudioChat.tv_msg_chat = null;
            adminHolderaudioChat.tv_time_chat = null;
            adminHolderaudioChat.imgSingleTick = null;
            adminHolderaudioChat.imgDoubleTick = null;
            adminHolderaudioChat.lin_download = null;
            adminHolderaudioChat.tv_duration = null;
            adminHolderaudioChat.tv_user_name = null;
            return;
        }
        // Reached only on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
