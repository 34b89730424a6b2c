/*
 * Displays the details of one paid fund booking passed in the intent. getContentView supplies the
 * layout. onViewReady first runs the base class's setup, then wires the back arrow and copies the
 * booking's fields into the public view fields. The amount is prefixed with the currency stored in
 * preferences, and the payment row appears only for a booking flagged as paid.
 */
package com.group.diamondestate.funddonation.fundhistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.group.diamondestate.networkResponce.Booking;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

/**
 * One paid fund, from the Serializable extra "booking" (MyFundHistoryFragment): its name and
 * photo, date, time slot, persons and the amount received.
 */
public class FundPaidDetailActivity extends BaseActivityClass {

    /**
     * onViewReady writes to these view fields: the back arrow, title, facility name, image, booked
     * date, time slot, transaction date, person count, price and pay row.
     */
    public LinearLayout MainLayout;
    public LoopingViewPager viewPager;
    public CustomShapePagerIndicator indicator;
    public ImageView imgFacility;
    public FincasysTextView facilityDetailsTvFacilityNameTitle;
    public FincasysTextView tvFacilityTitle;
    public FincasysTextView tTvFacilityBookingDetails;
    public FincasysTextView tvFacilityTimeSlotTitle;
    public FincasysTextView tvFacilityTimeSlot;
    public FincasysTextView tvFacilityDateTitle;
    public FincasysTextView tvFacilityTimeDate;
    public FincasysTextView tvFacilityTransectionDateTitle;
    public FincasysTextView tvFacilityTransectionDate;
    public FincasysTextView tvFacilityNoPersonCountTitle;
    public FincasysTextView tvFacilityNoPersonCount;
    public FincasysTextView viewRecipt;
    public LinearLayout linPlayer;
    public FincasysTextView viewPass;
    public RecyclerView recyViewPlayer;
    public LinearLayout linPay;
    public FincasysTextView tc_facility_price;
    public FincasysTextView tvFacilityAttendanceCount;
    public FincasysTextView tvFacilityAttendanceTitle;
    public LinearLayout linPlayerAttendance;
    public TextView tvTitle;
    public AppCompatImageView imgBackExtra;

    @Override
    public int getContentView() {
        return R.layout.activity_fund_paid_detail;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        imgBackExtra.setOnClickListener(v -> finish());
        Booking booking = (Booking) intent.getSerializableExtra("booking");
        // The back arrow is wired before this check, so it still closes the screen when no booking
        // was passed. All other views then keep their layout defaults.
        if (booking == null) return;
        tvTitle.setText(booking.getFacilityName());
        facilityDetailsTvFacilityNameTitle.setText(booking.getFacilityName());
        Tools.displayImage(this, imgFacility, booking.getFacilityPhoto());
        tvFacilityTimeDate.setText(booking.getBookedDate());
        // With no start time the slot is left empty instead of showing "null - …". For example, a
        // start of "10:00" and an end of "11:00" give "10:00 - 11:00".
        tvFacilityTimeSlot.setText(booking.getBookingStartTime() == null ? "" : booking.getBookingStartTime() + " - " + booking.getBookingEndTime());
        tvFacilityTransectionDate.setText(booking.getBookingExpireDate());
        tvFacilityNoPersonCount.setText(booking.getNoOfPerson());
        // Stored currency, a space, then the received amount. For example, currency "$" and amount
        // "25" give "$ 25".
        tc_facility_price.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + booking.getReceiveAmount());
        // Only the exact string "1" counts as paid; any other value, including null, hides the pay
        // row. Calling equals on the literal keeps a null flag from throwing.
        linPay.setVisibility("1".equals(booking.getIsPaidFacility()) ? View.VISIBLE : View.GONE);
    }
}
