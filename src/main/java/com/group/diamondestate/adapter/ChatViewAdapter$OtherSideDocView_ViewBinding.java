/*
 * Wires the views of one document-message row into a ChatViewAdapter.OtherSideDocView holder and
 * later releases them. The constructor looks up eleven views by resource id inside the given row
 * view and stores each one in a holder field. unbind sets target, then each of those fields, back
 * to null. The constructor must run before unbind, and unbind may run only once per binding,
 * because a second call finds target already null and throws.
 */
package com.group.diamondestate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.SeeMoreTextView;

public class ChatViewAdapter$OtherSideDocView_ViewBinding implements Unbinder {

    /**
     * Holder this binding fills. It stays non-null from construction until the first unbind, and
     * that null is what marks the binding as spent.
     */
    private ChatViewAdapter.OtherSideDocView target;

    @UiThread
    public ChatViewAdapter$OtherSideDocView_ViewBinding(ChatViewAdapter.OtherSideDocView otherSideDocView, View view) {
        this.target = otherSideDocView;
        // Each lookup throws an exception naming the field if the id is absent from view or the
        // view found is not of the requested class. The row layout must therefore hold all eleven
        // ids with these types.
        otherSideDocView.iv_img_chat = Utils.findRequiredViewAsType(view, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
        // The message text is bound as SeeMoreTextView, so the layout element with this id must be
        // that class, not a plain TextView.
        otherSideDocView.tv_msg_chat = Utils.findRequiredViewAsType(view, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
        otherSideDocView.tv_time_chat = Utils.findRequiredViewAsType(view, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
        otherSideDocView.imgSingleTick = Utils.findRequiredViewAsType(view, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
        otherSideDocView.imgDoubleTick = Utils.findRequiredViewAsType(view, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
        otherSideDocView.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", RelativeLayout.class);
        otherSideDocView.tv_file_name = Utils.findRequiredViewAsType(view, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
        otherSideDocView.tv_file_size = Utils.findRequiredViewAsType(view, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
        otherSideDocView.lin_to_download = Utils.findRequiredViewAsType(view, R.id.lin_to_download, "field 'lin_to_download'", LinearLayout.class);
        otherSideDocView.iv_download = Utils.findRequiredViewAsType(view, R.id.iv_download, "field 'iv_download'", ImageView.class);
        otherSideDocView.ps_bar = Utils.findRequiredViewAsType(view, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatViewAdapter.OtherSideDocView otherSideDocView = this.target;
        // A null target means unbind has already run, so a repeated call fails loudly instead of
        // doing nothing.
        if (otherSideDocView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        otherSideDocView.iv_img_chat = null;
        otherSideDocView.tv_msg_chat = null;
        otherSideDocView.tv_time_chat = null;
        otherSideDocView.imgSingleTick = null;
        otherSideDocView.imgDoubleTick = null;
        otherSideDocView.rootView = null;
        otherSideDocView.tv_file_name = null;
        otherSideDocView.tv_file_size = null;
        otherSideDocView.lin_to_download = null;
        otherSideDocView.iv_download = null;
        otherSideDocView.ps_bar = null;
    }
}
