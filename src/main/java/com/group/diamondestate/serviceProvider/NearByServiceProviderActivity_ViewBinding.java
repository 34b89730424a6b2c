/*
 * Wires the view fields of NearByServiceProviderActivity to views found by id under a root view,
 * and attaches the click handler for the close-marker icon. The constructor fills each field and
 * registers the listener. Later, unbind nulls the same fields, detaches that listener and clears
 * the target, so unbind must come after construction and may run only once. The one-argument
 * constructor uses the activity window's decor view as the root, so the activity's layout must
 * already be in the window or the lookups fail.
 */
package com.group.diamondestate.serviceProvider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class NearByServiceProviderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. Unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private NearByServiceProviderActivity target;

  /**
   * Kept apart from the target's field so that unbind can still remove the click listener after
   * the field itself has been nulled.
   */
  private View imgCloseMarkerInfoView;

  @UiThread
  public NearByServiceProviderActivity_ViewBinding(NearByServiceProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearByServiceProviderActivity_ViewBinding(final NearByServiceProviderActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has the wrong type. A layout missing any of these views therefore fails here, not later
    // with a null field.
    target.linLayMarker = Utils.findRequiredViewAsType(source,
        R.id.NearByServiceProviderActivitylinLayMarker, "field 'linLayMarker'", LinearLayout.class);
    target.llDirection = Utils.findRequiredViewAsType(source,
        R.id.NearByServiceProviderActivityllDirection, "field 'llDirection'", LinearLayout.class);
    target.tvServiceProviderName = Utils
        .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvServiceProviderName,
            "field 'tvServiceProviderName'", TextView.class);
    target.NearByServiceProviderActivitytvAddressTitle = Utils
        .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvAddressTitle,
            "field 'NearByServiceProviderActivitytvAddressTitle'", TextView.class);
    target.NearByServiceProviderActivitytvDirection = Utils
      .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvDirection,
              "field 'NearByServiceProviderActivitytvDirection'", TextView.class);
    target.NearByServiceProviderActivitytvMobileTitle = Utils
        .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvMobileTitle,
            "field 'NearByServiceProviderActivitytvMobileTitle'", TextView.class);
    target.NearByServiceProviderActivitytvEmailIdtitle = Utils
        .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvEmailIdtitle,
                "field 'NearByServiceProviderActivitytvEmailIdtitle'", TextView.class);
    target.NearByServiceProviderActivitytvDistanceTitle = Utils
            .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvDistanceTitle,
                    "field 'NearByServiceProviderActivitytvDistanceTitle'", TextView.class);
    // Found as a plain View first and cast afterwards, because this view needs both the typed
    // field and a click listener. The description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.NearByServiceProviderActivityimgCloseMarkerInfo,
        "field 'imgCloseMarkerInfo' and method 'imgCloseMarkerInfo'");
    target.imgCloseMarkerInfo = Utils.castView(view,
        R.id.NearByServiceProviderActivityimgCloseMarkerInfo, "field 'imgCloseMarkerInfo'",
        ImageView.class);
    imgCloseMarkerInfoView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled,
    // so a quick double tap calls imgCloseMarkerInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgCloseMarkerInfo();
      }
    });
    target.tvAddress = Utils
        .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvAddress, "field 'tvAddress'",
            TextView.class);
    target.lin1 = Utils
        .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitylin1, "field 'lin1'",
            LinearLayout.class);
    target.tvMobileNo = Utils
        .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvMobileNo, "field 'tvMobileNo'",
            TextView.class);
    target.tvEmailId = Utils
        .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvEmailId, "field 'tvEmailId'",
                TextView.class);
    target.tvDistance = Utils
            .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvDistance, "field 'tvDistance'",
                    TextView.class);
    target.card = Utils
        .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitycard, "field 'card'",
            CardView.class);
    target.imgHr = Utils
        .findRequiredViewAsType(source, R.id.NearByServiceProviderActivityimgHr, "field 'imgHr'",
            ImageView.class);
    target.spinnerCategory =
        Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivityspinnerCategory, "field 'spinnerCategory'", Spinner.class);
    target.cardSpinner = Utils
        .findRequiredViewAsType(source, R.id.NearByServiceProviderActivitycardSpinner, "field 'cardSpinner'",
            CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByServiceProviderActivity target = this.target;
    // Clearing the target first makes any further unbind call throw here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linLayMarker = null;
    target.llDirection = null;
    target.tvServiceProviderName = null;
    target.NearByServiceProviderActivitytvAddressTitle = null;
    target.NearByServiceProviderActivitytvDirection = null;
    target.NearByServiceProviderActivitytvMobileTitle = null;
    target.NearByServiceProviderActivitytvEmailIdtitle = null;
    target.NearByServiceProviderActivitytvDistanceTitle = null;
    target.imgCloseMarkerInfo = null;
    target.tvAddress = null;
    target.lin1 = null;
    target.tvMobileNo = null;
    target.tvEmailId = null;
    target.tvDistance = null;
    target.card = null;
    target.imgHr = null;
    target.spinnerCategory = null;
    target.cardSpinner = null;

    // Detaching the listener drops the anonymous class's reference to the activity, which it
    // captured through the final target parameter.
    imgCloseMarkerInfoView.setOnClickListener(null);
    imgCloseMarkerInfoView = null;
  }
}
