/*
 * Looks up the six views of one vendor list row by id and stores them in the row holder's public
 * fields, and clears those fields again in unbind. The constructor fills every field before the
 * adapter reads any of them. Unbind works once: it nulls the target reference first, so a second
 * call finds null and throws.
 */
package com.group.diamondestate.visitor.vendor;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class VendorMemberAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
  private VendorMemberAdaptor.MyChatNewHolder target;

  @UiThread
  public VendorMemberAdaptor$MyChatNewHolder_ViewBinding(VendorMemberAdaptor.MyChatNewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given type; the quoted text names the field in that error message.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", FincasysTextView.class);
    target.tv_usermobile = Utils.findRequiredViewAsType(source, R.id.tv_usermobile, "field 'tv_usermobile'", FincasysTextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorMemberAdaptor.MyChatNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeat call fails at the null check instead
    // of touching the holder again.
    this.target = null;

    target.iv_delete = null;
    target.iv_call = null;
    target.iv_share = null;
    target.tv_username = null;
    target.tv_usermobile = null;
    target.cir_user_pic = null;
  }
}
