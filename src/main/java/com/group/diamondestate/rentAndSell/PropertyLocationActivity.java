package com.group.diamondestate.rentAndSell;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.PropertyResponse;
import com.group.diamondestate.rentAndSell.fragment.PropertyExpectRateFragment;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Second step of posting or editing a listing: address and area, then the price step
 * (PropertyExpectRateFragment) and the photo step (PropertyImageFragment), which saves it.
 */
public class PropertyLocationActivity extends BaseActivityClass {

    public EditText etAddress, etArea;
    private String propertyFor, price, otherCharges, maintenance, deposit, stampDuty, negotiable;
    private PropertyResponse.Property property;
    private boolean from;

    @Override
    public int getContentView() {
        return R.layout.activity_property_location;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        propertyFor = intent.getStringExtra("PropertyFor");
        from = intent.getBooleanExtra("from", false);
        property = (PropertyResponse.Property) intent.getSerializableExtra("property");
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("1".equals(propertyFor) ? "sell" : "rent"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> onBackPressed());
        etAddress = findViewById(R.id.etAddress);
        etArea = findViewById(R.id.etArea);
        etAddress.setHint(preferenceManager.getJSONKeyStringObject("address"));
        etArea.setHint(preferenceManager.getJSONKeyStringObject("area_sqft"));
        if (from) {
            etAddress.setText(property.getProperty_address());
            etArea.setText(property.getProperty_area_super());
        }
        addFrag(new PropertyExpectRateFragment(propertyFor, property, from), "80", 80);
    }

    public void addFrag(Fragment fragment, String tag, int progress) {
        ((ProgressBar) findViewById(R.id.progressStep)).setProgress(progress);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameStep, fragment, tag).addToBackStack(tag).commit();
    }

    public void setPropertyRate(String price, String priceSqft, String other, String maintenance, String deposit, String stamp, String negotiable) {
        this.price = price;
        this.otherCharges = other;
        this.maintenance = maintenance;
        this.deposit = deposit;
        this.stampDuty = stamp;
        this.negotiable = negotiable;
    }

    // Sends the listing; on success the listing screen, when open, loads again and this step closes.
    public void saveProperty() {
        Intent intent = getIntent();
        tools.showLoading();
        getCallSociety().addProperty(from ? "editProperty" : "addProperty", from ? property.getRent_sale_id() : "",
                        preferenceManager.getSocietyId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.FULL_NAME), propertyFor, intent.getStringExtra("property_type"),
                        intent.getStringExtra("property_category"), "0".equals(intent.getStringExtra("property_type")) ? intent.getStringExtra("property_category") : "",
                        intent.getStringExtra("bathroom"), intent.getStringExtra("balcony"),
                        etAddress.getText().toString().trim(), etArea.getText().toString().trim(), price, otherCharges, maintenance,
                        deposit, stampDuty, negotiable, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(PropertyLocationActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        tools.stopLoading();
                        Tools.toast(PropertyLocationActivity.this, response.getMessage(), VariableBag.SUCCESS_CODE.equals(response.getStatus()) ? VariableBag.SUCCESS : VariableBag.ERROR);
                        if (VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
                            if (Delegate.propertyConfirmActivity != null) {
                                Delegate.propertyConfirmActivity.refreshFcm();
                            }
                            finish();
                        }
                    }
                });
    }
}
