/*
 * Shows the sub-facilities of one facility chosen on an earlier screen. onViewReady reads the
 * facility id, name, image and description from the intent, registers this activity in Delegate
 * and calls getSubFacility. getSubFacility fetches the sub-categories on an IO thread and handles
 * the reply on the main thread. A non-empty reply fills the list: tapping an item opens
 * SubFacilityDetailsActivity with the item and its ids, and the terms action shows the item's
 * terms in an alert. onDestroy removes the Delegate registration.
 */
package com.group.diamondestate.facility.newfacility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.facility.newfacility.adapter.SubFacilityListAdapter;
import com.group.diamondestate.networkResponce.SubFacilityResponse;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubFacilityActivity extends BaseActivityClass {

    @BindView(R.id.psBar)
    public ProgressBar psBar;
    @BindView(R.id.recyView)
    public RecyclerView recyView;
    @BindView(R.id.tvCheckAvailability)
    public FincasysTextView tvCheckAvailability;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    /**
     * Filled from the intent extras; each one stays null when there are no extras or that key is
     * absent.
     */
    public String facilityId,facility_name,facility_image,facility_description;

    @Override
    public int getContentView() {
        return R.layout.activity_sub_facility;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Stored in a static slot so other code can reach this screen; onDestroy clears it.
        Delegate.subFacilityActivity = this;
        Bundle bundle = getIntent().getExtras();
        // Hidden before any data arrives, and the reply handler keeps it hidden as well.
        tvCheckAvailability.setVisibility(View.GONE);
        if (bundle != null) {
            facilityId = bundle.getString("facility_id");
            facility_name = bundle.getString("facility_name");
            facility_image = bundle.getString("facility_image");
            facility_description = bundle.getString("facility_description");

            psBar.setVisibility(View.VISIBLE);
            recyView.setVisibility(View.GONE);
            recyView.setLayoutManager(new LinearLayoutManager(this));

            // The fetch runs only when extras exist. With no extras the activity finishes, though
            // the lines after this block still run once.
            getSubFacility(facilityId);
        } else {
            finish();
        }
        tvTitle.setText(Tools.capitalize(facility_name));
        tvCheckAvailability.setOnClickListener(v -> {
            CheckFacilityAvailabilityFragment checkFacilityAvailabilityFragment = new CheckFacilityAvailabilityFragment();
            checkFacilityAvailabilityFragment.show(getSupportFragmentManager(), "Dialog");
        });

        imgBackExtra.setOnClickListener(v -> finish());
    }

    private void getSubFacility(String id){
        // Observed on the main thread, so the callbacks can change views directly.
        getCallSociety().getFacilitySubCategory("getFacilitySubCategory",preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_TYPE),id,preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SubFacilityResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the progress bar is removed; the list stays hidden and a
                // no-connection toast is shown.
                psBar.setVisibility(View.GONE);
                Tools.toast(SubFacilityActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
            }

            @Override
            public void onNext(SubFacilityResponse subFacilityResponse) {
                // A null or empty list hides the progress bar, keeps the list hidden and says there
                // is no data.
                if(subFacilityResponse != null && subFacilityResponse.getFacilitySubCategory() != null && subFacilityResponse.getFacilitySubCategory().size() > 0){
                    psBar.setVisibility(View.GONE);
                    recyView.setVisibility(View.VISIBLE);
                    tvCheckAvailability.setVisibility(View.GONE);
                    // A new adapter is built from the sub-category list for each reply that has
                    // data.
                    SubFacilityListAdapter adapter = new SubFacilityListAdapter(subFacilityResponse.getFacilitySubCategory(), SubFacilityActivity.this);
                    recyView.setAdapter(adapter);
                    adapter.setUpInterFace(new SubFacilityListAdapter.FacilityInterFace() {
                        @Override
                        public void click(SubFacilityResponse.FacilitySubCategory data) {
                            Intent intent = new Intent(SubFacilityActivity.this, SubFacilityDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", data);
                            // Passes the whole sub-category as a Serializable plus its id, name
                            // and category description as separate strings; facility_cat_id is the
                            // parent id this screen was opened with.
                            bundle.putString("facility_sub_id",data.getFacilitySubCategoryId());
                            bundle.putString("facility_name",data.getFacilityName());
                            bundle.putString("facility_cat_id",id);
                            bundle.putString("facility_description",data.getFacilityCategoryDescription());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        @Override
                        public void tc(SubFacilityResponse.FacilitySubCategory data) {
                            // Shows the sub-category's terms text in a plain dialog.
                            showAlert(data.getFacilityTerms(),SubFacilityActivity.this);
                        }


                    });
                } else {
                    psBar.setVisibility(View.GONE);
                    Tools.toast(SubFacilityActivity.this, preferenceManager.getJSONKeyStringObject("no_data"), VariableBag.ERROR);
                }
            }
        });
    }
    /**
     * Static, so it needs only a context; the OK button just dismisses the dialog.
     */
    public static void showAlert(String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(" OK ", (dialog, which) -> dialog.dismiss());
        builder.show();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar home arrow closes the screen, and the call still goes on to the
            // superclass afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Clears the slot only if it still points to this activity, so a newer instance that has
        // already registered itself is not wiped out.
        if (Delegate.subFacilityActivity == this) {
            Delegate.subFacilityActivity = null;
        }
        super.onDestroy();
    }

}
