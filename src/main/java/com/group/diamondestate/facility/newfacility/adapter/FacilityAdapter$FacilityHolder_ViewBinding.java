/*
 * Fills the four view fields of a FacilityAdapter.FacilityHolder from its item view and clears
 * them on unbind. ButterKnife.bind in the holder's constructor creates it, so the lookups run once
 * per created holder.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class FacilityAdapter$FacilityHolder_ViewBinding implements Unbinder {
  private FacilityAdapter.FacilityHolder target;

  @UiThread
  public FacilityAdapter$FacilityHolder_ViewBinding(FacilityAdapter.FacilityHolder target,
      View source) {
    // Each lookup throws IllegalStateException if the item layout lacks the id or holds a
    // different view class; the img_facility id fills the field ImgFacility.
    this.target = target;

    target.tv_facility_title = Utils.findRequiredViewAsType(source, R.id.tv_facility_title, "field 'tv_facility_title'", TextView.class);
    target.ImgFacility = Utils.findRequiredViewAsType(source, R.id.img_facility, "field 'ImgFacility'", ImageView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", LinearLayout.class);
    target.tv_paid_status = Utils.findRequiredViewAsType(source, R.id.tv_paid_status, "field 'tv_paid_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the stored holder first, so a second unbind throws instead of nulling the fields
    // again.
    FacilityAdapter.FacilityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_facility_title = null;
    target.ImgFacility = null;
    target.badge = null;
    target.tv_paid_status = null;
  }
}
