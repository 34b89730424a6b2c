/*
 * Binds seven views of an image or location message row into a
 * ChatViewAdapter.ViewHolderMyImageLocationChat holder and releases them again. The constructor
 * looks each one up by id in the row view. unbind nulls target and then each field, throwing if it
 * is called a second time.
 */
package com.group.diamondestate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.SeeMoreTextView;

public class ChatViewAdapter$ViewHolderMyImageLocationChat_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and the first unbind.
     */
    private ChatViewAdapter.ViewHolderMyImageLocationChat target;

    @UiThread
    public ChatViewAdapter$ViewHolderMyImageLocationChat_ViewBinding(ChatViewAdapter.ViewHolderMyImageLocationChat viewHolderMyImageLocationChat, View view) {
        this.target = viewHolderMyImageLocationChat;
        // Every lookup here throws if the id is missing or the view has another class. The layout
        // must therefore offer an ImageView, SeeMoreTextView, TextView, RelativeLayout and
        // ProgressBar at these ids.
        viewHolderMyImageLocationChat.iv_img_chat = Utils.findRequiredViewAsType(view, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        viewHolderMyImageLocationChat.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        viewHolderMyImageLocationChat.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        viewHolderMyImageLocationChat.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        viewHolderMyImageLocationChat.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        viewHolderMyImageLocationChat.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        // This row binds a ProgressBar under ps_bar, which the matching incoming image binding
        // does not.
        viewHolderMyImageLocationChat.ps_bar = Utils.findRequiredViewAsType(view, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.ViewHolderMyImageLocationChat viewHolderMyImageLocationChat = this.target;
        if (viewHolderMyImageLocationChat == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolderMyImageLocationChat.iv_img_chat = null;
        viewHolderMyImageLocationChat.tv_msg_chat = null;
        viewHolderMyImageLocationChat.tv_time_chat = null;
        viewHolderMyImageLocationChat.imgSingleTick = null;
        viewHolderMyImageLocationChat.imgDoubleTick = null;
        viewHolderMyImageLocationChat.rootView = null;
        viewHolderMyImageLocationChat.ps_bar = null;
    }
}
