/*
 * Holds the address and area fields and the price values, hosts the price and photo steps in
 * frameStep, and ends by sending everything as one multipart request. The type step's choices
 * arrive as intent extras; setPropertyRate keeps the price values until saveProperty reads them
 * together with those extras, the two fields and the picked photo Uris. When the "from" extra is
 * true the stored listing is edited instead of a new one added, and the fields start filled from
 * it.
 */
package com.group.diamondestate.rentAndSell;

import android.content.Intent;
import android.net.Uri;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Second step of posting or editing a listing: address and area, then the price step
 * (PropertyExpectRateFragment) and the photo step (PropertyImageFragment), which saves it.
 */
public class PropertyLocationActivity extends BaseActivityClass {

    /**
     * Read and trimmed in saveProperty.
     */
    public EditText etAddress, etArea;
    /**
     * Null until setPropertyRate runs; a null value becomes a missing part in the request.
     */
    private String propertyFor, price, otherCharges, maintenance, deposit, stampDuty, negotiable;
    /**
     * The listing being edited; read only when from is true.
     */
    private PropertyResponse.Property property;
    /**
     * True in edit mode: prefilled fields, the "editProperty" action and the listing's
     * rent_sale_id.
     */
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
        // property must be non-null whenever from is true, or this throws NullPointerException.
        if (from) {
            etAddress.setText(property.getProperty_address());
            etArea.setText(property.getProperty_area_super());
        }
        ((ProgressBar) findViewById(R.id.progressStep)).setProgress(80);
        // replace without addToBackStack, so back from the first step leaves the activity; the tag
        // "80" matches the progress value shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameStep, new PropertyExpectRateFragment(propertyFor, property, from), "80").commit();
    }

    /**
     * Each later step goes on the back stack under its tag, so back returns to the step before it;
     * the progress bar is set to the step's value here.
     */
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

    // Sends the listing with the photos picked (copies read through the ContentResolver); on success the listing
    // screen, when open, loads again and this step closes.
    public void saveProperty(List<Uri> photos) {
        // The type step's choices are read from the intent that started this activity.
        Intent intent = getIntent();
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Uri photo : photos) {
            // copyToCache gives a File for the content Uri; the first photo that fails to copy
            // aborts the whole save with a toast, before any loading dialog or request.
            try {
                File file = Tools.copyToCache(this, photo);
                // Every photo is sent under the same "property_photo[]" name, so the server
                // receives them as one array, in the order picked.
                parts.add(MultipartBody.Part.createFormData("property_photo[]", file.getName(),
                        RequestBody.create(file, MediaType.parse("image/*"))));
            } catch (IOException e) {
                Tools.toast(this, e.getLocalizedMessage(), VariableBag.ERROR);
                return;
            }
        }
        tools.showLoading();
        // Sends "editProperty" with the listing's rent_sale_id when editing, else "addProperty"
        // with an empty id. The tenth part repeats property_category only for property_type "0",
        // so a commercial listing, type "1", sends an empty string there.
        getCallSociety().addProperty(text(from ? "editProperty" : "addProperty"), text(from ? property.getRent_sale_id() : ""),
                        text(preferenceManager.getSocietyId()), text(preferenceManager.getUnitId()), text(preferenceManager.getRegisteredUserId()),
                        text(preferenceManager.getKeyValueString(VariableBag.FULL_NAME)), text(propertyFor), text(intent.getStringExtra("property_type")),
                        text(intent.getStringExtra("property_category")), text("0".equals(intent.getStringExtra("property_type")) ? intent.getStringExtra("property_category") : ""),
                        text(intent.getStringExtra("bathroom")), text(intent.getStringExtra("balcony")), text(intent.getStringExtra("car_parking")),
                        text(intent.getStringExtra("puja_ghar")), text(intent.getStringExtra("kitchen")), text(intent.getStringExtra("cabins")),
                        text(intent.getStringExtra("seats")),
                        text(etAddress.getText().toString().trim()), text(etArea.getText().toString().trim()), text(price), text(otherCharges), text(maintenance),
                        text(deposit), text(stampDuty), text(negotiable), parts, text(preferenceManager.getLanguageId()))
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
                        // A SUCCESS_CODE status gives a success toast, any other an error toast,
                        // both with the server's message.
                        Tools.toast(PropertyLocationActivity.this, response.getMessage(), VariableBag.SUCCESS_CODE.equals(response.getStatus()) ? VariableBag.SUCCESS : VariableBag.ERROR);
                        if (VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
                            // A static reference; when none is held, only this step closes.
                            if (Delegate.propertyConfirmActivity != null) {
                                Delegate.propertyConfirmActivity.refreshFcm();
                            }
                            // Only on success; a failure keeps the step open for another try.
                            finish();
                        }
                    }
                });
    }

    // a text part; a value not set is left out, as a form leaves it out
    private static RequestBody text(String value) {
        // For example text(null) gives null, while text("") still sends an empty part.
        return value == null ? null : Tools.getRequestBodyTextPain(value);
    }
}
