package com.group.diamondestate.chat.groupSelector;

import android.content.Intent;
import android.os.Bundle;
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
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.chat.ChatViewGroupActivity;
import com.group.diamondestate.chat.adaptor.GroupNewChatAdaptor;
import com.group.diamondestate.networkResponce.ChatResponse;
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Creates a chat group: the members picked from the society's list, then the group's conversation opens. */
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
    private List<MemberListResponse.Member> members = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_select_member;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("search_member"));
        imgBackExtra.setOnClickListener(v -> onBackPressed());
        recyclermember.setLayoutManager(new LinearLayoutManager(this));
        groupNewChatAdaptor = new GroupNewChatAdaptor(this, members);
        groupNewChatAdaptor.setUpInterface(new GroupNewChatAdaptor.NewChatInterface() {
            @Override
            public void click(MemberListResponse.Member blockEntity, int position) {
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
                        if (memberListResponse.getStatus().equalsIgnoreCase("200") && memberListResponse.getMember() != null) {
                            members = memberListResponse.getMember();
                            groupNewChatAdaptor.upDateData(members);
                        } else {
                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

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
        selectedCard.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void selectAll(boolean select) {
        for (MemberListResponse.Member member : members) {
            member.setSelected(select && !member.isBlockStatus() && !member.isJoinStatus());
        }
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
        if (selected.isEmpty()) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("search_member"), 0);
            return;
        }
        StringBuilder ids = new StringBuilder(preferenceManager.getRegisteredUserId());
        StringBuilder name = new StringBuilder(preferenceManager.getUserName());
        for (MemberListResponse.Member member : selected) {
            ids.append(",").append(member.getUserId());
            name.append(", ").append(member.getUserFullName());
        }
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
                            startActivity(new Intent(SelectMemberActivity.this, ChatViewGroupActivity.class)
                                    .putExtra("group_id", response.getGroupId()).putExtra("group_name", name.toString()));
                            finish();
                        } else {
                            Tools.toast(SelectMemberActivity.this, response.getMessage(), 0);
                        }
                    }
                });
    }
}
