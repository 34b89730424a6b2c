/*
 * Builds the screen in onViewReady, then asks the overridable hooks open, messages, canSend and
 * sent for whatever differs between a one-to-one and a group conversation. Messages arrive through
 * a snapshot listener ordered by time, and each snapshot replaces the adapter's whole list.
 * Sending goes from sendMessage or sendLocation to send, which checks canSend, adds the message
 * and calls sent to update the recents. Every listener goes into listeners so onDestroy can remove
 * them all.
 */
package com.group.diamondestate.fireChat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.fireChat.adapter.ChatDataAdapter;
import com.group.diamondestate.fireChat.model.ChatData;
import com.group.diamondestate.fireChat.model.MembersData;
import com.group.diamondestate.fireChat.model.RecentChat;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * One-to-one Firebase conversation with the member named by the extras "userChatId" and "userName":
 * the messages of Society/{societyId}/Chats/{chatKey}/Messages as they are written, the member's
 * presence, and a message box. Sending also updates both members' recent chats.
 */
public class FireChatViewActivity extends BaseActivityClass {

    public ChatDataAdapter chatDataAdapter;
    public EditText et_msg_chat;
    public TextView tvTitle;
    public TextView tv_status;
    /**
     * The Society/{societyId} document that every chat path here and in subclasses starts from.
     */
    protected DocumentReference society;
    protected String myChatId;
    /**
     * Registrations of every listener opened here or by a subclass; onDestroy removes each one.
     */
    protected final List<ListenerRegistration> listeners = new ArrayList<>();
    /**
     * Set by open from the extras. messages and sent both need it, so open must run before them.
     */
    private String otherChatId;
    private String otherName;

    @Override
    public int getContentView() {
        return R.layout.activity_fire_chat_view;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // society and myChatId are set before open is called, because subclasses use both inside
        // open.
        society = FirebaseFirestore.getInstance().collection("Society").document(preferenceManager.getSocietyId());
        myChatId = preferenceManager.getChatUserId();
        tvTitle = findViewById(R.id.tvTitle);
        tv_status = findViewById(R.id.tv_status);
        et_msg_chat = findViewById(R.id.et_msg_chat);
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.iv_send).setOnClickListener(v -> sendMessage());
        findViewById(R.id.iv_location).setOnClickListener(v -> sendLocation());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // open must come before messages(), because it sets the ids the message path is built
        // from.
        chatDataAdapter = open(intent);
        recyclerView.setAdapter(chatDataAdapter);
        // Ordering by the time field keeps the adapter in send order. Each snapshot carries the
        // whole matching collection, not just the new messages.
        listeners.add(messages().orderBy("time").addSnapshotListener((snapshot, error) -> {
            if (snapshot == null) return;
            chatDataAdapter.upDateData(snapshot.toObjects(ChatData.class));
            // Jumps to the last, newest message after each update.
            recyclerView.scrollToPosition(chatDataAdapter.getItemCount() - 1);
        }));
    }

    /** Shows the other member's name and presence; returns the adapter for the messages. */
    protected ChatDataAdapter open(Intent intent) {
        otherChatId = intent.getStringExtra("userChatId");
        otherName = intent.getStringExtra("userName");
        tvTitle.setText(Tools.capitalize(otherName));
        // Presence follows the member document, where OnlineOffline writes online and lastSeen.
        listeners.add(society.collection("Members").document(otherChatId).addSnapshotListener((snapshot, error) -> {
            MembersData member = snapshot == null ? null : snapshot.toObject(MembersData.class);
            if (member == null) return;
            // When offline, this shows the "last_seen" text, a space, and then the stored lastSeen
            // string exactly as written.
            tv_status.setText(member.isOnline() ? preferenceManager.getJSONKeyStringObject("online")
                    : preferenceManager.getJSONKeyStringObject("last_seen") + " " + member.getLastSeen());
        }));
        return new ChatDataAdapter(myChatId);
    }

    /** Both members name the conversation alike: their chat ids, the smaller first. */
    protected CollectionReference messages() {
        // For ids "b7" and "a3", both sides get "a3_b7", because compareTo orders the pair the
        // same way for each member.
        String chatKey = myChatId.compareTo(otherChatId) < 0 ? myChatId + "_" + otherChatId : otherChatId + "_" + myChatId;
        return society.collection("Chats").document(chatKey).collection("Messages");
    }

    /** Whether the signed-in member may write here. */
    protected boolean canSend() {
        return true;
    }

    /** Puts the sent message at the top of both members' recent chats. */
    protected void sent(ChatData chat) {
        // The sender's own entry names the other member by the name from the extras.
        recent(myChatId, new RecentChat(otherChatId, otherName, chat.getMessage(), chat.getTime(), false));
        // The receiver's entry names the sender by the name stored in the message.
        recent(otherChatId, new RecentChat(myChatId, chat.getSenderName(), chat.getMessage(), chat.getTime(), false));
    }

    protected void recent(String userChatId, RecentChat recent) {
        // set replaces the whole recent document, so each conversation keeps one entry holding
        // only its latest message.
        society.collection("Members").document(userChatId).collection("Recent").document(recent.getId()).set(recent);
    }

    /**
     * Appends at the end of the text, not at the cursor.
     */
    public void setEmoji(String emoji) {
        et_msg_chat.append(emoji);
    }

    private void sendMessage() {
        // Trimming first means input made only of spaces counts as empty and is refused.
        String msg = et_msg_chat.getText().toString().trim();
        if (msg.isEmpty()) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_enter_message"), 0);
            return;
        }
        // The box is cleared only when send succeeded, so refused text stays for the user to
        // retry.
        if (send(new ChatData(myChatId, preferenceManager.getUserName(), msg, ChatData.TEXT))) {
            et_msg_chat.setText("");
        }
    }

    /** Sends the device's last known position as "latitude,longitude", asking for the permission first. */
    private void sendLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Returns without sending; a later tap sends once the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        // Only the GPS provider's cached fix is read. No new fix is requested, so the result may
        // be null or stale.
        Location location = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("location_not_found"), 0);
            return;
        }
        // Latitude 12.5 and longitude 77.25 give the message "12.5,77.25", which the adapter turns
        // into a geo: link.
        send(new ChatData(myChatId, preferenceManager.getUserName(), location.getLatitude() + "," + location.getLongitude(), ChatData.LOCATION));
    }

    private boolean send(ChatData chat) {
        if (!canSend()) return false;
        // The add is not awaited, so sent updates the recents straight away.
        messages().add(chat);
        sent(chat);
        return true;
    }

    @Override
    public void onDestroy() {
        // Removes the message listener and whatever open added.
        for (ListenerRegistration listener : listeners) listener.remove();
        super.onDestroy();
    }
}
