/*
 * Fills the eleven view fields of one pass row holder from its item view, and nulls them again in
 * unbind. The constructor finds each view in source by id, checks its type, and assigns it. This
 * includes the PorterImageView that shows the event image. The holder's fields stay usable only
 * between the constructor and unbind. A second unbind on the same instance is rejected.
 */
package com.group.diamondestate.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.mask.PorterImageView;
import com.group.diamondestate.R;

public class MyPassesAdapter$MyPassesHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, and unbind checks this to refuse a
   * second call.
   */
  private MyPassesAdapter.MyPassesHolder target;

  @UiThread
  public MyPassesAdapter$MyPassesHolder_ViewBinding(MyPassesAdapter.MyPassesHolder target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id or a mismatched view class throws, and the message
    // names the field given in the quoted string, here iv_pass.
    target.iv_pass = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_iv_pass, "field 'iv_pass'", ImageView.class);
    target.imgVerified = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_imgVerified, "field 'imgVerified'", ImageView.class);
    target.tv_pass_count = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tv_pass_count, "field 'tv_pass_count'", TextView.class);
    target.tv_pass_for = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tv_pass_for, "field 'tv_pass_for'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_iv_share, "field 'iv_share'", ImageView.class);
    target.tv_event_name = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tv_event_name, "field 'tv_event_name'", TextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tvTicketNo, "field 'tvTicketNo'", TextView.class);
    target.MyPassesAdapter_tvtitleDate = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tvtitleDate, "field 'MyPassesAdapter_tvtitleDate'", TextView.class);
    target.MyPassesAdapter_tvtitleTicketNumber = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tvtitleTicketNumber, "field 'MyPassesAdapter_tvtitleTicketNumber'", TextView.class);
    target.relLayPass = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_relLayPass, "field 'relLayPass'", RelativeLayout.class);
    // The event image must be a PorterImageView, not just any ImageView, or the type check fails.
    target.imgEventImage = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_eventImage, "field 'imgEventImage'", PorterImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPassesAdapter.MyPassesHolder target = this.target;
    // This guard makes unbind single-use. this.target is cleared before the fields so that any
    // later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same fields the constructor assigned are nulled, so the holder no longer keeps the row's
    // views alive.
    target.iv_pass = null;
    target.imgVerified = null;
    target.tv_pass_count = null;
    target.tv_pass_for = null;
    target.iv_share = null;
    target.tv_event_name = null;
    target.tvTicketNo = null;
    target.MyPassesAdapter_tvtitleDate = null;
    target.MyPassesAdapter_tvtitleTicketNumber = null;
    target.relLayPass = null;
    target.imgEventImage = null;
  }
}
