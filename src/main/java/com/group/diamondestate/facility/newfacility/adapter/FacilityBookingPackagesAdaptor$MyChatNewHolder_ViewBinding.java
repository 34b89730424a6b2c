/*
 * Binds the views of a package row to the holder's fields and clears them again. The constructor
 * finds each view by resource id in the source view and casts it to the custom text view or
 * LinearLayout type the field declares. Utils.findRequiredViewAsType fails on a missing view.
 * unbind is allowed once after construction: it clears the stored target before nulling the seven
 * fields, so a second call hits the null check and throws IllegalStateException.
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

public class FacilityBookingPackagesAdaptor$MyChatNewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. Its null state marks bindings that were
   * already released, which the check in unbind relies on.
   */
  private FacilityBookingPackagesAdaptor.MyChatNewHolder target;

  @UiThread
  public FacilityBookingPackagesAdaptor$MyChatNewHolder_ViewBinding(
      FacilityBookingPackagesAdaptor.MyChatNewHolder target, View source) {
    this.target = target;

    target.tvPackageName = Utils.findRequiredViewAsType(source, R.id.tvPackageName, "field 'tvPackageName'", FincasysTextView.class);
    target.tvPackageNameTitle = Utils.findRequiredViewAsType(source, R.id.tvPackageNameTitle, "field 'tvPackageNameTitle'", FincasysTextView.class);
    target.tvPackageNoPerson = Utils.findRequiredViewAsType(source, R.id.tvPackageNoPerson, "field 'tvPackageNoPerson'", FincasysTextView.class);
    target.tvPackageNoPersonTitle = Utils.findRequiredViewAsType(source, R.id.tvPackageNoPersonTitle, "field 'tvPackageNoPersonTitle'", FincasysTextView.class);
    target.tvPackageAmount = Utils.findRequiredViewAsType(source, R.id.tvPackageAmount, "field 'tvPackageAmount'", FincasysTextView.class);
    target.tvPackageAmountTitle = Utils.findRequiredViewAsType(source, R.id.tvPackageAmountTitle, "field 'tvPackageAmountTitle'", FincasysTextView.class);
    // linTitle is the header block that the adapter shows only on the first row and hides on all
    // others.
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.linTitle, "field 'linTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityBookingPackagesAdaptor.MyChatNewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPackageName = null;
    target.tvPackageNameTitle = null;
    target.tvPackageNoPerson = null;
    target.tvPackageNoPersonTitle = null;
    target.tvPackageAmount = null;
    target.tvPackageAmountTitle = null;
    target.linTitle = null;
  }
}
