/*
 * Binds the four view fields of VendorHistoryAdaptor.MyChatNewHolder from one inflated row and
 * nulls them again in unbind. Every lookup is required, so the row layout must hold each id with a
 * matching view class, and a second unbind throws IllegalStateException.
 */
package com.group.diamondestate.visitor.vendor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class VendorHistoryAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
  private VendorHistoryAdaptor.MyChatNewHolder target;

  @UiThread
  public VendorHistoryAdaptor$MyChatNewHolder_ViewBinding(VendorHistoryAdaptor.MyChatNewHolder target,
      View source) {
    this.target = target;

    // The profile image must be a CircularImageView and the three texts FincasysTextView instances
    // for these typed lookups to succeed.
    target.cirUserPic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cirUserPic'", CircularImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", FincasysTextView.class);
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", FincasysTextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorHistoryAdaptor.MyChatNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cirUserPic = null;
    target.tvUsername = null;
    target.tvIn = null;
    target.tvOut = null;
  }
}
