/*
 * Shows an alert for a child asking to leave, with the child's name as the title and the school as
 * the detail. On tap, the button sends an acceptChild request built from the same intent extras.
 * The screen registers itself in Delegate while it is shown, so the notification answer can close
 * it. onDestroy clears that reference, but only if it still points at this instance. A success
 * status toasts and finishes the screen; any other status or an error only toasts, and the alert
 * stays open.
 */
package com.group.diamondestate.childSecurity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Alert that a child of the unit wants to leave the building, started by the dashboard
 * (startActivityChildSecurity). The child's name comes under "visitor_name" and the school under
 * "visit_time". The button allows the exit (acceptChild); the same answer from the notification
 * (HandleChildAcceptBroadcastReceiver) closes this screen through Delegate.
 */
public class AlertChildSecurityActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Static handle that outside code uses to reach this screen. It is set before the views
        // are filled in, and onDestroy releases it.
        Delegate.alertChildSecurityActivity = this;
        TextView tvPlainTitle = findViewById(R.id.tvPlainTitle);
        TextView tvPlainDetail = findViewById(R.id.tvPlainDetail);
        Button btnPlainAction = findViewById(R.id.btnPlainAction);
        tvPlainTitle.setText(intent.getStringExtra("visitor_name"));
        tvPlainDetail.setText(intent.getStringExtra("visit_time"));
        // The button label is the translated string stored under the key "ok", not an Android
        // string resource.
        btnPlainAction.setText(preferenceManager.getJSONKeyStringObject("ok"));
        btnPlainAction.setVisibility(View.VISIBLE);
        btnPlainAction.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                acceptChild(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The guard matters when a second alert has already replaced the reference. Without it,
        // the older screen's destruction would null out the newer one.
        if (Delegate.alertChildSecurityActivity == this) {
            Delegate.alertChildSecurityActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Every argument except the language id is read from the starting intent. A missing extra is
     * passed on as null rather than stopping the call.
     */
    private void acceptChild(Intent intent) {
        RestCall call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey());
        // The results are observed on a new thread, not the main thread. Every callback below
        // therefore goes through runOnUiThread before it touches views or toasts.
        call.acceptChild("acceptChild", intent.getStringExtra("SocietyId"),
                intent.getStringExtra("child_security_id"), intent.getStringExtra("visitor_name"),
                intent.getStringExtra("userName"), intent.getStringExtra("blockId"),
                intent.getStringExtra("userId"), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure is reported as "no internet connection", whatever the
                        // cause.
                        runOnUiThread(() -> Tools.toast(AlertChildSecurityActivity.this, getString(R.string.no_internet_connection), VariableBag.ERROR));
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        runOnUiThread(() -> {
                            // The status is compared without case. Only a match closes the screen;
                            // any other status leaves the alert open so the user can tap again.
                            if (VariableBag.SUCCESS_CODE.equalsIgnoreCase(response.getStatus())) {
                                Tools.toast(AlertChildSecurityActivity.this, response.getMessage(), VariableBag.SUCCESS);
                                finish();
                            } else {
                                Tools.toast(AlertChildSecurityActivity.this, response.getMessage(), VariableBag.ERROR);
                            }
                        });
                    }
                });
    }
}
