/*
 * Fills the view fields of a SubFacilityDetailsActivity from its layout and clears them again,
 * following ButterKnife's Unbinder contract. The constructors look up each view by resource id
 * through Utils.findRequiredViewAsType and assign it straight into the activity's fields, so the
 * activity can use them only once construction returns. unbind reverses this by nulling the same
 * fields and dropping the stored activity. That stored reference also acts as the flag that makes
 * a second unbind fail, so each binding is constructed first and unbound at most once.
 */
package com.group.diamondestate.facility.newfacility;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.SeeMoreTextView;

/**
 * Assigns directly into the activity's fields, so every field listed here must be non-private and
 * declared with a type that accepts the class passed to each lookup.
 */
public class SubFacilityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and relies on that to detect a
   * repeated call.
   */
  private SubFacilityDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the lookups find nothing and the constructor below throws.
   */
  @UiThread
  public SubFacilityDetailsActivity_ViewBinding(SubFacilityDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is missing under source or the view is
   * not of the given class, and the description string names the field in that error; fields
   * assigned before a failing lookup stay set, and target is already stored.
   */
  @UiThread
  public SubFacilityDetailsActivity_ViewBinding(SubFacilityDetailsActivity target, View source) {
    this.target = target;

    // The description is looked up as a SeeMoreTextView rather than a plain TextView, so the
    // layout element with that id must be of that class.
    target.tv_facility_title = Utils.findRequiredViewAsType(source, R.id.tv_facility_title, "field 'tv_facility_title'", TextView.class);
    target.tv_facility_description = Utils.findRequiredViewAsType(source, R.id.tv_facility_description, "field 'tv_facility_description'", SeeMoreTextView.class);
    target.tv_person_limit = Utils.findRequiredViewAsType(source, R.id.tv_person_limit, "field 'tv_person_limit'", TextView.class);
    target.tv_person_count = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tv_person_count'", TextView.class);
    target.tvBooked = Utils.findRequiredViewAsType(source, R.id.tvBooked, "field 'tvBooked'", TextView.class);
    // The field name and the layout id differ here (persontype), so renaming either side needs a
    // matching change in this line.
    target.linearLayout_personType = Utils.findRequiredViewAsType(source, R.id.persontype, "field 'linearLayout_personType'", LinearLayout.class);
    target.llBooked = Utils.findRequiredViewAsType(source, R.id.llBooked, "field 'llBooked'", LinearLayout.class);

    target.img_facility = Utils.findRequiredViewAsType(source, R.id.img_facility, "field 'img_facility'", ImageView.class);
    target.btn_book = Utils.findRequiredViewAsType(source, R.id.btn_book, "field 'btn_book'", Button.class);

    target.scheduleTimeList = Utils.findRequiredViewAsType(source, R.id.scheduleTimeList, "field 'scheduleTimeList'", RecyclerView.class);
    // Tax views: one row for the IGST figures and a separate layout for the CGST and SGST pair,
    // followed by the grand total; tvIGSTSlab is found under the id tvIGST, not under its own
    // name.
    target.rltIGST = Utils.findRequiredViewAsType(source, R.id.rltIGST, "field 'rltIGST'", RelativeLayout.class);
    target.tvIGSTSlab = Utils.findRequiredViewAsType(source, R.id.tvIGST, "field 'tvIGSTSlab'", TextView.class);
    target.tvIGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvIGSTAmount, "field 'tvIGSTAmount'", TextView.class);
    target.lytCgstSgst = Utils.findRequiredViewAsType(source, R.id.lytCgstSgst, "field 'lytCgstSgst'", LinearLayout.class);
    target.tvCGST = Utils.findRequiredViewAsType(source, R.id.tvCGST, "field 'tvCGST'", TextView.class);
    target.tvCGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvCGSTAmount, "field 'tvCGSTAmount'", TextView.class);
    target.tvSGST = Utils.findRequiredViewAsType(source, R.id.tvSGST, "field 'tvSGST'", TextView.class);
    target.tvSGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvSGSTAmount, "field 'tvSGSTAmount'", TextView.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.tvGrandTotal, "field 'tvGrandTotal'", TextView.class);
    // The pager and indicator are project classes, so the layout must declare those exact types
    // for the type check to pass.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);

    // Several labels here are FincasysTextView while facilityDetailsTvFacilityBooked is a plain
    // TextView; Loading is found under the lowercase id loading.
    target.facilityDetailsTvFacilityName = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityName, "field 'facilityDetailsTvFacilityName'", FincasysTextView.class);
    target.facilityDetailsTvFacilityDescription = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityDescription, "field 'facilityDetailsTvFacilityDescription'", FincasysTextView.class);
    target.facilityDetailsTvDayTimeSchedule = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvDayTimeSchedule, "field 'facilityDetailsTvDayTimeSchedule'", FincasysTextView.class);
    target.facilityDetailsTvFacilityPersonCapacity = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityPersonCapacity, "field 'facilityDetailsTvFacilityPersonCapacity'", FincasysTextView.class);
    target.facilityDetailsTvFacilityBooked = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityBooked, "field 'facilityDetailsTvFacilityBooked'", TextView.class);
    target.tvGrandTotalTitle = Utils.findRequiredViewAsType(source, R.id.tvGrandTotalTitle, "field 'tvGrandTotalTitle'", TextView.class);
    target.MainLayout = Utils.findRequiredViewAsType(source, R.id.MainLayout, "field 'MainLayout'", LinearLayout.class);
    target.Loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'Loading'", RelativeLayout.class);
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
    target.facilityDetailsTvFacilityAddress = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityAddress, "field 'facilityDetailsTvFacilityAddress'", FincasysTextView.class);
    target.tv_facility_address = Utils.findRequiredViewAsType(source, R.id.tv_facility_address, "field 'tv_facility_address'", FincasysTextView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);

    // rvTc is bound as a RelativeLayout, so the layout element with that id must be one.
    target.tv_facility_tc = Utils.findRequiredViewAsType(source, R.id.tv_facility_tc, "field 'tv_facility_tc'", FincasysTextView.class);
    target.rvTc = Utils.findRequiredViewAsType(source, R.id.rvTc, "field 'rvTc'", RelativeLayout.class);


    target.linPackage = Utils.findRequiredViewAsType(source, R.id.linPackage, "field 'linPackage'", LinearLayout.class);
    target.recyViewPackage = Utils.findRequiredViewAsType(source, R.id.recyViewPackage, "field 'recyViewPackage'", RecyclerView.class);
    target.facilityDetailsTvFacilityBookPackage = Utils.findRequiredViewAsType(source, R.id.facilityDetailsTvFacilityBookPackage, "field 'facilityDetailsTvFacilityBookPackage'", FincasysTextView.class);

    // Three maintenance sections, each with a container, a label and in two cases a list;
    // tvFacilityMainten and tvFacilityCustomday use underscored ids that differ from their field
    // names.
    target.linMainte = Utils.findRequiredViewAsType(source, R.id.linMainte, "field 'linMainte'", LinearLayout.class);
    target.tvFacilityMainten = Utils.findRequiredViewAsType(source, R.id.tv_facility_mainten, "field 'tvFacilityMainten'", FincasysTextView.class);
    target.linWeeklyMonth = Utils.findRequiredViewAsType(source, R.id.linWeeklyMonth, "field 'linWeeklyMonth'", LinearLayout.class);
    target.tv_facility_weekly_month = Utils.findRequiredViewAsType(source, R.id.tv_facility_weekly_month, "field 'tv_facility_weekly_month'", FincasysTextView.class);
    target.recyWeekMonth = Utils.findRequiredViewAsType(source, R.id.recyWeekMonth, "field 'recyWeekMonth'", RecyclerView.class);
    target.linCustomDay = Utils.findRequiredViewAsType(source, R.id.linCustomDay, "field 'linCustomDay'", LinearLayout.class);
    target.tvFacilityCustomday = Utils.findRequiredViewAsType(source, R.id.tv_facility_customday, "field 'tvFacilityCustomday'", FincasysTextView.class);
    target.rvCustomDays = Utils.findRequiredViewAsType(source, R.id.rvCustomDays, "field 'rvCustomDays'", RecyclerView.class);
    // viewAttachment is found under cardAttachView and imgAttachment under the id
    // EventDetailsActivity, so these two lookups depend on those id names rather than the field
    // names.
    target.viewAttachment = Utils.findRequiredViewAsType(source, R.id.cardAttachView, "field 'viewAttachment'", CardView.class);
    target.imgAttachment = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity, "field 'imgAttachment'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  /**
   * A subclass overriding this must call it, or the fields would stay set and the repeat-call
   * check would not run.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local before clearing the field, so the nulling below still
    // reaches the activity.
    SubFacilityDetailsActivity target = this.target;
    // A second call, after the field was cleared, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from referencing the views, and any read of them after
    // unbind gives null; this list has to mirror the constructor, since a field bound above but
    // left out here would keep its view.
    target.tv_facility_title = null;
    target.tv_facility_description = null;
    target.tv_person_limit = null;
    target.tv_person_count = null;
    target.tvBooked = null;
    target.linearLayout_personType = null;
    target.llBooked = null;

    target.img_facility = null;
    target.btn_book = null;

    target.scheduleTimeList = null;
    target.rltIGST = null;
    target.tvIGSTSlab = null;
    target.tvIGSTAmount = null;
    target.lytCgstSgst = null;
    target.tvCGST = null;
    target.tvCGSTAmount = null;
    target.tvSGST = null;
    target.tvSGSTAmount = null;
    target.tvGrandTotal = null;
    target.viewPager = null;
    target.indicator = null;

    target.facilityDetailsTvFacilityName = null;
    target.facilityDetailsTvFacilityDescription = null;
    target.facilityDetailsTvDayTimeSchedule = null;
    target.facilityDetailsTvFacilityPersonCapacity = null;
    target.facilityDetailsTvFacilityBooked = null;
    target.tvGrandTotalTitle = null;
    target.MainLayout = null;
    target.Loading = null;
    target.lin_address = null;
    target.facilityDetailsTvFacilityAddress = null;
    target.tv_facility_address = null;
    target.iv_location = null;

    target.tv_facility_tc = null;
    target.rvTc = null;

    target.linPackage = null;
    target.recyViewPackage = null;
    target.facilityDetailsTvFacilityBookPackage = null;

    target.linMainte = null;
    target.tvFacilityMainten = null;
    target.linWeeklyMonth = null;
    target.tv_facility_weekly_month = null;
    target.recyWeekMonth = null;
    target.linCustomDay = null;
    target.tvFacilityCustomday = null;
    target.rvCustomDays = null;

    target.viewAttachment = null;
    target.imgAttachment = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
