/*
 * Binds seventeen views of an image chat row into a ChatViewGroupAdapter.AdminHolderImgChat and
 * clears them again. The constructor assigns the holder, then resolves every id under the given
 * row view and casts it to the field's declared type. Beyond the text row's views, this holder
 * also gets an image view, a progress bar and a second set of time and container views. unbind
 * nulls the holder reference first, then all seventeen fields. Calling it twice throws, so each
 * construction should be matched by a single unbind.
 */
package com.group.diamondestate.chat.adaptor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.SeeMoreTextView;

public class ChatViewGroupAdapter$AdminHolderImgChat_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks this field to refuse a repeated call.
     */
    private ChatViewGroupAdapter.AdminHolderImgChat target;

    /**
     * Must be called on the main thread. view is the row whose subtree holds all seventeen ids.
     */
    @UiThread
    public ChatViewGroupAdapter$AdminHolderImgChat_ViewBinding(ChatViewGroupAdapter.AdminHolderImgChat adminHolderImgChat, View view) {
        this.target = adminHolderImgChat;
        // If this or any later id is missing from the row, the library throws
        // IllegalStateException naming the field. Construction then stops partway, leaving earlier
        // fields set and later ones unset.
        adminHolderImgChat.iv_img_chat = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        adminHolderImgChat.tv_msg_chat = (SeeMoreTextView) Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        adminHolderImgChat.tv_time_chat = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        adminHolderImgChat.imgSingleTick = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        adminHolderImgChat.imgDoubleTick = (ImageView) Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        // Cast to ProgressBar, so the row layout must give this id to a ProgressBar or a subclass,
        // or the lookup throws.
        adminHolderImgChat.ps_bar = (ProgressBar) Utils.findRequiredViewAsType(view, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        adminHolderImgChat.rootView = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        adminHolderImgChat.llReplyImgData = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.llReplyImgData, "field 'llReplyImgData'", LinearLayout.class);
        adminHolderImgChat.ivReplyImage = (ImageView) Utils.findRequiredViewAsType(view, R.id.ivReplyImage, "field 'ivReplyImage'", ImageView.class);
        adminHolderImgChat.tvRplyImgName = (TextView) Utils.findRequiredViewAsType(view, R.id.tvRplyImgName, "field 'tvRplyImgName'", TextView.class);
        adminHolderImgChat.llReplyMsgData = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.llReplyMsgData, "field 'llReplyMsgData'", LinearLayout.class);
        adminHolderImgChat.tvReplyMessageName = (TextView) Utils.findRequiredViewAsType(view, R.id.tvReplyMessageName, "field 'tvReplyMessageName'", TextView.class);
        adminHolderImgChat.tvReplyMessage = (TextView) Utils.findRequiredViewAsType(view, R.id.tvReplyMessage, "field 'tvReplyMessage'", TextView.class);
        adminHolderImgChat.cardReplyView = (CardView) Utils.findRequiredViewAsType(view, R.id.cardReplyView, "field 'cardReplyView'", CardView.class);
        // A second time label, distinct from tv_time_chat above, and looked up under its own id.
        adminHolderImgChat.tv_time_chat_on_card = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_time_chat_on_card, "field 'tv_time_chat_on_card'", TextView.class);
        adminHolderImgChat.lin_out_of_card = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.lin_out_of_card, "field 'lin_out_of_card'", LinearLayout.class);
        // Last required lookup; only when it succeeds is every field of the holder populated.
        adminHolderImgChat.lin_inCard = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.lin_inCard, "field 'lin_inCard'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Takes a local copy so the holder stays reachable while this.target is cleared first.
        ChatViewGroupAdapter.AdminHolderImgChat adminHolderImgChat = this.target;
        if (adminHolderImgChat != null) {
            // Cleared before the views, so a second call takes the throwing path instead of
            // clearing again.
            this.target = null;
            adminHolderImgChat.iv_img_chat = null;
            adminHolderImgChat.tv_msg_chat = null;
            adminHolderImgChat.tv_time_chat = null;
            adminHolderImgChat.imgSingleTick = null;
            adminHolderImgChat.imgDoubleTick = null;
            adminHolderImgChat.ps_bar = null;
            adminHolderImgChat.rootView = null;
            adminHolderImgChat.llReplyImgData = null;
            adminHolderImgChat.ivReplyImage = null;
            adminHolderImgChat.tvRplyImgName = null;
            adminHolderImgChat.llReplyMsgData = null;
            adminHolderImgChat.tvReplyMessageName = null;
            adminHolderImgChat.tvReplyMessage = null;
            adminHolderImgChat.cardReplyView = null;
            adminHolderImgChat.tv_time_chat_on_card = null;
            adminHolderImgChat.lin_out_of_card = null;
            adminHolderImgChat.lin_inCard = null;
            return;
        }
        // Thrown on any unbind after the first.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
