/*
 * Binds the views of one location message row to the fields of its holder, and later releases
 * them. The constructor finds each view by id inside the row view and stores it in the holder.
 * Unbind clears the holder link first and then nulls every bound field. Each binding can be
 * unbound only once.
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
import com.group.diamondestate.utils.SeeMoreTextView;

public class ChatDataAdapter$OtherLocationHolderView_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; a null value means the bindings were already cleared.
   */
  private ChatDataAdapter.OtherLocationHolderView target;

  @UiThread
  public ChatDataAdapter$OtherLocationHolderView_ViewBinding(
      ChatDataAdapter.OtherLocationHolderView target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type under source, or the call throws with the
    // quoted field name in its message, so the layout must define all six ids.
    target.iv_img_chat = Utils.findRequiredViewAsType(source, R.id.iv_img_chat, "field 'iv_img_chat'", ImageView.class);
    target.tv_msg_chat = Utils.findRequiredViewAsType(source, R.id.tv_msg_chat, "field 'tv_msg_chat'", SeeMoreTextView.class);
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
    target.imgSingleTick = Utils.findRequiredViewAsType(source, R.id.imgSingleTick, "field 'imgSingleTick'", ImageView.class);
    target.imgDoubleTick = Utils.findRequiredViewAsType(source, R.id.imgDoubleTick, "field 'imgDoubleTick'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDataAdapter.OtherLocationHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img_chat = null;
    target.tv_msg_chat = null;
    target.tv_time_chat = null;
    target.imgSingleTick = null;
    target.imgDoubleTick = null;
    target.rootView = null;
  }
}
