/*
 * Binds two views of a ChatViewGroupAdapter.MidelChatDate row, a message text and a time text,
 * found by id under the row view. unbind nulls both, together with the holder reference, and
 * throws if it is called again.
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

public class ChatViewGroupAdapter$MidelChatDate_ViewBinding implements Unbinder {
    private ChatViewGroupAdapter.MidelChatDate target;

    @UiThread
    public ChatViewGroupAdapter$MidelChatDate_ViewBinding(ChatViewGroupAdapter.MidelChatDate midelChatDate, View view) {
        this.target = midelChatDate;
        midelChatDate.tv_msg_chat = (SeeMoreTextView) Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        midelChatDate.tv_time_chat = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Clears target before the two views, so a second unbind reaches the exception.
        ChatViewGroupAdapter.MidelChatDate midelChatDate = this.target;
        if (midelChatDate != null) {
            this.target = null;
            midelChatDate.tv_msg_chat = null;
            midelChatDate.tv_time_chat = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
