/*
 * Hides every optional section first, then reveals each one only when its data is present.
 * Address, map icon and terms come from the passed sub-category; schedule, packages and
 * maintenance come from the server reply. The show helper decides a section's visibility and also
 * gives its list a layout manager, and an adapter is set only when show returns true. The
 * maintenance adapters call back with a day, which opens a slot dialog titled with the screen
 * title. While open, the activity registers itself in Delegate, and it clears that entry on
 * destroy only if the entry still points to this instance.
 */
package com.group.diamondestate.facility.newfacility;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.facility.newfacility.adapter.CustomDateMaintenanceAdapter;
import com.group.diamondestate.facility.newfacility.adapter.CustomWeekAndDayMaintenanceAdapter;
import com.group.diamondestate.facility.newfacility.adapter.FacilityBookingPackagesAdaptor;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.group.diamondestate.networkResponce.SubFacilityDetailResponse;
import com.group.diamondestate.networkResponce.SubFacilityResponse;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.SeeMoreTextView;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.List;

import butterknife.BindView;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One sub-facility, opened from the sub-facility list with the extras "data" (the FacilitySubCategory),
 * "facility_sub_id", "facility_name", "facility_cat_id" and "facility_description": its photo, name,
 * description, address with a map link, and terms; Book opens BookSlotTypeFacilityActivity with the same
 * extras. Its schedule, packages and weekly and date-wise maintenance come with the facility details call;
 * a section with none stays hidden, and a maintenance row opens the slots it takes.
 */
@SuppressLint("NonConstantResourceId")
public class SubFacilityDetailsActivity extends BaseActivityClass {

    @BindView(R.id.tv_facility_title)
    public TextView tv_facility_title;
    @BindView(R.id.tv_facility_description)
    public SeeMoreTextView tv_facility_description;
    @BindView(R.id.tv_person_limit)
    public TextView tv_person_limit;
    @BindView(R.id.tv_person_count)
    public TextView tv_person_count;
    @BindView(R.id.tvBooked)
    public TextView tvBooked;
    @BindView(R.id.persontype)
    public LinearLayout linearLayout_personType;
    @BindView(R.id.llBooked)
    public LinearLayout llBooked;
    @BindView(R.id.img_facility)
    public ImageView img_facility;
    @BindView(R.id.btn_book)
    public Button btn_book;
    @BindView(R.id.scheduleTimeList)
    public RecyclerView scheduleTimeList;
    @BindView(R.id.rltIGST)
    public RelativeLayout rltIGST;
    @BindView(R.id.tvIGST)
    public TextView tvIGSTSlab;
    @BindView(R.id.tvIGSTAmount)
    public TextView tvIGSTAmount;
    @BindView(R.id.lytCgstSgst)
    public LinearLayout lytCgstSgst;
    @BindView(R.id.tvCGST)
    public TextView tvCGST;
    @BindView(R.id.tvCGSTAmount)
    public TextView tvCGSTAmount;
    @BindView(R.id.tvSGST)
    public TextView tvSGST;
    @BindView(R.id.tvSGSTAmount)
    public TextView tvSGSTAmount;
    @BindView(R.id.tvGrandTotal)
    public TextView tvGrandTotal;
    /**
     * Hidden with the other optional sections at start. Nothing in this class reveals the pager or
     * its indicator.
     */
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;
    @BindView(R.id.facilityDetailsTvFacilityName)
    public FincasysTextView facilityDetailsTvFacilityName;
    @BindView(R.id.facilityDetailsTvFacilityDescription)
    public FincasysTextView facilityDetailsTvFacilityDescription;
    @BindView(R.id.facilityDetailsTvDayTimeSchedule)
    public FincasysTextView facilityDetailsTvDayTimeSchedule;
    @BindView(R.id.facilityDetailsTvFacilityPersonCapacity)
    public FincasysTextView facilityDetailsTvFacilityPersonCapacity;
    @BindView(R.id.facilityDetailsTvFacilityBooked)
    public TextView facilityDetailsTvFacilityBooked;
    @BindView(R.id.tvGrandTotalTitle)
    public TextView tvGrandTotalTitle;
    @BindView(R.id.MainLayout)
    public LinearLayout MainLayout;
    @BindView(R.id.loading)
    public RelativeLayout Loading;
    @BindView(R.id.lin_address)
    public LinearLayout lin_address;
    @BindView(R.id.facilityDetailsTvFacilityAddress)
    public FincasysTextView facilityDetailsTvFacilityAddress;
    @BindView(R.id.tv_facility_address)
    public FincasysTextView tv_facility_address;
    @BindView(R.id.iv_location)
    public ImageView iv_location;
    @BindView(R.id.tv_facility_tc)
    public FincasysTextView tv_facility_tc;
    @BindView(R.id.rvTc)
    public RelativeLayout rvTc;
    @BindView(R.id.linPackage)
    public LinearLayout linPackage;
    @BindView(R.id.recyViewPackage)
    public RecyclerView recyViewPackage;
    @BindView(R.id.facilityDetailsTvFacilityBookPackage)
    public FincasysTextView facilityDetailsTvFacilityBookPackage;
    /**
     * Parent of both maintenance sections. After the reply it shows only when the weekly or the
     * date-wise section is visible.
     */
    @BindView(R.id.linMainte)
    public LinearLayout linMainte;
    @BindView(R.id.tv_facility_mainten)
    public FincasysTextView tvFacilityMainten;
    @BindView(R.id.linWeeklyMonth)
    public LinearLayout linWeeklyMonth;
    @BindView(R.id.tv_facility_weekly_month)
    public FincasysTextView tv_facility_weekly_month;
    @BindView(R.id.recyWeekMonth)
    public RecyclerView recyWeekMonth;
    @BindView(R.id.linCustomDay)
    public LinearLayout linCustomDay;
    @BindView(R.id.tv_facility_customday)
    public FincasysTextView tvFacilityCustomday;
    @BindView(R.id.rvCustomDays)
    public RecyclerView rvCustomDays;
    @BindView(R.id.cardAttachView)
    public CardView viewAttachment;
    @BindView(R.id.EventDetailsActivity)
    public ImageView imgAttachment;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    /**
     * Closes the screen. It is wired in onViewReady next to the title.
     */
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    @Override
    public int getContentView() {
        return R.layout.activity_sub_facility_details;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // data may be null. The title, description and Book button still work from the string
        // extras.
        SubFacilityResponse.FacilitySubCategory data = (SubFacilityResponse.FacilitySubCategory) intent.getSerializableExtra("data");
        // The toolbar title is the capitalized facility name. The slot dialog later reuses this
        // text as its title.
        tvTitle.setText(Tools.capitalize(intent.getStringExtra("facility_name")));
        imgBackExtra.setOnClickListener(v -> finish());
        // Registers this screen for code that reaches it through Delegate. onDestroy clears the
        // entry.
        Delegate.subFacilityDetailsActivity = this;
        btn_book.setText("Book");
        // Book forwards every extra this screen received, so the booking screen gets the same
        // sub-category, sub id, name, category id and description.
        btn_book.setOnClickListener(v -> startActivity(new Intent(this, BookSlotTypeFacilityActivity.class).putExtras(intent)));
        // Every optional section starts gone, so a section shows only when the code below finds
        // data for it. A failed details call leaves all of them hidden.
        for (View section : new View[]{linearLayout_personType, llBooked, scheduleTimeList, rltIGST, lytCgstSgst, tvGrandTotal, tvGrandTotalTitle, viewPager, indicator,
                linPackage, linMainte, linWeeklyMonth, linCustomDay, viewAttachment, rvTc, lin_address}) {
            section.setVisibility(View.GONE);
        }
        tv_facility_title.setText(intent.getStringExtra("facility_name"));
        tv_facility_description.setText(intent.getStringExtra("facility_description"));
        // Without the sub-category, the photo, price label, address and terms are skipped, and the
        // details call is not made.
        if (data == null) return;
        Tools.displayImage(this, img_facility, data.getFacilityPhoto());
        // Paid only when the flag equals "1". A null flag or any other value shows the free label.
        tv_person_limit.setText(preferenceManager.getJSONKeyStringObject(data.getIsPaidFacility() != null && data.getIsPaidFacility().equals("1") ? "paid" : "free"));
        // The address row appears for a non-empty address. The map icon also needs a non-empty
        // latitude; longitude is not checked.
        if (data.getFacilityAddress() != null && data.getFacilityAddress().length() > 0) {
            lin_address.setVisibility(View.VISIBLE);
            tv_facility_address.setText(data.getFacilityAddress());
            iv_location.setVisibility(data.getFacilityLatitude() != null && data.getFacilityLatitude().length() > 0 ? View.VISIBLE : View.GONE);
            // Opens an ACTION_VIEW map link built from latitude and longitude. The listener is set
            // even when the icon is hidden.
            iv_location.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?q=loc:" + data.getFacilityLatitude() + "," + data.getFacilityLongitude()))));
        }
        // Terms show only when non-empty; otherwise the terms section stays gone.
        if (data.getFacilityTerms() != null && data.getFacilityTerms().length() > 0) {
            rvTc.setVisibility(View.VISIBLE);
            tv_facility_tc.setText(data.getFacilityTerms());
        }
        // Same paid rule as the label above, kept in a local so the reply lambda can capture it.
        boolean isPaid = "1".equals(data.getIsPaidFacility());
        // Details are fetched by the facility_sub_id extra, not by an id from data. The call runs
        // on io and the views are updated on the main thread.
        getCallSociety().getFacilityDetails("getFacilityDetails", preferenceManager.getSocietyId(), intent.getStringExtra("facility_sub_id"), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The schedule list is its own section, so it is passed as both the section
                    // and the list.
                    if (show(scheduleTimeList, scheduleTimeList, response.getFacilitySchedule()))
                        scheduleTimeList.setAdapter(new SchedualeAdapter(response.getFacilitySchedule(), this));
                    if (show(linPackage, recyViewPackage, response.getFacilityPackage()))
                        recyViewPackage.setAdapter(new FacilityBookingPackagesAdaptor(this, response.getFacilityPackage(), isPaid));
                    // A tap on a weekly maintenance row opens the slot dialog with that day's week
                    // days, its title as the reason, and its slots.
                    if (show(linWeeklyMonth, recyWeekMonth, response.getWeeklyMaintainace())) {
                        CustomWeekAndDayMaintenanceAdapter weekly = new CustomWeekAndDayMaintenanceAdapter(this, response.getWeeklyMaintainace());
                        weekly.setUp(day -> showSlots(day.getWeekDays(), day.getTitle(), day.getTimeSlot()));
                        recyWeekMonth.setAdapter(weekly);
                    }
                    // Date-wise rows use the same dialog and the same fields as the weekly rows.
                    if (show(linCustomDay, rvCustomDays, response.getDateWiseMaintainace())) {
                        CustomDateMaintenanceAdapter dates = new CustomDateMaintenanceAdapter(this, response.getDateWiseMaintainace());
                        dates.setUp(day -> showSlots(day.getWeekDays(), day.getTitle(), day.getTimeSlot()));
                        rvCustomDays.setAdapter(dates);
                    }
                    // Must run after both show calls, because it reads their results. The parent
                    // shows when either child section is visible and hides otherwise.
                    linMainte.setVisibility(linWeeklyMonth.getVisibility() == View.VISIBLE || linCustomDay.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                }, e -> Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR));
    }

    /** Shows a section when its list has items; the list runs top to bottom. */
    private boolean show(View section, RecyclerView list, List<?> items) {
        // Null and empty both count as none. For example, an empty schedule hides scheduleTimeList
        // and returns false, so no adapter is set.
        boolean any = items != null && !items.isEmpty();
        section.setVisibility(any ? View.VISIBLE : View.GONE);
        // The layout manager is set whatever the result, so a list always has one before any
        // adapter is attached.
        list.setLayoutManager(new LinearLayoutManager(this));
        return any;
    }

    private void showSlots(String days, String reason, List<SubFacilityDetailResponse.TimeSlot> slots) {
        // The dialog is titled with the toolbar text and registered in the fragment manager under
        // the tag "slots".
        new DialogShowListSlotFragment(tvTitle.getText().toString(), days, reason, slots).show(getSupportFragmentManager(), "slots");
    }

    @Override
    public void onDestroy() {
        // Clears the entry only if it still points here, so a newer screen that registered itself
        // is not unset when an older one is destroyed.
        if (Delegate.subFacilityDetailsActivity == this) {
            Delegate.subFacilityDetailsActivity = null;
        }
        super.onDestroy();
    }
}
