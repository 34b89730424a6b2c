/*
 * Binds the views of one group-chat location row into the fields of
 * ChatDataGroupAdapter.OtherLocationHolderView, and later releases them. The constructor looks up
 * seven views by resource id inside the row's root view and assigns each to a holder field. The
 * binding keeps the holder in target until unbind runs; unbind works once, nulling every field it
 * set, and a second call throws.
 */
package com.group.diamondestate.fireChat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.SeeMoreTextView;

public class ChatDataGroupAdapter$OtherLocationHolderView_ViewBinding implements Unbinder {
  private ChatDataGroupAdapter.OtherLocationHolderView target;

  @UiThread
  public ChatDataGroupAdapter$OtherLocationHolderView_ViewBinding(
      ChatDataGroupAdapter.OtherLocationHolderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name is what that error message reports.
    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    // This field is filled from R.id.tv_user_name rather than an id matching its own name, so the
    // row layout must contain a tv_user_name view of type FincasysTextView.
    target.tv_msg_from = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_msg_from'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDataGroupAdapter.OtherLocationHolderView target = this.target;
    // Reading target before clearing it makes unbind single-use: the first call clears target, so
    // any later call sees null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to the row's views once the binding is
    // released.
    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.rootView = null;
    target.tv_msg_from = null;
  }
}
