/*
 * Wires three views of a selected-member row into its holder: the delete icon, the name and the
 * circular photo. The constructor finds each view by id, casts it and stores it in the holder's
 * field. unbind clears the holder reference first and then nulls the three fields, so a second
 * unbind throws instead of running again.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FacilitySelectedMemberAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
  private FacilitySelectedMemberAdaptor.MyChatNewHolder target;

  @UiThread
  public FacilitySelectedMemberAdaptor$MyChatNewHolder_ViewBinding(
      FacilitySelectedMemberAdaptor.MyChatNewHolder target, View source) {
    this.target = target;

    // The inflated row must contain all three ids with matching widget types; otherwise the lookup
    // throws when the holder is created.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.cir_user_pic = Utils.findRequiredViewAsType(source, R.id.cir_user_pic, "field 'cir_user_pic'", CircularImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilitySelectedMemberAdaptor.MyChatNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_delete = null;
    target.tv_username = null;
    target.cir_user_pic = null;
  }
}
