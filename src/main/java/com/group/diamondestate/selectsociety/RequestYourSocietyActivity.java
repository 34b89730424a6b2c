/*
 * Screen where a user asks for a society to be added. It fills labels and hints from localized
 * strings, checks the contact name and mobile number, then posts the form and closes on a success
 * reply. The save button leads to callApi, whose request runs on an IO thread. Both callbacks
 * switch back to the UI thread before touching the loading indicator, toasts or the activity.
 */
package com.group.diamondestate.selectsociety;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.contryCodePicker.CountryCodePicker;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysEditText;
import com.group.diamondestate.utils.NoGifEditText;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})

public class RequestYourSocietyActivity extends BaseActivityClass {

    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.contactsFincasysEtName)
    public FincasysEditText contactsFincasysEtName;

    @BindView(R.id.contactsFincasysEtMobile)
    public FincasysEditText contactsFincasysEtMobile;
    @BindView(R.id.contactsFincasysEtEmail)
    public FincasysEditText contactsFincasysEtEmail;
    // Supplies the dialling code, which is sent with its plus sign alongside the mobile number.
    @BindView(R.id.addRequestActivityCcp)
    public CountryCodePicker addRequestActivityCcp;

    // Holds the address; the hint set in onViewReady is the localized "address" string.
    @BindView(R.id.contactsFincasysEtFeedbackMassage)
    public NoGifEditText contactsFincasysEtFeedbackMassage;
    @BindView(R.id.contactsFincasysBtnFeedBackSave)
    public FincasysButton contactsFincasysBtnFeedBackSave;

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Texts are fetched by key from preferenceManager, so they follow its stored language
        // strings.
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("request_your_society"));
        contactsFincasysEtName.setHint(preferenceManager.getJSONKeyStringObject("contact_person_name"));
        contactsFincasysEtMobile.setHint(preferenceManager.getJSONKeyStringObject("contact_person_mobile"));
        contactsFincasysEtEmail.setHint(preferenceManager.getJSONKeyStringObject("contact_person_email"));
        contactsFincasysEtFeedbackMassage.setHint(preferenceManager.getJSONKeyStringObject("address"));

        imgBackExtra.setOnClickListener(view -> finish());

        contactsFincasysBtnFeedBackSave.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Only name and mobile are checked. The name must be non-empty and the mobile at
                // least 8 characters, so "1234567" sets an error while "12345678" goes on to
                // callApi. Email and address are sent as typed, even when empty.
                if (contactsFincasysEtName.getText().length() > 0) {
                    if (contactsFincasysEtMobile.getText().length() > 7) {
                        callApi();
                    } else {
                        contactsFincasysEtMobile.setError(preferenceManager.getJSONKeyStringObject("please_enter_your_contact_mobile_number"));
                    }
                } else {
                    contactsFincasysEtName.setError(preferenceManager.getJSONKeyStringObject("please_enter_your_contact_name"));
                }
            }
        });

    }

    private void callApi() {
        // The indicator is stopped in both onError and onNext; onCompleted does nothing with it.
        tools.showLoading();


        // Every field is sent as a plain-text part in this order: action name, contact name,
        // email, mobile, country code, address, device brand, the fixed value "3" and the stored
        // language id. Replies arrive on a fresh background thread, which is why each callback
        // wraps its view work in runOnUiThread.
        callCommonUrl.request_society(
                Tools.getRequestBodyTextPain("request_society"),
                Tools.getRequestBodyTextPain(contactsFincasysEtName.getText().toString()),
                Tools.getRequestBodyTextPain(contactsFincasysEtEmail.getText().toString()),
                Tools.getRequestBodyTextPain(contactsFincasysEtMobile.getText().toString()),
                Tools.getRequestBodyTextPain(addRequestActivityCcp.getSelectedCountryCodeWithPlus()),
                Tools.getRequestBodyTextPain(contactsFincasysEtFeedbackMassage.getText().toString()),
                Tools.getRequestBodyTextPain("" + Build.BRAND),
                Tools.getRequestBodyTextPain("3"),
                Tools.getRequestBodyTextPain("" + preferenceManager.getLanguageId()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, whatever its cause, is shown to the user as the no-internet
                        // message; the real cause only goes to the network log.
                        runOnUiThread(() -> {
                            Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                            tools.stopLoading();
                            Tools.toast(RequestYourSocietyActivity.this,
                                    preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                                    VariableBag.ERROR);
                        });

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        runOnUiThread(() -> {
                            new Gson().toJson(commonResponse);
                            tools.stopLoading();
                            // The toast style follows the status, compared against the success
                            // code without regard to case.
                            Tools.toast(RequestYourSocietyActivity.this, "" + commonResponse.getMessage(),
                                    commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) ? VariableBag.SUCCESS : VariableBag.ERROR);
                            // Only a success status closes the screen; on failure the form stays
                            // filled so the user can retry.
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                finish();
                            }

                        });
                    }
                });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button closes the screen, and the item is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_request_your_society;
    }
}
