/*
 * Keeps one list of selected members shared by all three tabs. The member-list adapter toggles
 * entries into that list, the horizontal strip shows entries and removes them, and the guest form
 * appends new Member objects to it. The full member list is fetched once from the society API and
 * filtered for each tab by showTab, so the tabs show nothing until the fetch succeeds. book()
 * folds the selection into the payload as comma-joined ids, names and mobiles, then either hands
 * off to payment or calls bookFacility itself.
 */
package com.group.diamondestate.facility.newfacility;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.facility.FacilityConnector;
import com.group.diamondestate.facility.newfacility.adapter.FacilitySelectMemberAdaptor;
import com.group.diamondestate.facility.newfacility.adapter.FacilitySelectedMemberAdaptor;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.group.diamondestate.payment.PaymentFetchDataActivity;
import com.group.diamondestate.payment.PaymentPayload;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysEditText;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Adds members to a booking, opened by BookSlotTypeFacilityActivity with the booking ("paymentPayload")
 * and the facility's extras. Tabs: family (the residents of the user's own block and unit), residents
 * (all of the society's), guests (a name and mobile). Continue sends a booking with an amount to payment
 * with its members (the payment, once made, books it); a free one is stored with its members on the
 * society server and the booking screens close.
 */
@SuppressLint("NonConstantResourceId")
public class AddMemberBookingActivity extends BaseActivityClass {

    @BindView(R.id.tvNoData)
    public FincasysTextView tvNoData;
    @BindView(R.id.tvSelectedMembers)
    public FincasysTextView tvSelectedMembers;
    @BindView(R.id.relSearch)
    public RelativeLayout relSearch;
    @BindView(R.id.linAddNewGuest)
    public LinearLayout linAddNewGuest;
    @BindView(R.id.tiNameHint)
    public TextInputLayout tiNameHint;
    @BindView(R.id.etGuestName)
    public FincasysEditText etGuestName;
    @BindView(R.id.tiMobileHint)
    public TextInputLayout tiMobileHint;
    @BindView(R.id.etGuestMobile)
    public FincasysEditText etGuestMobile;
    @BindView(R.id.btnAddGuest)
    public FincasysButton btnAddGuest;
    @BindView(R.id.recySelectedMembers)
    public RecyclerView recySelectedMembers;
    @BindView(R.id.linFamily)
    public LinearLayout linFamily;
    @BindView(R.id.tvFamilyBook)
    public TextView tvFamilyBook;
    @BindView(R.id.linResident)
    public LinearLayout linResident;
    @BindView(R.id.tvResidentBook)
    public TextView tvResidentBook;
    @BindView(R.id.linGuest)
    public LinearLayout linGuest;
    @BindView(R.id.tvGuestBook)
    public TextView tvGuestBook;
    @BindView(R.id.etSerach)
    public FincasysEditText etSerach;
    @BindView(R.id.recySelect)
    public RecyclerView recySelect;
    @BindView(R.id.btnContinue)
    public FincasysButton btnContinue;
    @BindView(R.id.linAddMember)
    public LinearLayout linAddMember;
    @BindView(R.id.tvSelectedMembersVal)
    public FincasysTextView tvSelectedMembersVal;
    @BindView(R.id.ivGuestImgContact)
    public ImageView ivGuestImgContact;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    private PaymentPayload payload;
    /**
     * Starts empty and is replaced only when a response carries a member list; showTab filters
     * whatever this holds.
     */
    private List<MemberListResponse.Member> members = new ArrayList<>();
    /**
     * Final because selectedAdapter is built over this same list instance and is only notified of
     * changes, never given a new list. Guests added on the guest tab sit here beside residents.
     */
    private final List<MemberListResponse.Member> selected = new ArrayList<>();
    private FacilitySelectMemberAdaptor selectAdapter;
    private FacilitySelectedMemberAdaptor selectedAdapter;
    /**
     * Remembered so the member response can refresh whichever tab is open when it arrives.
     */
    private int currentTab;

    @Override
    public int getContentView() {
        return R.layout.activity_add_member_booking;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Published statically and cleared in onDestroy only while it still points at this
        // instance, so a newer instance's reference is not wiped.
        Delegate.addMemberBookingActivity = this;
        // Built by BookSlotTypeFacilityActivity.btnBook. book() uses it without a null check, so
        // the extra must be present.
        payload = (PaymentPayload) intent.getSerializableExtra("paymentPayload");
        tvTitle.setText(Tools.capitalize(intent.getStringExtra("facility_name")));
        imgBackExtra.setOnClickListener(v -> finish());
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        recySelect.setLayoutManager(new LinearLayoutManager(this));
        recySelectedMembers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectAdapter = new FacilitySelectMemberAdaptor(this, new ArrayList<>(), false);
        selectAdapter.setUpInterface(new FacilitySelectMemberAdaptor.NewChatInterface() {
            @Override
            public void click(MemberListResponse.Member model, int newPosition) {
                // The adapter's selected flag on the model decides whether it is appended or
                // removed; remove drops the first matching entry.
                if (model.isSelected()) selected.add(model);
                else selected.remove(model);
                showSelected();
            }

            @Override
            public void isBlock(MemberListResponse.Member model, int newPosition) {
            }
        });
        recySelect.setAdapter(selectAdapter);
        selectedAdapter = new FacilitySelectedMemberAdaptor(this, selected, false);
        // Removing from the strip clears the model's flag and refreshes the whole member list so
        // its row no longer shows as chosen.
        selectedAdapter.setUpInterface((model, position) -> {
            model.setSelected(false);
            selected.remove(model);
            selectAdapter.notifyDataSetChanged();
            showSelected();
        });
        recySelectedMembers.setAdapter(selectedAdapter);
        showSelected();
        linFamily.setOnClickListener(v -> showTab(0));
        linResident.setOnClickListener(v -> showTab(1));
        linGuest.setOnClickListener(v -> showTab(2));
        etSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectAdapter.search(s, tvNoData, recySelect);
            }
        });
        btnAddGuest.setOnClickListener(v -> {
            String name = etGuestName.getText().toString().trim();
            String mobile = etGuestMobile.getText().toString().trim();
            // Both fields are trimmed before the check, so input made only of whitespace is
            // rejected. Entering the same name and mobile twice produces two entries.
            if (name.isEmpty() || mobile.isEmpty()) {
                Tools.toast(this, "Please enter the guest's name and mobile", VariableBag.ERROR);
                return;
            }
            // Guests are Member objects built from a name and mobile only. If their user id is
            // null, book() sends an empty string in its place.
            selected.add(new MemberListResponse.Member(name, mobile));
            etGuestName.setText("");
            etGuestMobile.setText("");
            showSelected();
        });
        btnContinue.setOnClickListener(v -> book());
        // Runs before the fetch so the layout is in the family state at once; onNext calls showTab
        // again for whichever tab is then open.
        showTab(0);
        getCallSociety().getMemberList("getMemberList", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MemberListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(AddMemberBookingActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(MemberListResponse response) {
                        // A null member list in the response keeps the current list, which is
                        // initially empty.
                        if (response.getMember() != null) members = response.getMember();
                        showTab(currentTab);
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (Delegate.addMemberBookingActivity == this) Delegate.addMemberBookingActivity = null;
        super.onDestroy();
    }

    /** 0 family, 1 residents, 2 guests. The user is not listed. */
    private void showTab(int tab) {
        currentTab = tab;
        // The guest tab swaps the search box and member list for the guest form; the other two
        // tabs show the list.
        relSearch.setVisibility(tab == 2 ? View.GONE : View.VISIBLE);
        recySelect.setVisibility(tab == 2 ? View.GONE : View.VISIBLE);
        linAddNewGuest.setVisibility(tab == 2 ? View.VISIBLE : View.GONE);
        List<MemberListResponse.Member> shown = new ArrayList<>();
        for (MemberListResponse.Member member : members) {
            // Since && binds tighter than ||, this reads: not the signed-in user AND (residents
            // tab OR same block name and same unit name as the user's stored ones). Example: if
            // the stored block is A and the unit is 101, a member in A/102 appears on tab 1 but
            // not on tab 0. Tab 2 also runs the family rule, but its list is hidden.
            if (!preferenceManager.getRegisteredUserId().equals(member.getUserId()) && (tab == 1
                    || preferenceManager.getKeyValueString(VariableBag.BLOCK_NAME).equals(member.getBlockName())
                    && preferenceManager.getKeyValueString(VariableBag.UNIT_NAME).equals(member.getUnitName()))) {
                shown.add(member);
            }
        }
        selectAdapter.upDateData(shown, false);
        // The empty notice stays hidden on the guest tab even when the filtered list is empty.
        tvNoData.setVisibility(tab != 2 && shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showSelected() {
        tvSelectedMembersVal.setText(String.valueOf(selected.size()));
        // The selected-members row appears only once at least one member or guest is chosen.
        linAddMember.setVisibility(selected.isEmpty() ? View.GONE : View.VISIBLE);
        selectedAdapter.notifyDataSetChanged();
    }

    private void book() {
        List<String> ids = new ArrayList<>(), names = new ArrayList<>(), mobiles = new ArrayList<>();
        for (MemberListResponse.Member member : selected) {
            // Null ids and mobiles become empty strings so every member keeps its position in each
            // list. The three lists stay aligned index by index. Example: a resident with id 12
            // plus a guest with no id give the ids string "12,".
            ids.add(member.getUserId() == null ? "" : member.getUserId());
            names.add(member.getUserFullName());
            mobiles.add(member.getUser_mobile() == null ? "" : member.getUser_mobile());
        }
        payload.setBookingSelectedUsers(String.join(",", ids), String.join(",", names), String.join(",", mobiles));
        // The amount was formatted with %.2f by BookSlotTypeFacilityActivity, so it parses.
        // Anything above zero goes to payment and leaves this screen open; 0.00 is booked directly
        // below.
        if (Double.parseDouble(payload.getPaymentAmount()) > 0) {
            startActivity(new Intent(this, PaymentFetchDataActivity.class).putExtra("paymentPayload", payload));
            return;
        }
        // Sends the payload's booking fields plus facility_cat_id, which is read from this
        // activity's extras; BookSlotTypeFacilityActivity copied all of its own extras across with
        // putExtras.
        getCallSociety().bookFacility("bookFacility", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(),
                        payload.getFacilityId(), getIntent().getStringExtra("facility_cat_id"), payload.getFacilityName(), payload.getBookedDate(),
                        payload.getFacilityPackageId(), payload.getBookingSelectedIds(), payload.getBookingStartTimeDays(), payload.getBookingEndTimeDays(),
                        payload.getPerson(), payload.getPaymentAmount(), "0", payload.getBookingSelectedUserIds(), payload.getBookingSelectedUserName(),
                        payload.getBookingSelectedUserMobile())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(AddMemberBookingActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        // Any status other than the success code (compared ignoring case) shows
                        // the server message and keeps the screen open for another try.
                        if (!VariableBag.SUCCESS_CODE.equalsIgnoreCase(response.getStatus())) {
                            Tools.toast(AddMemberBookingActivity.this, response.getMessage(), VariableBag.ERROR);
                        } else {
                            Tools.toast(AddMemberBookingActivity.this, response.getMessage(), VariableBag.SUCCESS);
                            // changeState reaches FacilityFragment.stateChanged, which switches to
                            // the bookings tab. Both earlier booking screens, if still alive, are
                            // then finished through Delegate, and so is this one.
                            FacilityConnector.getInstance().changeState(true);
                            if (Delegate.bookSlotTypeFacilityActivity != null) Delegate.bookSlotTypeFacilityActivity.finish();
                            if (Delegate.subFacilityDetailsActivity != null) Delegate.subFacilityDetailsActivity.finish();
                            finish();
                        }
                    }
                });
    }
}
