/*
 * Connects a BookSlotTypeFacilityActivity to the views of its layout and later disconnects it. The
 * constructor looks up each required view by its resource id and stores it in the matching
 * activity field. It also attaches a click handler to the book button that calls the activity's
 * btnBook. unbind then clears each of those fields and removes that handler. The binder holds the
 * activity and the button view between the two calls, so unbind must come after construction and
 * can run only once.
 */
package com.group.diamondestate.facility.newfacility;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysEditText;
import com.group.diamondestate.utils.FincasysTextView;

public class BookSlotTypeFacilityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binder that has already
   * been unbound.
   */
  private BookSlotTypeFacilityActivity target;

  /**
   * The book button view, kept so unbind can remove the click listener set on it.
   */
  private View view7f0a050e;

  @UiThread
  public BookSlotTypeFacilityActivity_ViewBinding(BookSlotTypeFacilityActivity target) {
    // For an activity the search root is the window's decor view, which contains the content
    // layout, so every id below is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookSlotTypeFacilityActivity_ViewBinding(final BookSlotTypeFacilityActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with an error naming the quoted field when the id is absent from
    // the source view or the view is not of the given class. A layout missing any of these views
    // therefore stops binding here rather than leaving a null field.
    target.facilityBookActivityTvBookingStartFrom = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvBookingStartFrom, "field 'facilityBookActivityTvBookingStartFrom'", FincasysTextView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.et_date, "field 'etDate'", FincasysEditText.class);
    target.linSelectedPackageView = Utils.findRequiredViewAsType(source, R.id.linSelectedPackageView, "field 'linSelectedPackageView'", LinearLayout.class);
    target.tvSelPacName = Utils.findRequiredViewAsType(source, R.id.tvSelPacName, "field 'tvSelPacName'", FincasysTextView.class);
    target.tvSelPacPer = Utils.findRequiredViewAsType(source, R.id.tvSelPacPer, "field 'tvSelPacPer'", FincasysTextView.class);
    target.tvSelPacAmount = Utils.findRequiredViewAsType(source, R.id.tvSelPacAmount, "field 'tvSelPacAmount'", FincasysTextView.class);
    target.ivChangePackage = Utils.findRequiredViewAsType(source, R.id.ivChangePackage, "field 'ivChangePackage'", ImageView.class);
    target.linPackageView = Utils.findRequiredViewAsType(source, R.id.linPackageView, "field 'linPackageView'", LinearLayout.class);
    target.facilityBookPackagesTitle = Utils.findRequiredViewAsType(source, R.id.facilityBookPackagesTitle, "field 'facilityBookPackagesTitle'", FincasysTextView.class);
    target.recyBookingPackages = Utils.findRequiredViewAsType(source, R.id.recyBookingPackages, "field 'recyBookingPackages'", RecyclerView.class);
    target.linSlotView = Utils.findRequiredViewAsType(source, R.id.linSlotView, "field 'linSlotView'", LinearLayout.class);
    target.facilityBookActivityTvTimeSlot = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvTimeSlot, "field 'facilityBookActivityTvTimeSlot'", FincasysTextView.class);
    target.facilityBookActivityTvTimeLimit = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvTimeLimit, "field 'facilityBookActivityTvTimeLimit'", FincasysTextView.class);
    target.recySlot = Utils.findRequiredViewAsType(source, R.id.recySlot, "field 'recySlot'", RecyclerView.class);
    target.tvNoTimeSlote = Utils.findRequiredViewAsType(source, R.id.tvNoTimeSlote, "field 'tvNoTimeSlote'", FincasysTextView.class);
    target.linPayAmount = Utils.findRequiredViewAsType(source, R.id.linPayAmount, "field 'linPayAmount'", LinearLayout.class);
    target.facilityBookActivityTvPayableAmount = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvPayableAmount, "field 'facilityBookActivityTvPayableAmount'", FincasysTextView.class);
    target.tvCalculation = Utils.findRequiredViewAsType(source, R.id.tv_calculation, "field 'tvCalculation'", FincasysTextView.class);
    // The book button is found untyped first because the same view is both stored in a field and
    // given a listener. The description names both the field and the method, so a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.btnbook, "field 'btnbook' and method 'btnBook'");
    target.btnbook = Utils.castView(view, R.id.btnbook, "field 'btnbook'", FincasysButton.class);
    // Kept apart from the activity field so unbind can still reach the view after that field has
    // been nulled.
    view7f0a050e = view;
    // The debouncing listener ignores further taps until the main thread has handled the current
    // one, so a fast double tap calls btnBook only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBook();
      }
    });
    target.facilityBookActivityTvStartDAte = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvStartDAte, "field 'facilityBookActivityTvStartDAte'", FincasysTextView.class);
    target.facilityBookActivityTvEndDate = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvEndDate, "field 'facilityBookActivityTvEndDate'", FincasysTextView.class);
    target.lytSpinnerNoPerson = Utils.findRequiredViewAsType(source, R.id.lytSpinnerNoPerson, "field 'lytSpinnerNoPerson'", LinearLayout.class);
    target.facilityBookActivityTvNoOfPerson = Utils.findRequiredViewAsType(source, R.id.facilityBookActivityTvNoOfPerson, "field 'facilityBookActivityTvNoOfPerson'", FincasysTextView.class);
    target.spinnerPerson = Utils.findRequiredViewAsType(source, R.id.spinnerPerson, "field 'spinnerPerson'", Spinner.class);
    target.tvSelectedPackage = Utils.findRequiredViewAsType(source, R.id.tvSelectedPackage, "field 'tvSelectedPackage'", FincasysTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then clearing target first makes a second unbind throw instead of nulling the
    // fields again.
    BookSlotTypeFacilityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so the activity keeps no views after
    // unbind.
    target.facilityBookActivityTvBookingStartFrom = null;
    target.etDate = null;
    target.linSelectedPackageView = null;
    target.tvSelPacName = null;
    target.tvSelPacPer = null;
    target.tvSelPacAmount = null;
    target.ivChangePackage = null;
    target.linPackageView = null;
    target.facilityBookPackagesTitle = null;
    target.recyBookingPackages = null;
    target.linSlotView = null;
    target.facilityBookActivityTvTimeSlot = null;
    target.facilityBookActivityTvTimeLimit = null;
    target.recySlot = null;
    target.tvNoTimeSlote = null;
    target.linPayAmount = null;
    target.facilityBookActivityTvPayableAmount = null;
    target.tvCalculation = null;
    target.btnbook = null;
    target.facilityBookActivityTvStartDAte = null;
    target.facilityBookActivityTvEndDate = null;
    target.lytSpinnerNoPerson = null;
    target.facilityBookActivityTvNoOfPerson = null;
    target.spinnerPerson = null;
    target.tvSelectedPackage = null;
    target.tvTitle = null;
    target.imgBackExtra = null;

    // The anonymous listener holds the activity, so removing it also drops that reference from the
    // button.
    view7f0a050e.setOnClickListener(null);
    view7f0a050e = null;
  }
}
