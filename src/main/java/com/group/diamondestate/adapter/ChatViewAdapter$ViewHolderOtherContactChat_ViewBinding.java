/*
 * Connects one incoming contact-message row to a ChatViewAdapter.ViewHolderOtherContactChat holder
 * and disconnects it later. The constructor finds eleven views by id in the given view and stores
 * them in the holder. These are the same ids and classes as the outgoing contact row, in another
 * order. unbind must follow construction and may run only once: it nulls target, then every field
 * the constructor set.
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

public class ChatViewAdapter$ViewHolderOtherContactChat_ViewBinding implements Unbinder {

    /**
     * Holder reference, kept only until unbind. Its null value is how a repeated unbind is caught.
     */
    private ChatViewAdapter.ViewHolderOtherContactChat target;

    /**
     * Must be handed the row root, because each id is searched for beneath it.
     */
    @UiThread
    public ChatViewAdapter$ViewHolderOtherContactChat_ViewBinding(ChatViewAdapter.ViewHolderOtherContactChat viewHolderOtherContactChat, View view) {
        this.target = viewHolderOtherContactChat;
        // A missing id or a view of another class throws an exception that names the field. A
        // layout change that drops or retypes any of these eleven views therefore fails here, at
        // bind time.
        viewHolderOtherContactChat.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", TextView.class);
        viewHolderOtherContactChat.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        viewHolderOtherContactChat.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        viewHolderOtherContactChat.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        viewHolderOtherContactChat.tv_add_contact = Utils.findRequiredViewAsType(view, R.id.tv_add_contact, "field 'tv_add_contact'", TextView.class);
        viewHolderOtherContactChat.tv_msg_number = Utils.findRequiredViewAsType(view, R.id.tv_msg_number, "field 'tv_msg_number'", TextView.class);
        viewHolderOtherContactChat.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        viewHolderOtherContactChat.tvReplyMessage = Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        // The reply preview is bound as a CardView with text, an image and an image container. All
        // four must exist in the layout even when a message has no reply, since none of these
        // lookups is optional.
        viewHolderOtherContactChat.cardReplyView = Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        viewHolderOtherContactChat.ivReplyImage = Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        viewHolderOtherContactChat.rlIvReplyMsg = Utils.findRequiredViewAsType(view, R.id.rlIvReplyMsg, "field 'rlIvReplyMsg'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.ViewHolderOtherContactChat viewHolderOtherContactChat = this.target;
        // Throws on a second unbind, because the first one left target null.
        if (viewHolderOtherContactChat == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields marks the binding as spent; the eleven fields are then
        // nulled through the local.
        this.target = null;
        viewHolderOtherContactChat.tv_msg_chat = null;
        viewHolderOtherContactChat.tv_time_chat = null;
        viewHolderOtherContactChat.imgSingleTick = null;
        viewHolderOtherContactChat.imgDoubleTick = null;
        viewHolderOtherContactChat.tv_add_contact = null;
        viewHolderOtherContactChat.tv_msg_number = null;
        viewHolderOtherContactChat.rootView = null;
        viewHolderOtherContactChat.tvReplyMessage = null;
        viewHolderOtherContactChat.cardReplyView = null;
        viewHolderOtherContactChat.ivReplyImage = null;
        viewHolderOtherContactChat.rlIvReplyMsg = null;
    }
}
