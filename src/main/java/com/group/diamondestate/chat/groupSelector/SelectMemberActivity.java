/*
 * Loads the society's member list, marks members already in a given group through their join
 * status, and shows the list filtered by the search text. Selection is held on the member objects
 * themselves, so selected(), showCount() and selectAll() all read or write the same objects the
 * adapter displays. The create button either posts a new group whose ids and name start with the
 * signed-in user, or, when a group id was passed in, posts the old ids plus the picks through
 * addToGroup and returns RESULT_OK.
 */
package com.group.diamondestate.chat.groupSelector;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.adapter.TextRowAdapter;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.chat.ChatViewGroupActivity;
import com.group.diamondestate.chat.adaptor.GroupNewChatAdaptor;
import com.group.diamondestate.networkResponce.ChatResponse;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Creates a chat group: the members picked from the society's list, then the group's conversation opens. Given a
 * group (extras "group_id" and its members' "member_id"), its members are greyed and the picks are added to it.
 * The search narrows the list by name or unit; the picked members show above it.
 */
public class SelectMemberActivity extends BaseActivityClass {

    @BindView(R.id.recyclermember)
    public RecyclerView recyclermember;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.tvSelectAll)
    public TextView tvSelectAll;
    @BindView(R.id.tvUnselectAll)
    public TextView tvUnselectAll;
    @BindView(R.id.llBtnsSelection)
    public LinearLayout llBtnsSelection;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.selectedCard)
    public CardView selectedCard;
    @BindView(R.id.recy_selected_user)
    public RecyclerView recy_selected_user;
    @BindView(R.id.rel_fab)
    public RelativeLayout rel_fab;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;
    @BindView(R.id.search_bar)
    public CardView search_bar;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    public GroupNewChatAdaptor groupNewChatAdaptor;
    /**
     * This list is empty until the load finishes and is then replaced by the response's list;
     * search, selected and selectAll all work from it, never from the filtered rows.
     */
    private List<MemberListResponse.Member> members = new ArrayList<>();
    /**
     * Null means the button creates a new group; when set, picks are added to this group.
     */
    private String groupId;
    /**
     * The current members' ids, comma-separated. They mark who has already joined and form the
     * start of the id list sent by addToGroup.
     */
    private String memberIds;

    @Override
    public int getContentView() {
        return R.layout.activity_select_member;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("search_member"));
        imgBackExtra.setOnClickListener(v -> onBackPressed());
        groupId = intent.getStringExtra("group_id");
        memberIds = intent.getStringExtra("member_id");
        // Horizontal strip that shows the names of the members picked so far.
        recy_selected_user.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        et_search.setHint(preferenceManager.getJSONKeyStringObject("search_member"));
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters the list, including bt_clear setting the text to "", which
                // brings back the whole list.
                search();
            }
        });
        bt_clear.setOnClickListener(v -> et_search.setText(""));
        recyclermember.setLayoutManager(new LinearLayoutManager(this));
        groupNewChatAdaptor = new GroupNewChatAdaptor(this, members);
        groupNewChatAdaptor.setUpInterface(new GroupNewChatAdaptor.NewChatInterface() {
            @Override
            public void click(MemberListResponse.Member blockEntity, int position) {
                // Each row click recounts the picks from the member objects.
                showCount();
            }

            @Override
            public void isBlock(MemberListResponse.Member blockEntity, int position) {
            }
        });
        recyclermember.setAdapter(groupNewChatAdaptor);
        getCallSociety().getMemberList("getMemberList", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId())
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
                        // The list is used only when the status is "200" and a member list came
                        // back; any other reply shows the no-data text.
                        if (memberListResponse.getStatus().equalsIgnoreCase("200") && memberListResponse.getMember() != null) {
                            members = memberListResponse.getMember();
                            if (memberIds != null) {
                                for (MemberListResponse.Member member : members) {
                                    // With memberIds "4,9", the member with id "9" is marked
                                    // joined, and selectAll will then never pick that member.
                                    member.setJoinStatus(Arrays.asList(memberIds.split(",")).contains(member.getUserId()));
                                }
                            }
                            // Filtering the new list with the current text means anything typed
                            // while loading still applies.
                            search();
                        } else {
                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * This scans every member, not only the filtered rows, so picks hidden by the current search
     * are still counted and still sent.
     */
    private List<MemberListResponse.Member> selected() {
        List<MemberListResponse.Member> selected = new ArrayList<>();
        for (MemberListResponse.Member member : members) {
            if (member.isSelected()) selected.add(member);
        }
        return selected;
    }

    private void showCount() {
        int count = selected().size();
        tv_count.setText(String.valueOf(count));
        // The card holding the picked names shows only while at least one member is picked.
        selectedCard.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        List<String> names = new ArrayList<>();
        for (MemberListResponse.Member member : selected()) names.add(Tools.capitalize(member.getUserFullName()));
        recy_selected_user.setAdapter(new TextRowAdapter(names, null));
    }

    // The members whose name or block-unit holds the typed text.
    private void search() {
        // Empty text matches every member, because every string contains "".
        String text = et_search.getText().toString().trim().toLowerCase();
        List<MemberListResponse.Member> found = new ArrayList<>();
        for (MemberListResponse.Member member : members) {
            // The searched string is the name, a space, then block-unit, so typing "b-10" finds a
            // member of block B whose unit number starts with 10.
            if ((member.getUserFullName() + " " + member.getBlockName() + "-" + member.getUnitName()).toLowerCase().contains(text)) {
                found.add(member);
            }
        }
        groupNewChatAdaptor.upDateData(found);
    }

    private void selectAll(boolean select) {
        for (MemberListResponse.Member member : members) {
            // Selecting all skips blocked and already-joined members; unselecting clears every
            // member. Both cover the whole list, including rows the search hides.
            member.setSelected(select && !member.isBlockStatus() && !member.isJoinStatus());
        }
        // The flags changed on objects the adapter is showing, so it must redraw before the count
        // is refreshed.
        groupNewChatAdaptor.notifyDataSetChanged();
        showCount();
    }

    @OnClick(R.id.tvSelectAll)
    public void tvSelectAll() {
        selectAll(true);
    }

    @OnClick(R.id.tvUnselectAll)
    public void tvUnselectAll() {
        selectAll(false);
    }

    @OnClick(R.id.fab_create)
    public void fab_create() {
        List<MemberListResponse.Member> selected = selected();
        // With nothing picked the button only shows the search hint and sends nothing.
        if (selected.isEmpty()) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("search_member"), 0);
            return;
        }
        if (groupId != null) {
            addToGroup(selected);
            return;
        }
        // The signed-in user heads both lists. A user with id 5 and name U who picks 8 (name P)
        // and 11 (name Q) sends ids "5,8,11" and the name "U, P, Q".
        StringBuilder ids = new StringBuilder(preferenceManager.getRegisteredUserId());
        StringBuilder name = new StringBuilder(preferenceManager.getUserName());
        for (MemberListResponse.Member member : selected) {
            ids.append(",").append(member.getUserId());
            name.append(", ").append(member.getUserFullName());
        }
        // The joined names become the group's name, and the same text titles the conversation that
        // opens on success.
        getCallSociety().addChatGroup("addChatGroup", preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), name.toString(), ids.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChatResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(SelectMemberActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 0);
                    }

                    @Override
                    public void onNext(ChatResponse response) {
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            // The conversation opens with the group id returned by the server, and
                            // finishing this screen means back does not return to the picker.
                            startActivity(new Intent(SelectMemberActivity.this, ChatViewGroupActivity.class)
                                    .putExtra("group_id", response.getGroupId()).putExtra("group_name", name.toString()));
                            finish();
                        } else {
                            // On a non-200 reply the server's message is shown and the picks stay
                            // as they were, so the user can try again.
                            Tools.toast(SelectMemberActivity.this, response.getMessage(), 0);
                        }
                    }
                });
    }

    // The picks join the group's members on the server; the group's details list them on return.
    private void addToGroup(List<MemberListResponse.Member> selected) {
        // The whole id list is sent, not just the new ids: existing "4,9" plus a pick of 12 posts
        // "4,9,12".
        StringBuilder ids = new StringBuilder(memberIds);
        for (MemberListResponse.Member member : selected) ids.append(",").append(member.getUserId());
        getCallSociety().addChatGroupMember("addChatGroupMember", preferenceManager.getSocietyId(), groupId, ids.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.toast(SelectMemberActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), 0);
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            // ChatGroupDetailsActivity reloads only on RESULT_OK; leaving by back
                            // returns RESULT_CANCELED, so nothing is reloaded.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Tools.toast(SelectMemberActivity.this, response.getMessage(), 0);
                        }
                    }
                });
    }
}
