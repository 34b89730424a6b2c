/*
 * Shows the details of one visitor passed in the launching intent, then loads that visitor's
 * vendors, entry history and allowed dates from the society API. onViewReady hides every content
 * section behind the progress bar, fills the header from the intent's visitor object and calls
 * getCallApi. The request's callbacks arrive off the main thread and post back to it to hide the
 * spinner and either reveal the filled sections or show an error toast. The visitor field is set
 * once in onViewReady and read again later by the WhatsApp share callback.
 */
package com.group.diamondestate.visitor.vendor;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.ExVisitorResponse;
import com.group.diamondestate.networkResponce.FrequentResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.group.diamondestate.visitor.ExpressPassShareVisitorViewFragment;
import com.group.diamondestate.visitor.adapter.ChipDaynamicAdapter;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class VendorDetailsActivity extends BaseActivityClass {
    // Each @BindView field is assigned by VendorDetailsActivity_ViewBinding from the layout id in
    // its annotation and set back to null by its unbind, so the fields must be bound before
    // onViewReady touches them.
    @BindView(R.id.cir_profile)
    public CircularImageView cir_profile;
    @BindView(R.id.main_content)
    public CoordinatorLayout mainContent;
    @BindView(R.id.appbar)
    public AppBarLayout appbar;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.lin_dis_data)
    public LinearLayout linDisData;
    @BindView(R.id.tvVisitorName)
    public FincasysTextView tvVisitorName;
    @BindView(R.id.tvVisitorType)
    public FincasysTextView tvVisitorType;
    @BindView(R.id.tv_dis_title)
    public FincasysTextView tvDisTitle;
    @BindView(R.id.llFile)
    public LinearLayout llFile;
    @BindView(R.id.ivType)
    public ImageView ivType;
    @BindView(R.id.tv_file)
    public FincasysTextView tvFile;
    @BindView(R.id.tv_person_title)
    public FincasysTextView tv_person_title;
    @BindView(R.id.recyMembers)
    public RecyclerView recyMembers;
    @BindView(R.id.main)
    public RelativeLayout main;
    @BindView(R.id.lin_comment_no_data)
    public NestedScrollView linCommentNoData;
    @BindView(R.id.tvNoData)
    public FincasysTextView tvNoData;
    @BindView(R.id.linHistory)
    public LinearLayout linHistory;
    @BindView(R.id.tvTitleHistory)
    public FincasysTextView tvTitleHistory;
    @BindView(R.id.recyHistory)
    public RecyclerView recyHistory;
    @BindView(R.id.ps_bar_load)
    public ProgressBar psBarLoad;
    @BindView(R.id.tvValidDate)
    public FincasysTextView tvValidDate;
    @BindView(R.id.tvValidDateTitle)
    public FincasysTextView tvValidDateTitle;
    @BindView(R.id.tvValidTimeTitle)
    public FincasysTextView tvValidTimeTitle;
    @BindView(R.id.tvValidTime)
    public FincasysTextView tvValidTime;
    @BindView(R.id.tvValidDaysTitle)
    public FincasysTextView tvValidDaysTitle;
    @BindView(R.id.recyclerDaily)
    public RecyclerView recyclerDaily;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    // Taken from the intent's "visitor" extra; stays null when the extra is absent, and then no
    // API request is made at all.
    public ExVisitorResponse.Visitor visitor;
    // Both adapters are replaced with new instances on every successful response rather than
    // updated in place.
    public VendorMemberAdaptor addedMemberAdaptor;
    public VendorHistoryAdaptor vendorHistoryAdaptor;

    @SuppressLint({})
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        Bundle bundle = getIntent().getExtras();

        // All content starts hidden with only the spinner shown, so no half-filled section
        // appears; if the bundle or visitor is missing, the screen stays in this state.
        linDisData.setVisibility(View.GONE);
        main.setVisibility(View.GONE);
        linCommentNoData.setVisibility(View.GONE);
        linHistory.setVisibility(View.GONE);
        recyHistory.setVisibility(View.GONE);
        psBarLoad.setVisibility(View.VISIBLE);

        if (bundle != null) {
            // The cast throws ClassCastException if the extra holds a serializable of another
            // type.
            visitor = (ExVisitorResponse.Visitor) bundle.getSerializable("visitor");

            if (visitor != null) {
                // The title joins two localized strings looked up by key, with a single space
                // between them.
                tvTitle.setText(preferenceManager.getJSONKeyStringObject("visitors") + " " +
                        preferenceManager.getJSONKeyStringObject("details"));
                // A visitFrom made only of spaces counts as empty after trim, so it falls to the
                // guest label and hides the profile image.
                if (visitor.getVisitFrom() != null && visitor.getVisitFrom().trim().length() > 0) {
                    tvVisitorName.setText(visitor.getVisitFrom());
                    cir_profile.setVisibility(View.VISIBLE);
                    Tools.displayImageProfile(this, cir_profile, visitor.getVisitLogo());
                } else {
                    tvVisitorName.setText(preferenceManager.getJSONKeyStringObject("guest") + " " +
                            preferenceManager.getJSONKeyStringObject("visitors"));
                    cir_profile.setVisibility(View.GONE);
                }

                // For example, a visitor number of 3 gives "3 " followed by the localized word for
                // visitors.
                tvVisitorType.setText(visitor.getVistorNumber() + " " +
                        preferenceManager.getJSONKeyStringObject("visitors"));

                // This first value from the intent is overwritten by response.getVisitDate() once
                // the request succeeds.
                tvValidDate.setText(visitor.getVisitDate());

                tv_person_title.setText(preferenceManager.getJSONKeyStringObject("visitors"));
                // Layout managers are set here so the adapters attached in onNext can render at
                // once; recyclerDaily gets its own horizontal manager inside onNext instead.
                recyMembers.setLayoutManager(new LinearLayoutManager(this));
                recyHistory.setLayoutManager(new LinearLayoutManager(this));
                getCallApi(visitor.getVisitorId());
            }
        }

        // The back image closes the screen at any time, including while the request is still
        // loading.
        imgBackExtra.setOnClickListener(view -> finish());

    }

    private void getCallApi(String visitorId) {

        // The request runs on the io scheduler, but observeOn(newThread) delivers the callbacks on
        // a background thread, which is why each callback wraps its view work in runOnUiThread.
        getCallSociety().getFrequentDetail("getFrequentlyDetails",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(),
                visitorId,
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<FrequentResponse>() {
            // Nothing to do here because onNext already performs all view updates.
            @Override
            public void onCompleted() {

            }

            // Any failure, not only a lost connection, shows the no-internet text; the content
            // sections stay hidden and only the spinner is removed.
            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> {
                    psBarLoad.setVisibility(View.GONE);
                    Tools.toast(VendorDetailsActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                });
            }

            @SuppressLint({})
            @Override
            public void onNext(FrequentResponse response) {
                runOnUiThread(() -> {

                    String jsonString = new Gson().toJson(response);

                    psBarLoad.setVisibility(View.GONE);
                    linDisData.setVisibility(View.VISIBLE);
                    main.setVisibility(View.VISIBLE);
                    // Without at least one vendor the member list is hidden and no adapter or
                    // callbacks are attached.
                    if (response.getVendors() != null && response.getVendors().size() > 0) {
                        recyMembers.setVisibility(View.VISIBLE);
                        addedMemberAdaptor = new VendorMemberAdaptor(VendorDetailsActivity.this, response.getVendors(), false);
                        recyMembers.setAdapter(addedMemberAdaptor);
                        addedMemberAdaptor.setUpInterface(new VendorMemberAdaptor.NewChatInterface() {

                            @Override
                            public void call(FrequentResponse.Vendor vendor) {
                                // Dials the number of the vendor row that was tapped.
                                Tools.callDialer(VendorDetailsActivity.this, vendor.getFrequentlyVisitorMobile());

                            }

                            @Override
                            public void share(FrequentResponse.Vendor model, boolean isWhatsApp) {
                                // The WhatsApp path ignores the tapped vendor and uses the
                                // intent's visitor, joining country code and mobile as plain
                                // strings, so "+1" and "5550100" give "+15550100", with the
                                // visitor's OTP as the message.
                                if (isWhatsApp)
                                    Tools.openWhatsAppConversationUsingUri(VendorDetailsActivity.this,
                                            visitor.getCountryCode() + visitor.getVisitorMobile(), visitor.getOtp());
                                else {
                                    // Otherwise a dialog fragment receives both the tapped vendor
                                    // and the whole response, shown under the "OTPShareDialog"
                                    // tag.
                                    ExpressPassShareVisitorViewFragment deliveryOtp = new ExpressPassShareVisitorViewFragment(model, response);
                                    deliveryOtp.show(getSupportFragmentManager(), "OTPShareDialog");
                                }
                            }

                            @Override
                            public void delete(FrequentResponse.Vendor model) {
                            }
                        });

                    } else {
                        recyMembers.setVisibility(View.GONE);
                    }
                    // History present shows the list and hides the empty view; otherwise the
                    // reverse, with the empty text built from the "no" and "entry_log" keys.
                    if (response.getVisitEntry() != null && response.getVisitEntry().size() > 0) {
                        linHistory.setVisibility(View.VISIBLE);
                        recyHistory.setVisibility(View.VISIBLE);
                        linCommentNoData.setVisibility(View.GONE);
                        vendorHistoryAdaptor = new VendorHistoryAdaptor(VendorDetailsActivity.this, response.getVisitEntry());
                        recyHistory.setAdapter(vendorHistoryAdaptor);
                    } else {
                        linCommentNoData.setVisibility(View.VISIBLE);
                        linHistory.setVisibility(View.GONE);
                        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no") +
                                " " + preferenceManager.getJSONKeyStringObject("entry_log")
                        );
                        recyHistory.setVisibility(View.GONE);
                    }


                    // These titles are literal strings; the first joins to "Entry Allowed  Dates"
                    // with two spaces before the last word.
                    tvValidDateTitle.setText("Entry " + "Allowed" + "  Dates");
                    // Appending "" turns the value into text, so a null from the response appears
                    // as the word null.
                    tvValidDate.setText(response.getVisitDate() + "");
                    tvValidTimeTitle.setText("Entry Allowed Time");
                    tvValidTime.setText(response.getVisitTimeView() + "");
                    tvValidDaysTitle.setText("Entry Days");

                    // Each comma-separated part becomes one chip with no trimming, so "Mon, Tue"
                    // gives "Mon" and " Tue" with a leading space.
                    List<String> list = Arrays.asList(response.getVisitDateView().split(","));
                    if (list.size() > 0) {
                        recyclerDaily.setHasFixedSize(true);
                        recyclerDaily.setLayoutManager(new LinearLayoutManager(VendorDetailsActivity.this, RecyclerView.HORIZONTAL, false));
                        ChipDaynamicAdapter adapter1 = new ChipDaynamicAdapter(list);
                        recyclerDaily.setAdapter(adapter1);
                        recyclerDaily.setVisibility(View.VISIBLE);
                    } else {
                        recyclerDaily.setVisibility(View.GONE);
                    }

                });
            }
        });
    }
    // Supplies the layout whose view ids the generated binding looks up.
    @Override
    public int getContentView() {
        return R.layout.activity_vendor_details;
    }

    // The home arrow closes the screen, and the item is still passed to the superclass, whose
    // result is returned.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

}
