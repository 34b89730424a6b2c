/*
 * Binds the views of a selectable package card to the holder's fields and clears them again. Some
 * field names differ from their resource ids: tvPackageName reads R.id.tvTitle, tvPackageAmount
 * reads R.id.tvPriceWithGST, and the two person fields read tvPlanPerson and tvPlanPersonCount.
 * Each lookup fails through Utils.findRequiredViewAsType if the view is absent. unbind may run
 * only once: it clears target before nulling the six fields, so a repeated call throws
 * IllegalStateException.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class FacilityBookingPackagesSelectAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what the already-cleared check tests.
   */
  private FacilityBookingPackagesSelectAdaptor.MyChatNewHolder target;

  @UiThread
  public FacilityBookingPackagesSelectAdaptor$MyChatNewHolder_ViewBinding(
      FacilityBookingPackagesSelectAdaptor.MyChatNewHolder target, View source) {
    this.target = target;

    // These ids must stay the same as the @BindView annotations in the holder, so a rename has to
    // change both places.
    target.lytBorder = Utils.findRequiredViewAsType(source, R.id.lyt_border, "field 'lytBorder'", LinearLayout.class);
    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvPackageName'", FincasysTextView.class);
    target.tvRSSymbol = Utils.findRequiredViewAsType(source, R.id.tvRSSymbol, "field 'tvRSSymbol'", FincasysTextView.class);
    target.tvPackageAmount = Utils.findRequiredViewAsType(source, R.id.tvPriceWithGST, "field 'tvPackageAmount'", FincasysTextView.class);
    target.tvPackageNoPersonTitle = Utils.findRequiredViewAsType(source, R.id.tvPlanPerson, "field 'tvPackageNoPersonTitle'", FincasysTextView.class);
    target.tvPackageNoPerson = Utils.findRequiredViewAsType(source, R.id.tvPlanPersonCount, "field 'tvPackageNoPerson'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityBookingPackagesSelectAdaptor.MyChatNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytBorder = null;
    target.tvPackageName = null;
    target.tvRSSymbol = null;
    target.tvPackageAmount = null;
    target.tvPackageNoPersonTitle = null;
    target.tvPackageNoPerson = null;
  }
}
