/*
 * Stands in for the app's sign-in, which the first commit does not hold: between the society
 * choice and the dashboard the user gives a mobile number, the server answers with the user's
 * login to that society (LoginResponse), and the session is stored the way
 * DashBoardActivity.changeSociety and initCode read it. No password, no one-time code. Its terms
 * link opens the terms page (TermAndConditions).
 */
package com.group.diamondestate.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.activity.TermAndConditions;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.club.ClubDashboardActivity;
import com.group.diamondestate.contryCodePicker.CountryCodePicker;
import com.group.diamondestate.networkResponce.LoginResponse;
import com.group.diamondestate.utils.FincasysEditText;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.net.URI;
import java.util.ArrayList;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class LoginActivity extends BaseActivityClass {

    public TextView tvTitle;
    public CountryCodePicker loginCcp;
    public FincasysEditText etMobile;
    public Button btnLogin;
    public TextView tvTerms;

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        tvTitle = findViewById(R.id.tvTitle);
        loginCcp = findViewById(R.id.loginCcp);
        etMobile = findViewById(R.id.etMobile);
        btnLogin = findViewById(R.id.btnLogin);
        tvTerms = findViewById(R.id.tvTerms);
        tvTerms.setOnClickListener(v -> startActivity(new Intent(this, TermAndConditions.class)));

        tvTitle.setText(intent.getStringExtra("sName"));
        etMobile.setHint(preferenceManager.getJSONKeyStringObject("mobile_no"));
        btnLogin.setText(preferenceManager.getJSONKeyStringObject("login"));
        btnLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (etMobile.getText().length() > 7) {
                    login(intent.getStringExtra("societyId"), etMobile.getText().toString());
                } else {
                    etMobile.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
                }
            }
        });
    }

    private void login(String societyId, String mobile) {
        tools.showLoading();
        callMainUrl.userLogin("user_login", societyId, mobile, loginCcp.getSelectedCountryCodeWithPlus(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<LoginResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(LoginActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(LoginResponse response) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            if (VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
                                signIn(response);
                            } else {
                                Tools.toast(LoginActivity.this, "" + response.getMessage(), VariableBag.ERROR);
                            }
                        });
                    }
                });
    }

    /**
     * Keeps the login under its society id and makes that society the current one, then opens the
     * dashboard (the club's for a club member), which copies the rest of the login into preferences.
     * A relative base URL in the answer is taken relative to the server that sent it.
     */
    private void signIn(LoginResponse login) {
        login.setBase_url(URI.create(VariableBag.MAIN_URL).resolve(login.getBase_url()).toString());
        preferenceManager.setObject(login.getSocietyId(), login);
        // the society takes the language texts in use, as DashBoardActivity.changeSociety gives a society without its own
        if (languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + login.getSocietyId()).length() < 10) {
            languagePreferenceManager.setKeyValueString("language_id" + login.getSocietyId(), preferenceManager.getLanguageId());
            languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + login.getSocietyId(), languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId()));
        }
        preferenceManager.setSocietyId(login.getSocietyId());
        preferenceManager.setCurrentSociety("currentSociety", login.getSocietyId());
        preferenceManager.setSocietyName(login.getSocietyName());
        preferenceManager.setRegisteredUserId(login.getUserId());
        preferenceManager.setBaseUrl(login.getBase_url());
        preferenceManager.setApikey(login.getApiKey());
        preferenceManager.setKeyValueString(VariableBag.USER_Mobile, login.getUserMobile());
        preferenceManager.setKeyValueString(VariableBag.Country_Code, login.getCountry_code());
        preferenceManager.setKeyValueBoolean("login_session", true);
        // a club member's start is the club dashboard, here and on the splash's next start; it shows these
        preferenceManager.setKeyValueBoolean("is_club", login.isClub());
        preferenceManager.setKeyValueString(VariableBag.FULL_NAME, login.getUserFullName());
        preferenceManager.setKeyValueString("mobile", login.getUserMobile());
        preferenceManager.setKeyValueString("society_address", login.getSocietyAddress());
        // from the add-more entry: the society joins the stored lists, which the dashboard then keeps
        if (getIntent().getBooleanExtra("isMore", false)) {
            ArrayList<String> ids = preferenceManager.getArrayList("societyIds");
            ArrayList<String> names = preferenceManager.getArrayList("societyNames");
            if (!ids.contains(login.getSocietyId())) {
                ids.add(login.getSocietyId());
                names.add(login.getSocietyName());
            }
            preferenceManager.setArrayList("societyIds", ids);
            preferenceManager.setArrayList("societyNames", names);
            preferenceManager.setKeyValueBoolean("isMore", true);
        }

        Intent intent = new Intent(this, login.isClub() ? ClubDashboardActivity.class : DashBoardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
