/*
 * Fills the eleven view fields of a ChatViewAdapter.ViewHolderMyContactChat holder from one
 * inflated row, and clears them again when the binding is released. The constructor resolves each
 * field by resource id inside the passed view: message and time text, tick images, a reply preview
 * (card, text, image and its container), contact texts and the root layout. unbind is the only way
 * back: it drops target first, then nulls the same eleven fields, and refuses to run twice.
 */
package com.group.diamondestate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class ChatViewAdapter$ViewHolderMyContactChat_ViewBinding implements Unbinder {

    /**
     * Set once in the constructor. unbind reads it to find the holder and nulls it so that a
     * repeat call can be detected.
     */
    private ChatViewAdapter.ViewHolderMyContactChat target;

    /**
     * Annotated to run on the UI thread, since it reads the view hierarchy. view must be the root
     * that contains every id looked up below.
     */
    @UiThread
    public ChatViewAdapter$ViewHolderMyContactChat_ViewBinding(ChatViewAdapter.ViewHolderMyContactChat viewHolderMyContactChat, View view) {
        this.target = viewHolderMyContactChat;
        // Here the message text is a plain TextView, unlike the image and document rows, which use
        // SeeMoreTextView. A lookup that finds another class or no view throws instead of leaving
        // the field null.
        viewHolderMyContactChat.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
        viewHolderMyContactChat.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        viewHolderMyContactChat.tvReplyMessage = Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        viewHolderMyContactChat.cardReplyView = Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        viewHolderMyContactChat.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        viewHolderMyContactChat.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        viewHolderMyContactChat.ivReplyImage = Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        viewHolderMyContactChat.rlIvReplyMsg = Utils.findRequiredViewAsType(view, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
        viewHolderMyContactChat.tv_add_contact = Utils.findRequiredViewAsType(view, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
        viewHolderMyContactChat.tv_msg_number = Utils.findRequiredViewAsType(view, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
        viewHolderMyContactChat.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the method null the field early and still clear the
        // holder through the local.
        ChatViewAdapter.ViewHolderMyContactChat viewHolderMyContactChat = this.target;
        // A null target means unbind already ran, so a second call throws IllegalStateException.
        if (viewHolderMyContactChat == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolderMyContactChat.tv_msg_chat = null;
        viewHolderMyContactChat.tv_time_chat = null;
        viewHolderMyContactChat.tvReplyMessage = null;
        viewHolderMyContactChat.cardReplyView = null;
        viewHolderMyContactChat.imgSingleTick = null;
        viewHolderMyContactChat.imgDoubleTick = null;
        viewHolderMyContactChat.ivReplyImage = null;
        viewHolderMyContactChat.rlIvReplyMsg = null;
        viewHolderMyContactChat.tv_add_contact = null;
        viewHolderMyContactChat.tv_msg_number = null;
        viewHolderMyContactChat.rootView = null;
    }
}
