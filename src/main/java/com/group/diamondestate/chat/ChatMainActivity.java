/*
 * Shows the chat home with two lists: the resident's chat groups in rvGroups and the society's
 * members in the main recyclerView. Members are loaded once, through getMemberList, when the view
 * is ready. Groups are fetched in onResume. A member tap starts ChatViewActivity with user_id and
 * user_name, and a group tap starts ChatViewGroupActivity with group_id and group_name. Both
 * requests send the society id and the registered user id from preferenceManager.
 */
package com.group.diamondestate.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.adapter.TextRowAdapter;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.chat.adaptor.CraeteNewChatAdaptor;
import com.group.diamondestate.chat.groupSelector.SelectMemberActivity;
import com.group.diamondestate.networkResponce.ChatResponse;
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Chat home on the society server: lists the resident's groups, each opening its conversation, and the
 * society's members to chat with. Opened from the dashboard when the Firebase chat is off.
 */
public class ChatMainActivity extends BaseActivityClass {

    /**
     * Attached empty in onViewReady and filled or cleared later through upDateData.
     */
    public CraeteNewChatAdaptor craeteNewChatAdaptor;
    public RecyclerView rvGroups;
    private ProgressBar progress_bar;
    private TextView tv_no_data;

    @Override
    public int getContentView() {
        return R.layout.activity_chat_main;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getJSONKeyStringObject("chat"));
        // Uses onBackPressed instead of finish, so the activity's normal back handling runs.
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> onBackPressed());
        // Opens member selection for a new group; the group list refreshes in onResume on return.
        findViewById(R.id.iv_add_group).setOnClickListener(v -> startActivity(new Intent(this, SelectMemberActivity.class)));
        progress_bar = findViewById(R.id.progress_bar);
        tv_no_data = findViewById(R.id.tv_no_data);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list so the RecyclerView has its adapter before any data arrives.
        craeteNewChatAdaptor = new CraeteNewChatAdaptor(this, new ArrayList<>());
        craeteNewChatAdaptor.setUpInterface(new CraeteNewChatAdaptor.NewChatInterface() {
            @Override
            public void click(MemberListResponse.Member blockEntity) {
                startActivity(new Intent(ChatMainActivity.this, ChatViewActivity.class)
                        .putExtra("user_id", blockEntity.getUserId())
                        .putExtra("user_name", blockEntity.getUserFullName()));
            }

            @Override
            public void clickLong(MemberListResponse.Member blockEntity) {
            }
        });
        recyclerView.setAdapter(craeteNewChatAdaptor);
        rvGroups = findViewById(R.id.rvGroups);
        rvGroups.setLayoutManager(new LinearLayoutManager(this));
        getMemberList();
    }

    // Listed again on each return, so that a group just made shows.
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume sends a new request and attaches a new TextRowAdapter, replacing the
        // previous one.
        getCallSociety().getChatGroupList("getChatGroupList", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null group list is treated as empty, which gives an empty list and no
                    // message.
                    List<ChatResponse.Group> groups = response.getGroup() == null ? new ArrayList<>() : response.getGroup();
                    // Names are added in the same order as groups, so a position reported by
                    // TextRowAdapter indexes groups directly: tapping the third name opens
                    // groups.get(2).
                    List<String> names = new ArrayList<>();
                    for (ChatResponse.Group group : groups) names.add(group.getGroupName());
                    rvGroups.setAdapter(new TextRowAdapter(names, position -> startActivity(new Intent(this, ChatViewGroupActivity.class)
                            .putExtra("group_id", groups.get(position).getGroupId())
                            .putExtra("group_name", groups.get(position).getGroupName()))));
                }, e -> Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 0));
    }

    private void getMemberList() {
        // The spinner shows and any earlier message is hidden before the request starts.
        progress_bar.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.GONE);
        // The request carries the society, user, unit and language ids from preferenceManager.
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
                        showNoData(preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                    }

                    @Override
                    public void onNext(MemberListResponse memberListResponse) {
                        progress_bar.setVisibility(View.GONE);
                        // Members show only for status "200" (compared ignoring case) with a
                        // non-empty list; any other response clears the list and shows the no-data
                        // text.
                        if (memberListResponse.getStatus().equalsIgnoreCase("200")
                                && memberListResponse.getMember() != null && memberListResponse.getMember().size() > 0) {
                            craeteNewChatAdaptor.upDateData(memberListResponse.getMember());
                        } else {
                            showNoData(preferenceManager.getJSONKeyStringObject("no_data"));
                        }
                    }
                });
    }

    private void showNoData(String message) {
        // Clears the members first, so rows from an earlier load do not stay visible under the
        // message.
        craeteNewChatAdaptor.upDateData(new ArrayList<>());
        tv_no_data.setText(message);
        tv_no_data.setVisibility(View.VISIBLE);
    }
}
