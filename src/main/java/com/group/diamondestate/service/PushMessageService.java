package com.group.diamondestate.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.group.diamondestate.R;
import com.group.diamondestate.activity.CustomNotificationActivity;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.sos.SOSAlertActivity;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.HandleChildAcceptBroadcastReceiver;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import java.util.Map;

/**
 * The app's push messages. A message's data goes to the screen its notification opens, under the
 * names that screen reads: with "callVid" to the dashboard (menuClick, clickAction, pos, and for an
 * SOS otime, sos_by, sos_title), without one to CustomNotificationActivity (title, desc, time, img);
 * both read society_id. An SOS (callVid 4) also opens the SOS screen at once; a child's exit
 * request (callVid 8) keeps its visitor_id and visitor_name for the notification's accept action,
 * which HandleChildAcceptBroadcastReceiver answers. A new token is kept under "token", which the
 * dashboard sends to the society server with getMultiUnitsFast.
 */
public class PushMessageService extends FirebaseMessagingService {

    private static final String CHANNEL = "notification";

    @Override
    public void onNewToken(String token) {
        new PreferenceManager(this).setKeyValueString("token", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String callVid = data.get("callVid");
        Bundle extras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        if (data.get("pos") != null) {
            extras.putInt("pos", Integer.parseInt(data.get("pos")));
        }
        Intent open = new Intent(this, callVid == null ? CustomNotificationActivity.class : DashBoardActivity.class)
                .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = (int) System.currentTimeMillis();
        if ("4".equals(callVid)) {
            id = VariableBag.SOS_NOTIFICATION_ID;
        } else if ("8".equals(callVid)) {
            id = VariableBag.CLILD_NOTIFICATION_ID;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    new PreferenceManager(this).getJSONKeyStringObject("notifications"), NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("desc"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, id, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if ("8".equals(callVid)) {
            VariableBag.CUR_VISITOR_ID = data.get("visitor_id");
            VariableBag.CUR_VISITOR_NAME = data.get("visitor_name");
            builder.addAction(0, new PreferenceManager(this).getJSONKeyStringObject("ok"),
                    PendingIntent.getBroadcast(this, id, new Intent(this, HandleChildAcceptBroadcastReceiver.class),
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        VariableBag.visitorNotificationNM = manager;
        manager.notify(id, builder.build());
        if ("4".equals(callVid)) {
            if (Delegate.dashBoardActivity != null) {
                Delegate.dashBoardActivity.startActivitySOS(data.get("society_id"));
            } else {
                startActivity(new Intent(this, SOSAlertActivity.class).putExtra("society_id", data.get("society_id"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
