/*
 * Binds nine views of an audio chat row into a ChatViewGroupAdapter.MyHolderAudioChat. The set
 * matches AdminHolderaudioChat's binding without tv_user_name. The constructor records the holder
 * and resolves each required id under the row view, casting to the field type. unbind resets the
 * holder reference, nulls the nine fields, and throws if it is called again.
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
 * Implements Unbinder so the holder's views can be released through the shared interface.
 */
public class ChatViewGroupAdapter$MyHolderAudioChat_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private ChatViewGroupAdapter.MyHolderAudioChat target;

    /**
     * Main-thread only. Any missing id or mismatched widget type throws IllegalStateException and
     * stops the remaining lookups.
     */
    @UiThread
    public ChatViewGroupAdapter$MyHolderAudioChat_ViewBinding(ChatViewGroupAdapter.MyHolderAudioChat myHolderAudioChat, View view) {
        this.target = myHolderAudioChat;
        myHolderAudioChat.voicePlayerView = (VoicePlayerView) Utils.findRequiredViewAsType(view, R.id.voicePlayerView, "field 'voicePlayerView'", VoicePlayerView.class);
        // Cast to RelativeLayout, so the row's lin_player element must be a RelativeLayout.
        myHolderAudioChat.lin_player = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.lin_player, "field 'lin_player'", RelativeLayout.class);
        myHolderAudioChat.tv_msg_chat = (SeeMoreTextView) Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        myHolderAudioChat.tv_time_chat = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        myHolderAudioChat.imgSingleTick = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        myHolderAudioChat.imgDoubleTick = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        myHolderAudioChat.rootView = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        myHolderAudioChat.lin_download = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.lin_download, "field 'lin_download'", LinearLayout.class);
        // Last lookup; once it succeeds, all nine fields are set.
        myHolderAudioChat.tv_duration = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // The local copy keeps the holder reachable after target is nulled below.
        ChatViewGroupAdapter.MyHolderAudioChat myHolderAudioChat = this.target;
        if (myHolderAudioChat != null) {
            // Nulled first, so a repeated call throws instead of clearing twice.
            this.target = null;
            myHolderAudioChat.voicePlayerView = null;
            myHolderAudioChat.lin_player = null;
            myHolderAudioChat.tv_msg_chat = null;
            myHolderAudioChat.tv_time_chat = null;
            myHolderAudioChat.imgSingleTick = null;
            myHolderAudioChat.imgDoubleTick = null;
            myHolderAudioChat.rootView = null;
            myHolderAudioChat.lin_download = null;
            myHolderAudioChat.tv_duration = null;
            return;
        }
        // Only a second unbind on the same binding gets here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
