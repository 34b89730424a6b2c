/*
 * Lists the sub-funds of one fund category, using the id, name, image and description that
 * AllFundFragment passes in the intent extras. It registers itself in the static
 * Delegate.subFundActivity and removes that reference in onDestroy only if it still points to this
 * instance. The sub-category list is requested on an IO thread and shown on the main thread. A tap
 * on an item opens SubFacilityDetailsActivity with that item and this category's id.
 */
package com.group.diamondestate.funddonation.allfund;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.facility.newfacility.SubFacilityDetailsActivity;
import com.group.diamondestate.funddonation.adapter.SubFundListAdapter;
import com.group.diamondestate.networkResponce.SubFacilityResponse;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.Objects;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class SubFundActivity extends BaseActivityClass {

    public String facilityId;
    public String facility_name;
    public String facility_image;
    public String facility_description;

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Static reference read elsewhere; the next instance overwrites it, and onDestroy only
        // clears its own entry.
        Delegate.subFundActivity = this;

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            facilityId = b.getString("facility_id");
            facility_name = b.getString("facility_name");
            facility_image = b.getString("facility_image");
            facility_description = b.getString("facility_description");
        } else {
            // finish only schedules closing. The lines below still run, with the four fields left
            // null.
            finish();
        }
        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.capitalize(facility_name));
        // The fund's sub-funds (its category's sub-facilities); a tap opens one's detail, where it is booked and paid.
        RecyclerView recyView = findViewById(R.id.recyView);
        recyView.setLayoutManager(new LinearLayoutManager(this));
        // Results arrive on the main thread, so the adapter is set directly. A null sub-category
        // list returns early and leaves the list empty, and errors are only printed.
        getCallSociety().getFacilitySubCategory("getFacilitySubCategory", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_TYPE), facilityId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.getFacilitySubCategory() == null) {
                        return;
                    }
                    SubFundListAdapter adapter = new SubFundListAdapter(response.getFacilitySubCategory(), this);
                    adapter.setUpInterFace(new SubFundListAdapter.FacilityInterFace() {
                        @Override
                        public void click(SubFacilityResponse.FacilitySubCategory data) {
                            // "data" carries the whole item, "facility_cat_id" carries this
                            // activity's category id, and the name and description come from the
                            // item itself.
                            startActivity(new Intent(SubFundActivity.this, SubFacilityDetailsActivity.class).putExtra("data", data)
                                    .putExtra("facility_sub_id", data.getFacilitySubCategoryId()).putExtra("facility_name", data.getFacilityName())
                                    .putExtra("facility_cat_id", facilityId).putExtra("facility_description", data.getFacilityCategoryDescription()));
                        }

                        @Override
                        public void tc(SubFacilityResponse.FacilitySubCategory data) {
                        }
                    });
                    recyView.setAdapter(adapter);
                }, Throwable::printStackTrace);

    }

    @Override
    public int getContentView() {
        // The layout must contain R.id.recyView, which onViewReady looks up.
        return R.layout.activity_sub_fund;
    }

    @Override
    public void onDestroy() {
        // Checking identity keeps a newer instance's registration when an older instance is
        // destroyed afterwards.
        if (Delegate.subFundActivity == this) {
            Delegate.subFundActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
