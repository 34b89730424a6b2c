/*
 * Loads a chat group's record and the society's member list at the same time, keeps only the
 * members whose ids appear in the group's comma-separated id list, and shows them along with the
 * group's own member count. The id string kept from that load, memberIds, is shared with the add
 * button, which hands it to SelectMemberActivity. When the picker returns RESULT_OK, the same load
 * runs again, so the list and count reflect the new members.
 */
package com.group.diamondestate.chat.groupSelector;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.chat.ChatViewActivity;
import com.group.diamondestate.chat.adaptor.CraeteNewChatAdaptor;
import com.group.diamondestate.networkResponce.ChatResponse;
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A chat group's name, member count and members, for the group named by the extras "group_id" and "group_name".
 * The add button picks more members for the group.
 */
public class ChatGroupDetailsActivity extends BaseActivityClass {

    @BindView(R.id.recyclermember)
    public RecyclerView recyclermember;
    @BindView(R.id.btn_audio_call)
    public ImageView btn_audio_call;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.back)
    public ImageView imgArrow;
    @BindView(R.id.user_size)
    public TextView user_size;
    @BindView(R.id.btn_edit)
    public ImageView btn_edit;
    @BindView(R.id.fab_create)
    public FloatingActionButton fab_create;

    public CraeteNewChatAdaptor craeteNewChatAdaptor;
    /**
     * Request code that onActivityResult matches against to recognise the picker's answer.
     */
    private static final int ADD_MEMBERS = 12;
    /**
     * Comma-separated ids from the last loaded group record; it stays null until a load has
     * finished, and fab_create will not open the picker while it is null.
     */
    private String memberIds;

    @Override
    public int getContentView() {
        return R.layout.activity_chat_group_details;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        user_name.setText(intent.getStringExtra("group_name"));
        imgArrow.setOnClickListener(v -> onBackPressed());
        recyclermember.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and receives its rows from upDateData once the zipped load
        // emits.
        craeteNewChatAdaptor = new CraeteNewChatAdaptor(this, new ArrayList<>());
        recyclermember.setAdapter(craeteNewChatAdaptor);
        // A member's row opens a conversation with them, as on the chat home.
        craeteNewChatAdaptor.setUpInterface(new CraeteNewChatAdaptor.NewChatInterface() {
            @Override
            public void click(MemberListResponse.Member member) {
                startActivity(new Intent(ChatGroupDetailsActivity.this, ChatViewActivity.class)
                        .putExtra("user_id", member.getUserId()).putExtra("user_name", member.getUserFullName()));
            }

            @Override
            public void clickLong(MemberListResponse.Member member) {
            }
        });
        getMembers();
    }

    private void getMembers() {
        String societyId = preferenceManager.getSocietyId();
        // The group keeps its members' ids; their rows come from the society's member list.
        Observable.zip(getCallSociety().getChatGroup("getChatGroup", societyId, getIntent().getStringExtra("group_id")),
                getCallSociety().getMemberList("getMemberList", societyId, preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getLanguageId()),
                (group, memberList) -> {
                    // zip calls this only once both requests have produced a value; if either one
                    // fails, onError runs instead and this is skipped.
                    List<MemberListResponse.Member> members = new ArrayList<>();
                    // This is stored before the filtering, so the count and the add button still
                    // get the group's ids even when the member list comes back null.
                    memberIds = group.getMemberId();
                    if (group.getMemberId() != null && memberList.getMember() != null) {
                        // Matching is exact string equality, so "12,15,20" yields "12", "15" and
                        // "20", and an id written with a space after its comma would match no
                        // member.
                        List<String> ids = Arrays.asList(group.getMemberId().split(","));
                        for (MemberListResponse.Member member : memberList.getMember()) {
                            // The rows follow the member list's order, not the group's id order,
                            // and any id with no entry in the member list is simply not shown.
                            if (ids.contains(member.getUserId())) members.add(member);
                        }
                    }
                    return members;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<MemberListResponse.Member>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the message changes; rows from an earlier successful
                        // load stay on screen.
                        progress_bar.setVisibility(View.GONE);
                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                        tv_no_data.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(List<MemberListResponse.Member> members) {
                        progress_bar.setVisibility(View.GONE);
                        // The rows are replaced wholesale. With memberIds "3,7,9" the count shows
                        // 3 even if only two of those ids match rows.
                        craeteNewChatAdaptor.upDateData(members);
                        // the group's own count: the member list leaves out the signed-in resident
                        user_size.setText(String.valueOf(memberIds == null ? 0 : memberIds.split(",").length));
                    }
                });
    }

    // The binding's group call and edit icons stay hidden (layout): the app has no group call and
    // no call that renames a group.
    @OnClick(R.id.btn_audio_call)
    public void btn_audio_call() {
    }

    @OnClick(R.id.btn_edit)
    public void btn_edit() {
    }

    @OnClick(R.id.fab_create)
    public void fab_create() {
        // the group's members are known once they are listed
        if (memberIds == null) return;
        // The picker receives the group id, so it adds to this group instead of creating one, and
        // the current ids, which it greys out and prefixes to the new picks.
        startActivityForResult(new Intent(this, SelectMemberActivity.class).putExtra("group_id", getIntent().getStringExtra("group_id"))
                .putExtra("member_id", memberIds), ADD_MEMBERS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer from the picker reloads the group; backing out of the picker
        // leaves the list as it was.
        if (requestCode == ADD_MEMBERS && resultCode == RESULT_OK) getMembers();
    }
}
