/*
 * Binds the same two views as the date binding, a message text and a time text, into a
 * ChatViewGroupAdapter.MidelChat holder. The constructor requires both ids under the row view, and
 * unbind clears them once, throwing on a second call.
 */
package com.group.diamondestate.chat.adaptor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$MidelChat_ViewBinding implements Unbinder {
    private ChatViewGroupAdapter.MidelChat target;

    @UiThread
    public ChatViewGroupAdapter$MidelChat_ViewBinding(ChatViewGroupAdapter.MidelChat midelChat, View view) {
        this.target = midelChat;
        midelChat.tv_msg_chat = (SeeMoreTextView) Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        midelChat.tv_time_chat = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        ChatViewGroupAdapter.MidelChat midelChat = this.target;
        // A null target means unbind already ran, so the only path left is the exception.
        if (midelChat != null) {
            this.target = null;
            midelChat.tv_msg_chat = null;
            midelChat.tv_time_chat = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
