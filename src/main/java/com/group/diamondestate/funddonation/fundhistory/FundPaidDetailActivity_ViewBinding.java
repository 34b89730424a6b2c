/*
 * Connects the views of FundPaidDetailActivity's inflated layout to that activity's fields and
 * later releases them. The two-argument constructor looks up each field's view by resource id
 * under a given root view, checks its type and stores it in the activity, while unbind sets every
 * one of those fields back to null. The binding must be created after the layout is in place,
 * since every lookup is required. Unbind may run only once per binding, because it clears the
 * stored target and refuses a second call.
 */
package com.group.diamondestate.funddonation.fundhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.group.diamondestate.utils.FincasysTextView;

public class FundPaidDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; a null value marks the binding as already
   * released.
   */
  private FundPaidDetailActivity target;

  @UiThread
  public FundPaidDetailActivity_ViewBinding(FundPaidDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, otherwise the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundPaidDetailActivity_ViewBinding(FundPaidDetailActivity target, View source) {
    // Kept so unbind can later reach the same activity whose fields are assigned below.
    this.target = target;

    // The description string names the field and goes into the exception ButterKnife throws when
    // the id is missing from the layout or the view is not of the requested class. A layout change
    // that drops or retypes any of these ids therefore breaks binding at construction.
    target.MainLayout = Utils.findRequiredViewAsType(source, R.id.MainLayout, "field 'MainLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
    target.imgFacility = Utils.findRequiredViewAsType(source, R.id.img_facility, "field 'imgFacility'", ImageView.class);
    target.facilityDetailsTvFacilityNameTitle = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityNameTitle, "field 'facilityDetailsTvFacilityNameTitle'", FincasysTextView.class);
    target.tvFacilityTitle = Utils.findRequiredViewAsType(source, R.id.tvFacilityTitle, "field 'tvFacilityTitle'", FincasysTextView.class);
    target.tTvFacilityBookingDetails = Utils.findRequiredViewAsType(source, R.id.tTvFacilityBookingDetails, "field 'tTvFacilityBookingDetails'", FincasysTextView.class);
    target.tvFacilityTimeSlotTitle = Utils.findRequiredViewAsType(source, R.id.tvFacilityTimeSlotTitle, "field 'tvFacilityTimeSlotTitle'", FincasysTextView.class);
    target.tvFacilityTimeSlot = Utils.findRequiredViewAsType(source, R.id.tvFacilityTimeSlot, "field 'tvFacilityTimeSlot'", FincasysTextView.class);
    target.tvFacilityDateTitle = Utils.findRequiredViewAsType(source, R.id.tvFacilityDateTitle, "field 'tvFacilityDateTitle'", FincasysTextView.class);
    target.tvFacilityTimeDate = Utils.findRequiredViewAsType(source, R.id.tvFacilityTimeDate, "field 'tvFacilityTimeDate'", FincasysTextView.class);
    target.tvFacilityTransectionDateTitle = Utils.findRequiredViewAsType(source, R.id.tvFacilityTransectionDateTitle, "field 'tvFacilityTransectionDateTitle'", FincasysTextView.class);
    target.tvFacilityTransectionDate = Utils.findRequiredViewAsType(source, R.id.tvFacilityTransectionDate, "field 'tvFacilityTransectionDate'", FincasysTextView.class);
    target.tvFacilityNoPersonCountTitle = Utils.findRequiredViewAsType(source, R.id.tvFacilityNoPersonCountTitle, "field 'tvFacilityNoPersonCountTitle'", FincasysTextView.class);
    target.tvFacilityNoPersonCount = Utils.findRequiredViewAsType(source, R.id.tvFacilityNoPersonCount, "field 'tvFacilityNoPersonCount'", FincasysTextView.class);
    target.viewRecipt = Utils.findRequiredViewAsType(source, R.id.viewRecipt, "field 'viewRecipt'", FincasysTextView.class);
    target.linPlayer = Utils.findRequiredViewAsType(source, R.id.linPlayer, "field 'linPlayer'", LinearLayout.class);
    target.viewPass = Utils.findRequiredViewAsType(source, R.id.viewPass, "field 'viewPass'", FincasysTextView.class);
    target.recyViewPlayer = Utils.findRequiredViewAsType(source, R.id.recyViewPlayer, "field 'recyViewPlayer'", RecyclerView.class);
    target.linPay = Utils.findRequiredViewAsType(source, R.id.linPay, "field 'linPay'", LinearLayout.class);
    target.tc_facility_price = Utils.findRequiredViewAsType(source, R.id.tc_facility_price, "field 'tc_facility_price'", FincasysTextView.class);
    target.tvFacilityAttendanceCount = Utils.findRequiredViewAsType(source, R.id.tvFacilityAttendanceCount, "field 'tvFacilityAttendanceCount'", FincasysTextView.class);
    target.tvFacilityAttendanceTitle = Utils.findRequiredViewAsType(source, R.id.tvFacilityAttendanceTitle, "field 'tvFacilityAttendanceTitle'", FincasysTextView.class);
    target.linPlayerAttendance = Utils.findRequiredViewAsType(source, R.id.linPlayerAttendance, "field 'linPlayerAttendance'", LinearLayout.class);
    // The title and back image are looked up the same way, so the layout searched must include
    // them as well as the detail views above.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the field can be cleared first and the activity can still be
    // reached for the resets below.
    FundPaidDetailActivity target = this.target;
    // A second call finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views; any activity code that
    // reads them after unbinding sees null.
    target.MainLayout = null;
    target.viewPager = null;
    target.indicator = null;
    target.imgFacility = null;
    target.facilityDetailsTvFacilityNameTitle = null;
    target.tvFacilityTitle = null;
    target.tTvFacilityBookingDetails = null;
    target.tvFacilityTimeSlotTitle = null;
    target.tvFacilityTimeSlot = null;
    target.tvFacilityDateTitle = null;
    target.tvFacilityTimeDate = null;
    target.tvFacilityTransectionDateTitle = null;
    target.tvFacilityTransectionDate = null;
    target.tvFacilityNoPersonCountTitle = null;
    target.tvFacilityNoPersonCount = null;
    target.viewRecipt = null;
    target.linPlayer = null;
    target.viewPass = null;
    target.recyViewPlayer = null;
    target.linPay = null;
    target.tc_facility_price = null;
    target.tvFacilityAttendanceCount = null;
    target.tvFacilityAttendanceTitle = null;
    target.linPlayerAttendance = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
