/*
 * Connects a CheckFacilityAvailabilityFragment to the views of its inflated layout and disconnects
 * it again. The constructor stores each of the ten required views in the matching fragment field,
 * failing at once if an id is missing or the view is of another type. unbind nulls those same
 * fields. No listeners are attached here, so the fragment wires its own clicks.
 */
package com.group.diamondestate.facility.newfacility;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class CheckFacilityAvailabilityFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind finds null and throws.
   */
  private CheckFacilityAvailabilityFragment target;

  @UiThread
  public CheckFacilityAvailabilityFragment_ViewBinding(CheckFacilityAvailabilityFragment target,
      View source) {
    // The source is the view the fragment inflated in onCreateView and passed when binding, before
    // returning it.
    this.target = target;

    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.startTime, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
    target.startDateLayout = Utils.findRequiredViewAsType(source, R.id.startDateLayout, "field 'startDateLayout'", RelativeLayout.class);
    target.endDateLayout = Utils.findRequiredViewAsType(source, R.id.endDateLayout, "field 'endDateLayout'", RelativeLayout.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.startDate, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.endDate, "field 'endDate'", TextView.class);
    target.endDateCardLayout = Utils.findRequiredViewAsType(source, R.id.endDateCardLayout, "field 'endDateCardLayout'", CardView.class);
    target.llCheckAvailability = Utils.findRequiredViewAsType(source, R.id.llCheckAvailability, "field 'llCheckAvailability'", LinearLayout.class);
    target.tvCheckAvailability = Utils.findRequiredViewAsType(source, R.id.tvCheckAvailability, "field 'tvCheckAvailability'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and then clearing target before nulling the fields makes unbind usable only once.
    CheckFacilityAvailabilityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared, leaving the fragment's other state such
    // as call and filterStartDate untouched.
    target.imgClose = null;
    target.startTime = null;
    target.endTime = null;
    target.startDateLayout = null;
    target.endDateLayout = null;
    target.startDate = null;
    target.endDate = null;
    target.endDateCardLayout = null;
    target.llCheckAvailability = null;
    target.tvCheckAvailability = null;
  }
}
