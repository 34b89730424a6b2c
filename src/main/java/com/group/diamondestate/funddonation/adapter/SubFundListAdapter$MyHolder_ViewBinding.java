/*
 * Connects a SubFundListAdapter.MyHolder to the eight views of one sub-category row and detaches
 * them again. The constructor resolves each id in the row view and casts it to the field's type, a
 * mix of plain TextView and FincasysTextView among others. unbind nulls the same eight fields and
 * can run only once.
 */
package com.group.diamondestate.funddonation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class SubFundListAdapter$MyHolder_ViewBinding implements Unbinder {
  private SubFundListAdapter.MyHolder target;

  @UiThread
  public SubFundListAdapter$MyHolder_ViewBinding(SubFundListAdapter.MyHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException with the quoted field
    // description, and the remaining lookups do not run.
    target.tv_facility_title = Utils.findRequiredViewAsType(source, R.id.tv_facility_title, "field 'tv_facility_title'", TextView.class);
    target.ImgFacility = Utils.findRequiredViewAsType(source, R.id.img_facility, "field 'ImgFacility'", ImageView.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", LinearLayout.class);
    target.tv_paid_status = Utils.findRequiredViewAsType(source, R.id.tv_paid_status, "field 'tv_paid_status'", TextView.class);
    target.tv_facility_desc = Utils.findRequiredViewAsType(source, R.id.tv_facility_desc, "field 'tv_facility_desc'", FincasysTextView.class);
    target.tv_facility_address = Utils.findRequiredViewAsType(source, R.id.tv_facility_address, "field 'tv_facility_address'", FincasysTextView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.tv_facility_book = Utils.findRequiredViewAsType(source, R.id.tv_facility_book, "field 'tv_facility_book'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubFundListAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws rather than running again.
    this.target = null;

    // After this the holder's view fields are null, so onBindViewHolder must not run on this
    // holder again.
    target.tv_facility_title = null;
    target.ImgFacility = null;
    target.badge = null;
    target.tv_paid_status = null;
    target.tv_facility_desc = null;
    target.tv_facility_address = null;
    target.iv_location = null;
    target.tv_facility_book = null;
  }
}
