/*
 * Connects a ParkingFragment to the views of an inflated layout and later undoes that link. The
 * constructor looks up each required view under source by id, casts it to the declared type and
 * stores it in the matching fragment field. It then wires the back image to the fragment's imgBack
 * method. unbind reverses every step: it clears the stored target, nulls each fragment field and
 * removes the click listener, so the fragment no longer holds views after its layout is gone. The
 * constructor must run before the fragment touches any bound field, and unbind may run only once.
 */
package com.group.diamondestate.requestUserParking;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class ParkingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ParkingFragment target;

  /**
   * Kept only so that unbind can detach the listener set on the back image. The view itself is not
   * stored in any fragment field.
   */
  private View imgBackView;

  /**
   * Must run on the main thread. Each lookup throws an exception naming the field if source has no
   * view with that id or the view has a different type, so the layout must contain every id used
   * here.
   */
  @UiThread
  public ParkingFragment_ViewBinding(ParkingFragment target, View source) {
    this.target = target;

    View view;
    target.Re_CarParking = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_Re_CarParking, "field 'Re_CarParking'", RecyclerView.class);
    target.Re_BikeParking = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_Re_BikeParking, "field 'Re_BikeParking'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_progressBar, "field 'progressBar'", ProgressBar.class);
    target.progressBarBikeCar = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_progressBarBikeCar, "field 'progressBarBikeCar'", ProgressBar.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.linearCarBike = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_linearCarBike, "field 'linearCarBike'", LinearLayout.class);
    target.linearBike = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_linearBike, "field 'linearBike'", LinearLayout.class);
    target.linearCar = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_linearCar, "field 'linearCar'", LinearLayout.class);
    target.linearMain = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_linearMain, "field 'linearMain'", LinearLayout.class);
    target.ParkingFragment_tvTitle = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvTitle, "field 'ParkingFragment_tvTitle'", TextView.class);
    target.ParkingFragment_tvCarTitle = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvCarTitle, "field 'ParkingFragment_tvCarTitle'", TextView.class);
    target.ParkingFragment_tvAllocated = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvAllocated, "field 'ParkingFragment_tvAllocated'", TextView.class);
    target.ParkingFragment_tvAvailable = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvAvailable, "field 'ParkingFragment_tvAvailable'", TextView.class);
    target.ParkingFragment_tvMyParking = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvMyParking, "field 'ParkingFragment_tvMyParking'", TextView.class);
    target.ParkingFragment_tvPending = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvPending, "field 'ParkingFragment_tvPending'", TextView.class);
    target.ParkingFragment_tvBikeParkingTitle = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvBikeParkingTitle, "field 'ParkingFragment_tvBikeParkingTitle'", TextView.class);
    target.ParkingFragment_tvAllocatedBike = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvAllocatedBike, "field 'ParkingFragment_tvAllocatedBike'", TextView.class);
    target.ParkingFragment_tvAvailableBike = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvAvailableBike, "field 'ParkingFragment_tvAvailableBike'", TextView.class);
    target.ParkingFragment_tvPendingBike = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvPendingBike, "field 'ParkingFragment_tvPendingBike'", TextView.class);
    target.ParkingFragment_tvMyParkingBike = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvMyParkingBike, "field 'ParkingFragment_tvMyParkingBike'", TextView.class);
    target.ParkingFragment_tvNodataAvailable = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_tvNodataAvailable, "field 'ParkingFragment_tvNodataAvailable'", TextView.class);
    target.linSelectParkingType = Utils.findRequiredViewAsType(source, R.id.ParkingFragment_linSelectParkingType, "field 'linSelectParkingType'", LinearLayout.class);
    // These two ids lack the ParkingFragment_ prefix that the others share, but they are still
    // searched for only under source.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_no_Data = Utils.findRequiredViewAsType(source, R.id.tv_no_Data, "field 'tv_no_Data'", TextView.class);
    // The back image is looked up as a plain View because only its click is needed. The
    // description string names the target method for the error message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.ParkingFragment_imgBack, "method 'imgBack'");
    imgBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one is handled,
    // so a fast double tap does not run imgBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This calls the captured constructor parameter, not this.target, so a click would still
        // reach the fragment after unbind nulls the field. Detaching the listener in unbind is
        // what stops it.
        target.imgBack();
      }
    });
  }

  /**
   * A second call throws IllegalStateException from the null check. The field is copied to a local
   * before it is cleared, so the fragment's fields can still be nulled afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParkingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Re_CarParking = null;
    target.Re_BikeParking = null;
    target.progressBar = null;
    target.progressBarBikeCar = null;
    target.linLayNoData = null;
    target.linearCarBike = null;
    target.linearBike = null;
    target.linearCar = null;
    target.linearMain = null;
    target.ParkingFragment_tvTitle = null;
    target.ParkingFragment_tvCarTitle = null;
    target.ParkingFragment_tvAllocated = null;
    target.ParkingFragment_tvAvailable = null;
    target.ParkingFragment_tvMyParking = null;
    target.ParkingFragment_tvPending = null;
    target.ParkingFragment_tvBikeParkingTitle = null;
    target.ParkingFragment_tvAllocatedBike = null;
    target.ParkingFragment_tvAvailableBike = null;
    target.ParkingFragment_tvPendingBike = null;
    target.ParkingFragment_tvMyParkingBike = null;
    target.ParkingFragment_tvNodataAvailable = null;
    target.linSelectParkingType = null;
    target.imgIcon = null;
    target.tv_no_Data = null;

    // Removing the listener drops the reference that the view holds to the fragment through the
    // anonymous click class.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
