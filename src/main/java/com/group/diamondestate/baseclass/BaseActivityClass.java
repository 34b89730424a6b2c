/*
 * Base activity for the app's screens: onCreate inflates the subclass layout, binds views, colours
 * the status bar, creates the preference helpers, two REST clients for fixed URLs and a Tools
 * instance, then calls onViewReady as the subclass hook. The order matters because onViewReady can
 * rely on every field already being set. getCallSociety and its variants build a fresh client on
 * each call. They use a base URL, key, user id and a password that Tools.getCurrentPassword
 * derives from society id, user id and mobile.
 */
package com.group.diamondestate.baseclass;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.utils.LanguagePreferenceManager;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

/**
 * Subclasses supply getContentView and put their setup in onViewReady rather than onCreate, since
 * onCreate already sets the layout and calls that hook last.
 */
public abstract class BaseActivityClass extends AppCompatActivity {

    /**
     * Layout resource id given to setContentView; it must hold every view the subclass binds with
     * ButterKnife.
     */
    public abstract int getContentView();

    public Tools tools;
    public PreferenceManager preferenceManager;
    public LanguagePreferenceManager languagePreferenceManager;
    /**
     * Both clients are built once in onCreate with the main API key read at that moment, so a key
     * stored later is only used after the activity is created again.
     */
    public RestCall callMainUrl;
    public RestCall callCommonUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        // Binding must follow setContentView, because ButterKnife looks up the annotated views in
        // the layout just inflated.
        ButterKnife.bind(this);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // When the flag is set, the status bar icons turn dark; otherwise the default light icons
        // stay.
        if (VariableBag.WHITE_LABEL_LIGHT_THEME)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        preferenceManager = new PreferenceManager(this);
        languagePreferenceManager = new LanguagePreferenceManager(this);
        // Both clients use the same main API key and differ only in base URL.
        callCommonUrl = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getMainApiKey());
        callMainUrl = RestClient.createService(RestCall.class, VariableBag.MAIN_URL, preferenceManager.getMainApiKey());
        tools = new Tools(this);
        // Called last so an overriding subclass can already use tools, preferenceManager and both
        // clients.
        onViewReady(savedInstanceState, getIntent());
    }

    /**
     * Reads base URL, API key, user id, society id and stored mobile at call time, so preference
     * changes take effect on the next call.
     */
    public RestCall getCallSociety(){
        return RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
    }

    /**
     * The password is built as getCurrentPassword(societyId, registeredUserId, mobile), an order
     * that differs from this method's parameter order.
     */
    public RestCall getCallSocietyWithCustomValue(String baseUrl, String mainApiKey, String registeredUserId, String mobile, String societyId){
        return RestClient.createService(RestCall.class, baseUrl, mainApiKey, registeredUserId, Tools.getCurrentPassword(societyId, registeredUserId, mobile));
    }

    /**
     * Builds a client with only a base URL and key, sending no user id or password.
     */
    public RestCall getCallSocietyWithCustomValue(String baseUrl, String mainApiKey){
        return RestClient.createService(RestCall.class, baseUrl, mainApiKey);
    }

    @CallSuper
    public void onViewReady(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void hideKeyboard() {

        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The window token comes from the focused view, so nothing is hidden when no view has
            // focus; any exception is logged and swallowed.
            if (getCurrentFocus() != null)
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e) {
            Log.e("MultiBackStack", "Failed to add fragment to back stack", e);
        }
    }

    public void noInternetConnectionAvailable() {
        showToast(getString(R.string.no_internet_connection));
    }

    public void showBackArrow() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps; only the OK button closes it.
     */
    public void showAlertDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(null);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) ->
                dialog.cancel());
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Every toast here is long; noInternetConnectionAvailable also shows its message through this
     * method.
     */
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

}
