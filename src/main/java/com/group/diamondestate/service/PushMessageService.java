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
 * which HandleChildAcceptBroadcastReceiver answers. While the dashboard runs (Delegate), each
 * message also goes to its hook: the SOS screen and dialog, the visitor (7), child (8) and
 * complaint (13) alerts, a menuClick's tile marked new, and the open visitor and lost-and-found
 * lists fetched again. A new token is kept under "token", which the dashboard sends to the society
 * server with getMultiUnitsFast.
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
        DashBoardActivity dashboard = Delegate.dashBoardActivity;
        if (dashboard != null) {
            handOn(dashboard, data, callVid, id);
        } else if ("4".equals(callVid)) {
            startActivity(new Intent(this, SOSAlertActivity.class).putExtra("society_id", data.get("society_id"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The running dashboard's hook for the message's kind, its arguments read under the names its screen's extras use. */
    private static void handOn(DashBoardActivity dashboard, Map<String, String> data, String callVid, int id) {
        if ("4".equals(callVid)) {
            dashboard.startActivitySOS(data.get("society_id"));
            dashboard.missedSOS(data.get("otime"), data.get("sos_by"), data.get("sos_title"));
        } else if ("7".equals(callVid)) {
            dashboard.startActivityVisitorAlert(data.get("society_id"), data.get("visitorId"), data.get("mainVisitorId"),
                    data.get("visitorParentId"), data.get("visitorName"), data.get("visitorProfile"), data.get("visitorType"),
                    data.get("visitorMobile"), data.get("userMobile"), data.get("visitFrom"), data.get("visitLogo"),
                    data.get("visitTime"), true, data.get("visitor_status"), data.get("unitName"),
                    Boolean.parseBoolean(data.get("isSocietyChanged")), id, data.get("userName"), data.get("userId"),
                    data.get("blockId"), data.get("baseUrl"));
            dashboard.refreshVisitor();
        } else if ("8".equals(callVid)) {
            dashboard.startActivityChildSecurity(data.get("child_security_id"), data.get("visitor_name"), data.get("allow_for"),
                    data.get("child_photo"), data.get("visit_time"), true, data.get("unit_name"), id, data.get("userName"),
                    data.get("userMobile"), data.get("userId"), data.get("baseUrl"), data.get("SocietyId"), data.get("blockId"));
        } else if ("13".equals(callVid)) {
            dashboard.startActivityCompalinAlert(data.get("society_id"), data.get("title"), data.get("description"),
                    data.get("complain_id"), data.get("technician_name"), data.get("technician_id"), data.get("user_id"),
                    data.get("block_id"), data.get("user_name"), data.get("complain_status"), data.get("baseUrl"), false, 0);
        }
        String menuClick = data.get("menuClick");
        if (menuClick != null) {
            dashboard.runOnUiThread(() -> dashboard.setIsNewNotification(menuClick));
        }
        if ("LostAndFoundFragment".equalsIgnoreCase(menuClick) || "lostfound".equalsIgnoreCase(data.get("clickAction"))) {
            dashboard.refreshLostFound();
        }
    }
}
