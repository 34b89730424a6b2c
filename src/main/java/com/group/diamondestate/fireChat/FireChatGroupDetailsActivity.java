/*
 * Watches one group document and rebuilds the member list from every snapshot, so the screen
 * follows changes made by anyone. The listener keeps the latest group in a field that remove and
 * exit read. Both write back a trimmed member list and an admin id, then delete the leaver's
 * recent entry for the group. The snapshot listener is opened in onViewReady and closed in
 * onDestroy.
 */
package com.group.diamondestate.fireChat;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.fireChat.adapter.GroupDetailsMemberListAdapter;
import com.group.diamondestate.fireChat.model.GroupData;
import com.group.diamondestate.fireChat.model.MembersData;

import java.util.List;

/**
 * The members of the Firebase group named by the extra "groupId". A tap on a member opens a one-to-one
 * chat; the admin removes members with their action icon; "exit" leaves the group, and an admin who
 * leaves hands the group to the first other member.
 */
public class FireChatGroupDetailsActivity extends BaseActivityClass {

    /**
     * Recreated on every group snapshot in the same callback that sets group, so once group is
     * non-null exit can ask it for the next admin.
     */
    public GroupDetailsMemberListAdapter groupDetailsMemberListAdapter;
    /**
     * Latest group from the listener; null before the first snapshot or when the document does not
     * exist. remove edits its member list in place.
     */
    public GroupData group;
    private DocumentReference society;
    private DocumentReference groupDocument;
    private ListenerRegistration listener;
    private String myChatId;

    @Override
    public int getContentView() {
        return R.layout.activity_fire_group_details;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        society = FirebaseFirestore.getInstance().collection("Society").document(preferenceManager.getSocietyId());
        // The "groupId" extra is required here, since it names the document that the listener,
        // remove and exit all use.
        groupDocument = society.collection("Groups").document(intent.getStringExtra("groupId"));
        myChatId = preferenceManager.getChatUserId();
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_exit)).setText(preferenceManager.getJSONKeyStringObject("exit"));
        findViewById(R.id.tv_exit).setOnClickListener(v -> exit());
        RecyclerView recyclermember = findViewById(R.id.recyclermember);
        recyclermember.setLayoutManager(new LinearLayoutManager(this));
        // Each change to the group document replaces the title, the count and the whole adapter.
        // The registration is kept so onDestroy can stop the updates.
        listener = groupDocument.addSnapshotListener((snapshot, error) -> {
            group = snapshot == null ? null : snapshot.toObject(GroupData.class);
            if (group == null) return;
            ((TextView) findViewById(R.id.tvTitle)).setText(group.getGroupName());
            ((TextView) findViewById(R.id.tv_count)).setText(String.valueOf(group.getMembers().size()));
            // The signed-in member gets the admin view only when their chat id equals adminId;
            // both the flag and the admin id go to the adapter.
            groupDetailsMemberListAdapter = new GroupDetailsMemberListAdapter(this, group.getMembers(),
                    myChatId.equals(group.getAdminId()), group.getAdminId());
            groupDetailsMemberListAdapter.setUpInterface(new GroupDetailsMemberListAdapter.NewChatInterface() {
                @Override
                public void click(MembersData memberData, int pos) {
                    // A tap on one's own entry does nothing. Any other member opens
                    // FireChatViewActivity with that member's chat id and name, the two extras its
                    // open method reads.
                    if (!memberData.getUserChatId().equals(myChatId)) {
                        startActivity(new Intent(FireChatGroupDetailsActivity.this, FireChatViewActivity.class)
                                .putExtra("userChatId", memberData.getUserChatId()).putExtra("userName", memberData.getUserName()));
                    }
                }

                @Override
                public void clickLong(MembersData memberData, int pos) {
                    // Removing someone else passes the current adminId, so the admin stays
                    // unchanged.
                    remove(memberData.getUserChatId(), group.getAdminId());
                }
            });
            recyclermember.setAdapter(groupDetailsMemberListAdapter);
        });
    }

    /** Takes the member out of the group and out of its recent chats, leaving the given admin. */
    private void remove(String userChatId, String adminId) {
        // This is the snapshot's own list, so the member also drops out of group until the next
        // snapshot replaces it.
        List<MembersData> members = group.getMembers();
        // Every entry with that chat id goes, so duplicates go too. An unknown id leaves the list
        // unchanged, and the write below still happens.
        members.removeIf(member -> member.getUserChatId().equals(userChatId));
        // Members and admin go in one update call, so both fields change together.
        groupDocument.update("members", members, "adminId", adminId);
        // The recent entry is keyed by the group document's groupId field. Neither write is
        // awaited.
        society.collection("Members").document(userChatId).collection("Recent").document(group.getGroupId()).delete();
    }

    private void exit() {
        // There is nothing to leave before the first snapshot has arrived.
        if (group == null) return;
        // If the signed-in member is the admin, adminId becomes whatever the adapter's
        // getFirstUserChatId returns; otherwise the current admin is kept.
        remove(myChatId, myChatId.equals(group.getAdminId()) ? groupDetailsMemberListAdapter.getFirstUserChatId() : group.getAdminId());
        // The screen closes as soon as the writes are issued, without waiting for their results.
        finish();
    }

    @Override
    public void onDestroy() {
        // Stops the snapshot callbacks, which would otherwise keep touching this activity's views
        // after it is gone.
        listener.remove();
        super.onDestroy();
    }
}
