package com.group.diamondestate.fireChat;

import com.google.firebase.firestore.FirebaseFirestore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a chat member's presence: sets online and the last-seen time (local time, as
 * "2024-01-05 18:30:00") on the member's document Society/{societyId}/Members/{chatUserId}.
 */
public class OnlineOffline {

    public OnlineOffline(boolean online, String chatUserId, String societyId) {
        String lastSeen = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        FirebaseFirestore.getInstance()
                .collection("Society")
                .document(societyId)
                .collection("Members")
                .document(chatUserId)
                .update("online", online, "lastSeen", lastSeen);
    }
}
