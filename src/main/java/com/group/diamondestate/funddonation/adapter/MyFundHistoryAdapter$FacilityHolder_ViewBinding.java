/*
 * Connects a MyFundHistoryAdapter.FacilityHolder to the seventeen views of one history row and can
 * later detach them. The constructor assigns each holder field from the row view: thirteen as
 * FincasysTextView, three as LinearLayout and one as ImageView. unbind clears the same fields and
 * drops the holder, so a repeat call throws.
 */
package com.group.diamondestate.funddonation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class MyFundHistoryAdapter$FacilityHolder_ViewBinding implements Unbinder {
  private MyFundHistoryAdapter.FacilityHolder target;

  @UiThread
  public MyFundHistoryAdapter$FacilityHolder_ViewBinding(MyFundHistoryAdapter.FacilityHolder target,
      View source) {
    this.target = target;

    // Lookups run in the order written and stop at the first failure. A missing id, or a view that
    // cannot be cast to the field's type, throws IllegalStateException naming the field, and every
    // field after it stays unset.
    target.tv_facility_title = Utils.findRequiredViewAsType(source, R.id.tv_facility_title, "field 'tv_facility_title'", FincasysTextView.class);
    target.tv_start_Date = Utils.findRequiredViewAsType(source, R.id.tv_start_Date, "field 'tv_start_Date'", FincasysTextView.class);
    target.tv_exp_Date = Utils.findRequiredViewAsType(source, R.id.tv_exp_Date, "field 'tv_exp_Date'", FincasysTextView.class);
    target.tc_facility_price = Utils.findRequiredViewAsType(source, R.id.tc_facility_price, "field 'tc_facility_price'", FincasysTextView.class);
    target.tv_total_person = Utils.findRequiredViewAsType(source, R.id.tv_total_person, "field 'tv_total_person'", FincasysTextView.class);
    // The field ImgFacility is looked up under the id img_facility, so the name in an error
    // message differs from the resource id.
    target.ImgFacility = Utils.findRequiredViewAsType(source, R.id.img_facility, "field 'ImgFacility'", ImageView.class);
    target.viewRecipt = Utils.findRequiredViewAsType(source, R.id.viewRecipt, "field 'viewRecipt'", FincasysTextView.class);
    target.TvTotalPerson = Utils.findRequiredViewAsType(source, R.id.TvTotalPerson, "field 'TvTotalPerson'", FincasysTextView.class);
    target.lin_slot_time = Utils.findRequiredViewAsType(source, R.id.lin_slot_time, "field 'lin_slot_time'", LinearLayout.class);
    target.TvSlotTime = Utils.findRequiredViewAsType(source, R.id.TvSlotTime, "field 'TvSlotTime'", FincasysTextView.class);
    target.tv_slot_time = Utils.findRequiredViewAsType(source, R.id.tv_slot_time, "field 'tv_slot_time'", FincasysTextView.class);
    target.TvStartDate = Utils.findRequiredViewAsType(source, R.id.TvStartDate, "field 'TvStartDate'", FincasysTextView.class);
    target.TvEndDate = Utils.findRequiredViewAsType(source, R.id.TvEndDate, "field 'TvEndDate'", FincasysTextView.class);
    target.linMain = Utils.findRequiredViewAsType(source, R.id.linMain, "field 'linMain'", LinearLayout.class);
    target.linPay = Utils.findRequiredViewAsType(source, R.id.linPay, "field 'linPay'", LinearLayout.class);
    target.tvNewsView = Utils.findRequiredViewAsType(source, R.id.tvNewsView, "field 'tvNewsView'", FincasysTextView.class);
    target.viewPass = Utils.findRequiredViewAsType(source, R.id.viewPass, "field 'viewPass'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFundHistoryAdapter.FacilityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes unbind single-use: a second call finds null and
    // throws instead of running again.
    this.target = null;

    // Nulling each view field drops the holder's references to the row views. Binding data to this
    // holder afterwards fails on these null fields.
    target.tv_facility_title = null;
    target.tv_start_Date = null;
    target.tv_exp_Date = null;
    target.tc_facility_price = null;
    target.tv_total_person = null;
    target.ImgFacility = null;
    target.viewRecipt = null;
    target.TvTotalPerson = null;
    target.lin_slot_time = null;
    target.TvSlotTime = null;
    target.tv_slot_time = null;
    target.TvStartDate = null;
    target.TvEndDate = null;
    target.linMain = null;
    target.linPay = null;
    target.tvNewsView = null;
    target.viewPass = null;
  }
}
