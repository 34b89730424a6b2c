/*
 * Switches one RecyclerView between two adapters. Recent chats are fed live by a Firestore
 * snapshot listener, and the server member list loads on each New chat tap. The attached adapter
 * decides the mode: the listener redraws the recent view only while it shows, and Back returns
 * from members to recents before leaving. Long presses toggle members in groupMembers, and
 * createGroup writes the group document and a Recent entry for each member, then clears the picks.
 * The listener added in onViewReady is removed in onDestroy.
 */
package com.group.diamondestate.fireChat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.fireChat.adapter.MemberListNewChatAdapter;
import com.group.diamondestate.fireChat.adapter.RecentChatAdapter;
import com.group.diamondestate.fireChat.model.GroupData;
import com.group.diamondestate.fireChat.model.MembersData;
import com.group.diamondestate.fireChat.model.RecentChat;
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Firebase chat home, opened from the dashboard when the Firebase chat is on: the signed-in member's
 * recent chats (Society/{societyId}/Members/{userChatId}/Recent, newest first). "New chat" lists the
 * society's members from the server: a tap opens a one-to-one chat, long presses pick members for a
 * new group, which "add group" creates with the signed-in member as its admin.
 */
public class ChatRecentMainActivity extends BaseActivityClass {

    public RecentChatAdapter recentChatAdapter;
    public MemberListNewChatAdapter memberListNewChatAdapter;
    /**
     * Picked members in pick order, keyed by chat id, so a second long press on the same member
     * removes that member.
     */
    public final Map<String, MembersData> groupMembers = new LinkedHashMap<>();
    private RecyclerView recyclerView;
    private ProgressBar progress_bar;
    private TextView tv_no_data;
    private TextView tv_count;
    /**
     * Society document that both the recent listener and the group writes hang from.
     */
    private DocumentReference society;
    /**
     * Kept so onDestroy can stop the snapshot listener.
     */
    private ListenerRegistration listener;
    /**
     * Last recent list from a snapshot. It only decides whether the no-data text shows, and stays
     * empty until the first snapshot arrives.
     */
    private List<RecentChat> recents = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_chat_recent_main;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("chat"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.iv_new_chat).setOnClickListener(v -> showMembers());
        findViewById(R.id.iv_add_group).setOnClickListener(v -> createGroup());
        progress_bar = findViewById(R.id.progress_bar);
        tv_no_data = findViewById(R.id.tv_no_data);
        tv_count = findViewById(R.id.tv_count);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A recent row opens the group chat or the one-to-one chat according to its group flag,
        // and passes along its id and name.
        recentChatAdapter = new RecentChatAdapter(recent -> startActivity(recent.isGroup()
                ? new Intent(this, FireChatGroupViewActivity.class).putExtra("groupId", recent.getId()).putExtra("groupName", recent.getName())
                : new Intent(this, FireChatViewActivity.class).putExtra("userChatId", recent.getId()).putExtra("userName", recent.getName())));
        memberListNewChatAdapter = new MemberListNewChatAdapter(this, new ArrayList<>());
        memberListNewChatAdapter.setUpInterface(new MemberListNewChatAdapter.NewChatInterface() {
            @Override
            public void click(MemberListResponse.Member member) {
                startActivity(new Intent(ChatRecentMainActivity.this, FireChatViewActivity.class)
                        .putExtra("userChatId", chatId(member)).putExtra("userName", member.getUserFullName()));
            }

            @Override
            public void clickLong(MemberListResponse.Member member) {
                // Toggle: remove returns null when the member is absent, and then the member is
                // added. For example, picking A, then B, then A again leaves a count of 1.
                if (groupMembers.remove(chatId(member)) == null) groupMembers.put(chatId(member), membersData(member));
                tv_count.setText(String.valueOf(groupMembers.size()));
            }
        });
        society = FirebaseFirestore.getInstance().collection("Society").document(preferenceManager.getSocietyId());
        // Shows the recent view at once; the no-data text stays up until a snapshot brings
        // recents.
        showRecents();
        listener = society.collection("Members").document(preferenceManager.getChatUserId()).collection("Recent")
                .orderBy("time", Query.Direction.DESCENDING).addSnapshotListener((snapshot, error) -> {
                    // A null snapshot, which comes with an error, is ignored, and the last list
                    // stays.
                    if (snapshot == null) return;
                    recents = snapshot.toObjects(RecentChat.class);
                    recentChatAdapter.upDateData(recents);
                    // Refreshes the no-data text and buttons only in recent mode, so a snapshot
                    // does not pull the user out of the member list.
                    if (recyclerView.getAdapter() == recentChatAdapter) showRecents();
                });
    }

    /**
     * The add-group button and the pick count belong to member mode only, so they are hidden here.
     */
    private void showRecents() {
        recyclerView.setAdapter(recentChatAdapter);
        findViewById(R.id.iv_add_group).setVisibility(View.GONE);
        tv_count.setVisibility(View.GONE);
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        tv_no_data.setVisibility(recents.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The society's members from the server, as the chat on the society server lists them. */
    private void showMembers() {
        // The adapter keeps its last list until the reply arrives, and the no-data text is hidden
        // while loading.
        recyclerView.setAdapter(memberListNewChatAdapter);
        findViewById(R.id.iv_add_group).setVisibility(View.VISIBLE);
        tv_count.setVisibility(View.VISIBLE);
        progress_bar.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.GONE);
        getCallSociety().getMemberList("getMemberList", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MemberListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progress_bar.setVisibility(View.GONE);
                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                        tv_no_data.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(MemberListResponse memberListResponse) {
                        progress_bar.setVisibility(View.GONE);
                        // Any status other than 200, or a null member list, shows no data and
                        // leaves the shown list unchanged.
                        if (memberListResponse.getStatus().equalsIgnoreCase("200") && memberListResponse.getMember() != null) {
                            memberListNewChatAdapter.upDateData(memberListResponse.getMember());
                        } else {
                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /** A member's chat id, made as the dashboard makes the signed-in member's: society id and mobile. */
    private String chatId(MemberListResponse.Member member) {
        // Plain concatenation with no separator. For example, society 12 and mobile 9876 give
        // 129876.
        return preferenceManager.getSocietyId() + member.getUser_mobile();
    }

    private MembersData membersData(MemberListResponse.Member member) {
        MembersData data = new MembersData();
        data.setUserChatId(chatId(member));
        data.setUserId(member.getUserId());
        data.setUserName(member.getUserFullName());
        data.setUserMobile(member.getUser_mobile());
        // The block name is used alone when the unit name is null or empty; otherwise the two are
        // joined, so A and 101 give A-101.
        data.setUserBlockName(member.getUnitName() == null || member.getUnitName().isEmpty()
                ? member.getBlockName() : member.getBlockName() + "-" + member.getUnitName());
        data.setUserProfile(member.getUserProfilePic());
        data.setGender(member.getGender());
        return data;
    }

    /** Makes a group of the picked members and the signed-in member (its admin), named after them all. */
    private void createGroup() {
        // The signed-in member as saved under userData. Without it, or without any picks, a toast
        // shows and nothing is written.
        MembersData me = preferenceManager.getObject("userData", MembersData.class);
        if (groupMembers.isEmpty() || me == null) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("search_member"), 0);
            return;
        }
        List<MembersData> members = new ArrayList<>();
        members.add(me);
        members.addAll(groupMembers.values());
        // The group name lists the admin first, then the picks in pick order: admin A with picks B
        // and C gives "A, B, C".
        StringBuilder name = new StringBuilder(me.getUserName());
        for (MembersData member : groupMembers.values()) name.append(", ").append(member.getUserName());
        // document() with no path makes a new id, which serves as the group id and as the id of
        // every member's Recent document.
        DocumentReference document = society.collection("Groups").document();
        GroupData group = new GroupData();
        group.setGroupId(document.getId());
        group.setGroupName(name.toString());
        group.setAdminId(me.getUserChatId());
        group.setMembers(members);
        // The writes are not awaited, so the group chat opens at once.
        document.set(group);
        // Every member, the admin included, gets a Recent entry marked as a group, with an empty
        // last message and the current time. That time puts it first in the time-descending recent
        // list.
        for (MembersData member : members) {
            society.collection("Members").document(member.getUserChatId()).collection("Recent").document(group.getGroupId())
                    .set(new RecentChat(group.getGroupId(), group.getGroupName(), "", System.currentTimeMillis(), true));
        }
        // The picks are cleared and the count reset, so the next group starts empty.
        groupMembers.clear();
        tv_count.setText(String.valueOf(groupMembers.size()));
        showRecents();
        startActivity(new Intent(this, FireChatGroupViewActivity.class).putExtra("groupId", group.getGroupId())
                .putExtra("groupName", group.getGroupName()));
    }

    @Override
    public void onBackPressed() {
        // In member mode, Back only returns to the recent view.
        if (recyclerView.getAdapter() == memberListNewChatAdapter) {
            showRecents();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the snapshot listener so it no longer updates this screen's views.
        listener.remove();
        super.onDestroy();
    }
}
