/*
 * Builds up the screen in steps. Picking a date sets bookedDate and calls getSlots, whose response
 * rebuilds the package list and the slot adapter, resets the package choice and reveals the
 * sections hidden at start. Each change of slot, person count or package goes through showAmount,
 * which recomputes the amount field. btnBook later reads that field, the selected slots and the
 * spinner to fill a PaymentPayload. The activity registers itself in
 * Delegate.bookSlotTypeFacilityActivity and clears that reference on destroy only while it still
 * points at this instance.
 */
package com.group.diamondestate.facility.newfacility;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.facility.customeSpinner.SpinnerAdapterMultiSelect;
import com.group.diamondestate.facility.newfacility.adapter.FacilityBookingPackagesSelectAdaptor;
import com.group.diamondestate.fragment.DateSelectDialogFragment;
import com.group.diamondestate.networkResponce.FacilityAvailabilityResponse;
import com.group.diamondestate.networkResponce.SubFacilityDetailResponse;
import com.group.diamondestate.networkResponce.SubFacilityResponse;
import com.group.diamondestate.payment.PaymentPayload;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysEditText;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Books a sub-facility, opened from its detail screen with the same extras. Picking a day loads the
 * facility's packages and time slots for that day (a slot that a booking of that day holds comes back
 * unavailable); the payable amount is the chosen slots' prices times the persons, plus the chosen
 * package's amount. Book passes the booking as a PaymentPayload to AddMemberBookingActivity.
 */
@SuppressLint("NonConstantResourceId")
public class BookSlotTypeFacilityActivity extends BaseActivityClass {

    @BindView(R.id.facilityBookActivityTvBookingStartFrom)
    public FincasysTextView facilityBookActivityTvBookingStartFrom;
    @BindView(R.id.et_date)
    public FincasysEditText etDate;
    @BindView(R.id.linSelectedPackageView)
    public LinearLayout linSelectedPackageView;
    @BindView(R.id.tvSelPacName)
    public FincasysTextView tvSelPacName;
    @BindView(R.id.tvSelPacPer)
    public FincasysTextView tvSelPacPer;
    @BindView(R.id.tvSelPacAmount)
    public FincasysTextView tvSelPacAmount;
    @BindView(R.id.ivChangePackage)
    public ImageView ivChangePackage;
    @BindView(R.id.linPackageView)
    public LinearLayout linPackageView;
    @BindView(R.id.facilityBookPackagesTitle)
    public FincasysTextView facilityBookPackagesTitle;
    @BindView(R.id.recyBookingPackages)
    public RecyclerView recyBookingPackages;
    @BindView(R.id.linSlotView)
    public LinearLayout linSlotView;
    @BindView(R.id.facilityBookActivityTvTimeSlot)
    public FincasysTextView facilityBookActivityTvTimeSlot;
    @BindView(R.id.facilityBookActivityTvTimeLimit)
    public FincasysTextView facilityBookActivityTvTimeLimit;
    @BindView(R.id.recySlot)
    public RecyclerView recySlot;
    @BindView(R.id.tvNoTimeSlote)
    public FincasysTextView tvNoTimeSlote;
    @BindView(R.id.linPayAmount)
    public LinearLayout linPayAmount;
    @BindView(R.id.facilityBookActivityTvPayableAmount)
    public FincasysTextView facilityBookActivityTvPayableAmount;
    @BindView(R.id.tv_calculation)
    public FincasysTextView tvCalculation;
    @BindView(R.id.btnbook)
    public FincasysButton btnbook;
    @BindView(R.id.facilityBookActivityTvStartDAte)
    public FincasysTextView facilityBookActivityTvStartDAte;
    @BindView(R.id.facilityBookActivityTvEndDate)
    public FincasysTextView facilityBookActivityTvEndDate;
    @BindView(R.id.lytSpinnerNoPerson)
    public LinearLayout lytSpinnerNoPerson;
    @BindView(R.id.facilityBookActivityTvNoOfPerson)
    public FincasysTextView facilityBookActivityTvNoOfPerson;
    @BindView(R.id.spinnerPerson)
    public Spinner spinnerPerson;
    @BindView(R.id.tvSelectedPackage)
    public FincasysTextView tvSelectedPackage;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    /**
     * Null until a date is picked; btnBook refuses to continue while it is null. It is passed to
     * the date dialog each time the dialog opens.
     */
    public String bookedDate;
    /**
     * The last total computed by showAmount; btnBook formats this value into the payload rather
     * than recomputing it.
     */
    public double amount;
    private SubFacilityDetailResponse.FacilityPackage selectedPackage;
    private SpinnerAdapterMultiSelect slotAdapter;
    /**
     * True only when the data extra is present and its paid flag is the string "1"; a missing
     * extra counts as free. The value is forwarded to each slot adapter.
     */
    private boolean isPaid;

    @Override
    public int getContentView() {
        return R.layout.activity_book_slot_type_facility;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Delegate.bookSlotTypeFacilityActivity = this;
        SubFacilityResponse.FacilitySubCategory data = (SubFacilityResponse.FacilitySubCategory) intent.getSerializableExtra("data");
        isPaid = data != null && "1".equals(data.getIsPaidFacility());
        tvTitle.setText(Tools.capitalize(intent.getStringExtra("facility_name")));
        imgBackExtra.setOnClickListener(v -> finish());
        // The chosen-package, package-list, slot and amount sections stay hidden until the first
        // slot response arrives.
        for (View section : new View[]{linSelectedPackageView, linPackageView, linSlotView, linPayAmount}) {
            section.setVisibility(View.GONE);
        }
        recyBookingPackages.setLayoutManager(new LinearLayoutManager(this));
        recySlot.setLayoutManager(new LinearLayoutManager(this));
        facilityBookActivityTvNoOfPerson.setText(preferenceManager.getJSONKeyStringObject("person"));
        List<String> persons = new ArrayList<>();
        // The spinner holds 1 to 10, so position p means p+1 persons; showAmount and btnBook both
        // rely on this offset.
        for (int i = 1; i <= 10; i++) persons.add(String.valueOf(i));
        spinnerPerson.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, persons));
        spinnerPerson.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This can run before any slots are loaded; selectedSlots then returns an empty
                // list, and the amount row stays hidden.
                showAmount();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Each pick reloads the slots for the new date. That replaces both adapters, so any
        // earlier slot and package selections are dropped.
        etDate.setOnClickListener(v -> new DateSelectDialogFragment(bookedDate, false, true, false, date -> {
            bookedDate = date;
            etDate.setText(Tools.getFormattedDate(date));
            getSlots(intent.getStringExtra("facility_sub_id"));
        }).show(getSupportFragmentManager(), "dialogDate"));
        // Clears the chosen package: the package list comes back and the package amount leaves the
        // total.
        ivChangePackage.setOnClickListener(v -> choosePackage(null));
    }

    @Override
    public void onDestroy() {
        if (Delegate.bookSlotTypeFacilityActivity == this) {
            Delegate.bookSlotTypeFacilityActivity = null;
        }
        super.onDestroy();
    }

    private void getSlots(String facilityId) {
        getCallSociety().getFacilityTimeSlot("getFacilityTimeSlot", preferenceManager.getSocietyId(), facilityId, bookedDate, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FacilityAvailabilityResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(BookSlotTypeFacilityActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(FacilityAvailabilityResponse response) {
                        // Null lists from the server are treated as empty so the adapters and the
                        // visibility checks below still work.
                        List<SubFacilityDetailResponse.FacilityPackage> packages = response.getFacilityPackage() == null ? new ArrayList<>() : response.getFacilityPackage();
                        FacilityBookingPackagesSelectAdaptor packageAdapter = new FacilityBookingPackagesSelectAdaptor(BookSlotTypeFacilityActivity.this, packages);
                        packageAdapter.setUpInterface((bean, pos) -> choosePackage(bean));
                        recyBookingPackages.setAdapter(packageAdapter);
                        List<FacilityAvailabilityResponse.TimeSlot> slots = response.getTimeSlot() == null ? new ArrayList<>() : response.getTimeSlot();
                        // A fresh adapter holds no selections, so the amount recomputed next
                        // counts no slots.
                        slotAdapter = new SpinnerAdapterMultiSelect(slots, BookSlotTypeFacilityActivity.this, true, isPaid);
                        slotAdapter.setUp((isMulti, isSelect) -> showAmount());
                        recySlot.setAdapter(slotAdapter);
                        linSlotView.setVisibility(View.VISIBLE);
                        tvNoTimeSlote.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        tvNoTimeSlote.setVisibility(slots.isEmpty() ? View.VISIBLE : View.GONE);
                        // Resets the package choice and recomputes the amount. It also shows the
                        // package list, so the next line must come after it to hide the list again
                        // when there are no packages.
                        choosePackage(null);
                        linPackageView.setVisibility(packages.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /** Shows the chosen package in place of the package list; null shows the list again. */
    private void choosePackage(SubFacilityDetailResponse.FacilityPackage bean) {
        selectedPackage = bean;
        // The chosen package and the package list are shown one at a time, never both.
        linSelectedPackageView.setVisibility(bean == null ? View.GONE : View.VISIBLE);
        linPackageView.setVisibility(bean == null ? View.VISIBLE : View.GONE);
        if (bean != null) {
            tvSelPacName.setText(bean.getPackageName());
            tvSelPacPer.setText(bean.getNumberOfPerson());
            tvSelPacAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + bean.getPackageAmount());
        }
        showAmount();
    }

    private List<FacilityAvailabilityResponse.TimeSlot> selectedSlots() {
        // Before the first slot response there is no adapter; returning an empty list lets
        // showAmount and btnBook proceed.
        return slotAdapter == null ? new ArrayList<>() : slotAdapter.getSelectedItems();
    }

    /**
     * Null or unparseable strings count as 0 instead of throwing. Double.parseDouble throws
     * NullPointerException or NumberFormatException, and both are RuntimeExceptions.
     */
    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void showAmount() {
        double price = 0;
        // Slot prices are summed first and then multiplied by persons; the package amount is added
        // once, not per person. Example: slots priced 100 and 50, 3 persons and a package of 200
        // give 150 x 3 + 200 = 650.00, shown as "150.00 x 3 + 200.00".
        for (FacilityAvailabilityResponse.TimeSlot slot : selectedSlots()) price += number(slot.getBookPrice());
        int persons = spinnerPerson.getSelectedItemPosition() + 1;
        double packageAmount = selectedPackage == null ? 0 : number(selectedPackage.getPackageAmount());
        amount = price * persons + packageAmount;
        // The amount row hides when no slot is selected, even though amount may still hold a
        // package amount.
        linPayAmount.setVisibility(selectedSlots().isEmpty() ? View.GONE : View.VISIBLE);
        // Locale.ENGLISH keeps a dot as the decimal separator in every locale. btnBook formats the
        // amount the same way so AddMemberBookingActivity's parseDouble can read it.
        tvCalculation.setText(String.format(Locale.ENGLISH, "%.2f x %d + %.2f", price, persons, packageAmount));
        facilityBookActivityTvPayableAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + String.format(Locale.ENGLISH, "%.2f", amount));
    }

    public void btnBook() {
        List<FacilityAvailabilityResponse.TimeSlot> slots = selectedSlots();
        // Checks run in order: date first, then slots.
        if (bookedDate == null) {
            Tools.toast(this, "Please select a date", VariableBag.ERROR);
            return;
        }
        if (slots.isEmpty()) {
            Tools.toast(this, "Please select a time slot", VariableBag.ERROR);
            return;
        }
        StringBuilder ids = new StringBuilder();
        // Slot ids are comma-joined in the order getSelectedItems returns them, with no leading
        // comma: ids 4, 5 and 6 give "4,5,6".
        for (FacilityAvailabilityResponse.TimeSlot slot : slots) ids.append(ids.length() > 0 ? "," : "").append(slot.getFacilitySlotId());
        String name = getIntent().getStringExtra("facility_name");
        PaymentPayload payload = new PaymentPayload();
        payload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_FACILITY);
        payload.setPaymentFor("Facility");
        payload.setPaymentForName(name);
        // The description uses the first selected slot's start time only.
        payload.setPaymentDesc(name + " " + Tools.getFormattedDate(bookedDate) + " " + slots.get(0).getFacilityStartTime());
        payload.setPaymentAmount(String.format(Locale.ENGLISH, "%.2f", amount));
        // The booked span runs from the first selected slot's start to the last one's end, in
        // getSelectedItems order. The package id is empty when no package is chosen, and the
        // person count uses the same offset as showAmount.
        payload.setFacilityBooking(getIntent().getStringExtra("facility_sub_id"), name, bookedDate,
                selectedPackage == null ? "" : selectedPackage.getFacilityPackageId(), ids.toString(),
                slots.get(0).getFacilityStartTime(), slots.get(slots.size() - 1).getFacilityEndTime(), String.valueOf(spinnerPerson.getSelectedItemPosition() + 1));
        // putExtras(getIntent()) copies every extra this screen received, including facility_name
        // and facility_cat_id, which AddMemberBookingActivity reads.
        startActivity(new Intent(this, AddMemberBookingActivity.class).putExtras(getIntent()).putExtra("paymentPayload", payload));
    }
}
