/*
 * Binds six views of an incoming image or location row into a
 * ChatViewAdapter.ViewHolderOtherImageLocationChat holder and clears them on unbind. The ids match
 * the outgoing image row, except that no ps_bar is looked up here.
 */
package com.group.diamondestate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.SeeMoreTextView;

public class ChatViewAdapter$ViewHolderOtherImageLocationChat_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by the first unbind.
     */
    private ChatViewAdapter.ViewHolderOtherImageLocationChat target;

    @UiThread
    public ChatViewAdapter$ViewHolderOtherImageLocationChat_ViewBinding(ChatViewAdapter.ViewHolderOtherImageLocationChat viewHolderOtherImageLocationChat, View view) {
        this.target = viewHolderOtherImageLocationChat;
        // Each required lookup throws with the field name if the id is absent or the view is not
        // the requested class.
        viewHolderOtherImageLocationChat.iv_img_chat = Utils.findRequiredViewAsType(view, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        // The layout element at tv_msg_chat must be a SeeMoreTextView.
        viewHolderOtherImageLocationChat.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        viewHolderOtherImageLocationChat.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        viewHolderOtherImageLocationChat.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        viewHolderOtherImageLocationChat.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        viewHolderOtherImageLocationChat.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.ViewHolderOtherImageLocationChat viewHolderOtherImageLocationChat = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (viewHolderOtherImageLocationChat == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first; all six fields are then set to null through the local
        // reference.
        this.target = null;
        viewHolderOtherImageLocationChat.iv_img_chat = null;
        viewHolderOtherImageLocationChat.tv_msg_chat = null;
        viewHolderOtherImageLocationChat.tv_time_chat = null;
        viewHolderOtherImageLocationChat.imgSingleTick = null;
        viewHolderOtherImageLocationChat.imgDoubleTick = null;
        viewHolderOtherImageLocationChat.rootView = null;
    }
}
