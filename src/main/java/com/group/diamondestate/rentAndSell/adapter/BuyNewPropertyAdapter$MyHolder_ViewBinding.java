/*
 * Looks up each view that a property row's holder needs inside the row view and stores it in the
 * holder's public fields, then clears those fields again on unbind. The constructor fills
 * twenty-four fields in one pass, each found by resource id under the row view. ButterKnife.bind
 * in the holder's constructor reaches this class by its name, so the binding runs before the
 * adapter writes to any field. unbind releases the holder reference first, so that a second call
 * can be detected, and then nulls each field so that the holder no longer keeps the views alive.
 */
package com.group.diamondestate.rentAndSell.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.group.diamondestate.R;

public class BuyNewPropertyAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private BuyNewPropertyAdapter.MyHolder target;

  @UiThread
  public BuyNewPropertyAdapter$MyHolder_ViewBinding(BuyNewPropertyAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only under source, the row view, so the same ids in other rows never
    // collide; the quoted label goes into the failure message if the id is missing or the view has
    // another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.tv_propertyName = Utils.findRequiredViewAsType(source, R.id.tv_propertyName, "field 'tv_propertyName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.linearThreeDot = Utils.findRequiredViewAsType(source, R.id.linearThreeDot, "field 'linearThreeDot'", LinearLayout.class);
    target.linearDelete = Utils.findRequiredViewAsType(source, R.id.linearDelete, "field 'linearDelete'", LinearLayout.class);
    target.tv_homeType = Utils.findRequiredViewAsType(source, R.id.tv_homeType, "field 'tv_homeType'", TextView.class);
    target.tv_bath_count = Utils.findRequiredViewAsType(source, R.id.tv_bath_count, "field 'tv_bath_count'", TextView.class);
    target.tv_sqrt = Utils.findRequiredViewAsType(source, R.id.tv_sqrt, "field 'tv_sqrt'", TextView.class);
    target.tv_bed_count = Utils.findRequiredViewAsType(source, R.id.tv_bed_count, "field 'tv_bed_count'", TextView.class);
    target.tv_propertyFor = Utils.findRequiredViewAsType(source, R.id.tv_propertyFor, "field 'tv_propertyFor'", TextView.class);
    target.tv_grage = Utils.findRequiredViewAsType(source, R.id.tv_grage, "field 'tv_grage'", TextView.class);
    target.tv_pooja = Utils.findRequiredViewAsType(source, R.id.tv_pooja, "field 'tv_pooja'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.lin_user = Utils.findRequiredViewAsType(source, R.id.lin_user, "field 'lin_user'", LinearLayout.class);
    target.tv_propertyAddress = Utils.findRequiredViewAsType(source, R.id.tv_propertyAddress, "field 'tv_propertyAddress'", TextView.class);
    target.tv_propertyFurniture = Utils.findRequiredViewAsType(source, R.id.tv_propertyFurniture, "field 'tv_propertyFurniture'", TextView.class);
    target.lin_commer = Utils.findRequiredViewAsType(source, R.id.lin_commer, "field 'lin_commer'", LinearLayout.class);
    target.lin_resident = Utils.findRequiredViewAsType(source, R.id.lin_resident, "field 'lin_resident'", LinearLayout.class);
    target.tv_cabin = Utils.findRequiredViewAsType(source, R.id.tv_cabin, "field 'tv_cabin'", TextView.class);
    target.tv_seat = Utils.findRequiredViewAsType(source, R.id.tv_seat, "field 'tv_seat'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyNewPropertyAdapter.MyHolder target = this.target;
    // A second unbind throws instead of doing nothing quietly, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that this binding itself stops referencing the
    // holder.
    this.target = null;

    // Nulling each field lets the views go; code that reads these fields after unbind sees null.
    target.viewPager = null;
    target.tab_layout = null;
    target.tv_propertyName = null;
    target.tv_price = null;
    target.tv_status = null;
    target.iv_close = null;
    target.linearThreeDot = null;
    target.linearDelete = null;
    target.tv_homeType = null;
    target.tv_bath_count = null;
    target.tv_sqrt = null;
    target.tv_bed_count = null;
    target.tv_propertyFor = null;
    target.tv_grage = null;
    target.tv_pooja = null;
    target.tv_user_name = null;
    target.lin_user = null;
    target.tv_propertyAddress = null;
    target.tv_propertyFurniture = null;
    target.lin_commer = null;
    target.lin_resident = null;
    target.tv_cabin = null;
    target.tv_seat = null;
    target.tv_date = null;
  }
}
