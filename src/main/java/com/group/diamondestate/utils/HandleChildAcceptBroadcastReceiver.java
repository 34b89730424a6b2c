/*
 * Handles a broadcast, fired from a visitor notification, that accepts a child visitor on the
 * user's behalf. It reads the visitor id and name from static fields in VariableBag and the
 * society, block, user and language from preferences, then sends an acceptChild request through
 * the REST client. On a success status it dismisses the child-visitor notification and closes the
 * security alert screen if that screen is still open.
 */
package com.group.diamondestate.utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.CommonResponse;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class HandleChildAcceptBroadcastReceiver extends BroadcastReceiver {
    public PreferenceManager preferenceManager;
    public RestCall call;

    public HandleChildAcceptBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(0);
        preferenceManager = new PreferenceManager(context);
        // Both fields must be set before AcceptVisitors runs, because that method reads
        // preferenceManager and call directly.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey());
        Tools.log(" data  ", "onReceive: " + VariableBag.CUR_VISITOR_ID);
        Tools.log(" data  ", "onReceive: " + VariableBag.CUR_VISITOR_NAME);
        AcceptVisitors(context, VariableBag.CUR_VISITOR_ID, preferenceManager.getRegisteredUserId(),
                preferenceManager.getSocietyId(), VariableBag.CUR_VISITOR_NAME);
        if (VariableBag.visitorNotificationNM != null) {
            // The child notification is cancelled here and again on success; the null check covers
            // the case where no notification manager was stored.
            VariableBag.visitorNotificationNM.cancel(VariableBag.CLILD_NOTIFICATION_ID);
        }
    }

    private void AcceptVisitors(final Context context, final String VISITOR_ID,
                                String UserId, String SocietyId, String VISITOR_NAME) {
        // Only VISITOR_ID and VISITOR_NAME from the parameters reach the request; the other values
        // come from preferences.
        call.acceptChild("acceptChild", preferenceManager.getSocietyId(),
                VISITOR_ID, VISITOR_NAME, preferenceManager.getUserName(),
                preferenceManager.getBlockId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the request is not retried, and the
                        // notification has already been dismissed.
                        Tools.log("@@@@@@@", "onError: " + e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        Tools.log("@@@@@@@", "onError: " + response.getMessage());
                        // The status is compared without regard to case, so a status of "SUCCESS"
                        // matches a success code of "success"; any other status leaves things as
                        // they are.
                        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            if (VariableBag.visitorNotificationNM != null) {
                                VariableBag.visitorNotificationNM.cancel(VariableBag.CLILD_NOTIFICATION_ID);
                            }
                            // The alert screen is finished only when it is still referenced and
                            // not destroyed.
                            if (Delegate.alertChildSecurityActivity != null && !Delegate.alertChildSecurityActivity.isDestroyed()) {
                                Delegate.alertChildSecurityActivity.finish();
                            }
                        }
                    }
                });
    }
}
