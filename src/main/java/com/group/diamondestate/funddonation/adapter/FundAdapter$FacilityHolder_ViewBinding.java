/*
 * Connects a FundAdapter.FacilityHolder to the four views of one fund row and can later detach
 * them. The constructor fills the holder's public fields from the row view, and unbind clears
 * them; unbind works only once, and a second call throws.
 */
package com.group.diamondestate.funddonation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class FundAdapter$FacilityHolder_ViewBinding implements Unbinder {
  private FundAdapter.FacilityHolder target;

  @UiThread
  public FundAdapter$FacilityHolder_ViewBinding(FundAdapter.FacilityHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // when source lacks the id or the view has another type, so a layout mismatch shows up as soon
    // as the holder is built.
    target.tv_facility_title = Utils.findRequiredViewAsType(source, R.id.tv_facility_title, "field 'tv_facility_title'", TextView.class);
    target.txtProgressUnit = Utils.findRequiredViewAsType(source, R.id.txtProgressUnit, "field 'txtProgressUnit'", TextView.class);
    target.ImgFacility = Utils.findRequiredViewAsType(source, R.id.img_facility, "field 'ImgFacility'", ImageView.class);
    target.progressBarUnit = Utils.findRequiredViewAsType(source, R.id.progressBarUnit, "field 'progressBarUnit'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundAdapter.FacilityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_facility_title = null;
    target.txtProgressUnit = null;
    target.ImgFacility = null;
    target.progressBarUnit = null;
  }
}
