/*
 * Reuses the one-to-one chat screen and changes only its hooks. open watches the group document
 * instead of a member, messages points at the group's Messages collection, canSend checks
 * membership, and sent fans the message out to each member's recents. The base onViewReady calls
 * open before messages, so groupId is set by the time the message query is built.
 */
package com.group.diamondestate.fireChat;

import android.content.Intent;

import com.google.firebase.firestore.CollectionReference;
import com.group.diamondestate.fireChat.adapter.ChatDataAdapter;
import com.group.diamondestate.fireChat.adapter.ChatDataGroupAdapter;
import com.group.diamondestate.fireChat.model.ChatData;
import com.group.diamondestate.fireChat.model.GroupData;
import com.group.diamondestate.fireChat.model.MembersData;
import com.group.diamondestate.fireChat.model.RecentChat;
import com.group.diamondestate.utils.Tools;

/**
 * Firebase group conversation for the group named by the extras "groupId" and "groupName": the messages
 * of Society/{societyId}/Groups/{groupId}/Messages with their senders. Only the group's members may
 * write; a message goes to every member's recent chats. The title opens the group's members.
 */
public class FireChatGroupViewActivity extends FireChatViewActivity {

    /**
     * Latest group snapshot, null until it arrives; canSend and sent both read it.
     */
    public GroupData group;
    private String groupId;

    @Override
    protected ChatDataAdapter open(Intent intent) {
        groupId = intent.getStringExtra("groupId");
        tvTitle.setText(intent.getStringExtra("groupName"));
        tvTitle.setOnClickListener(v -> startActivity(new Intent(this, FireChatGroupDetailsActivity.class).putExtra("groupId", groupId)));
        // Added to the inherited listeners list, so the base onDestroy removes it along with the
        // message listener.
        listeners.add(society.collection("Groups").document(groupId).addSnapshotListener((snapshot, error) -> {
            group = snapshot == null ? null : snapshot.toObject(GroupData.class);
            if (group == null) return;
            tvTitle.setText(group.getGroupName());
            // In a group, the status line shows the member count instead of presence.
            tv_status.setText(String.valueOf(group.getMembers().size()));
        }));
        return new ChatDataGroupAdapter(myChatId);
    }

    @Override
    protected CollectionReference messages() {
        return society.collection("Groups").document(groupId).collection("Messages");
    }

    @Override
    protected boolean canSend() {
        // Before the first snapshot, or for a member no longer listed, the send is refused with a
        // toast.
        if (group != null && group.hasMember(myChatId)) return true;
        Tools.toast(this, preferenceManager.getJSONKeyStringObject("not_group_member"), 0);
        return false;
    }

    @Override
    protected void sent(ChatData chat) {
        // Every member, the sender included, gets the same entry keyed by groupId with the group
        // flag set. sent runs only after canSend passed, so group is non-null here.
        for (MembersData member : group.getMembers()) {
            recent(member.getUserChatId(), new RecentChat(groupId, group.getGroupName(), chat.getMessage(), chat.getTime(), true));
        }
    }

    @Override
    public void setEmoji(String emoji) {
        et_msg_chat.append(emoji);
    }
}
