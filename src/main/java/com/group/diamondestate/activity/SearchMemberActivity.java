/*
 * Loads the society's members once and filters them by name as the user types in the search box of
 * the shared title-and-list layout. The loaded members stay in members; filter builds a fresh list
 * of matches, hands it to SearchMemberAdapter and shows the no-data view when nothing matches.
 * While the progress bar is visible, typing is ignored. When the response or an error comes back,
 * filter runs on the UI thread with the current text or an empty string, which hides the progress
 * bar and lets later typing filter.
 */
package com.group.diamondestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.adapter.SearchMemberAdapter;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Searches the society's members by name (DashBoardActivity.ViewMember). The list comes from
 * the society server once; typing filters it.
 */
public class SearchMemberActivity extends BaseActivityClass {

    /**
     * Every member from the server; onNext adds to it and filter only reads it.
     */
    private final List<MemberListResponse.Member> members = new ArrayList<>();
    private SearchMemberAdapter searchMemberAdapter;
    private ProgressBar psLoad;
    private View linNoData;

    @Override
    public int getContentView() {
        return R.layout.layout_title_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tv_title)).setText(preferenceManager.getJSONKeyStringObject("search_member"));
        psLoad = findViewById(R.id.psLoad);
        linNoData = findViewById(R.id.linNoData);
        ((TextView) findViewById(R.id.tvNoData)).setText(preferenceManager.getJSONKeyStringObject("no_data"));
        RecyclerView recyList = findViewById(R.id.recyList);
        recyList.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; filter hands it a new list of matches each time.
        searchMemberAdapter = new SearchMemberAdapter(this, new ArrayList<>());
        // Rows only list members here; calling is the row's own call button.
        searchMemberAdapter.setUpInterface(new SearchMemberAdapter.NewChatInterface() {
            @Override
            public void click(MemberListResponse.Member member) {
            }

            @Override
            public void clickLong(MemberListResponse.Member member) {
            }
        });
        recyList.setAdapter(searchMemberAdapter);

        EditText etSearch = findViewById(R.id.etSearch);
        etSearch.setVisibility(View.VISIBLE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No filtering while loading; the text typed meanwhile is applied once the
                // response arrives.
                if (psLoad.getVisibility() != View.VISIBLE) {
                    filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        psLoad.setVisibility(View.VISIBLE);
        getCallSociety().getMemberList("getMemberList", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<MemberListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            Tools.toast(SearchMemberActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            // Filtering with empty text hides the progress bar and lists whatever
                            // members holds, showing the no-data view when it is empty.
                            filter("");
                        });
                    }

                    @Override
                    public void onNext(MemberListResponse response) {
                        runOnUiThread(() -> {
                            // A non-success status or a missing list adds nothing, so on a first
                            // load the filter below shows the no-data view.
                            if (VariableBag.SUCCESS_CODE.equals(response.getStatus()) && response.getMember() != null) {
                                members.addAll(response.getMember());
                            }
                            // Applies the current search text, which onTextChanged skipped while
                            // loading.
                            filter(etSearch.getText().toString());
                        });
                    }
                });
    }

    // Shows the members whose name holds the text, ignoring case and surrounding spaces.
    private void filter(String text) {
        // Hiding the progress bar here is what lets onTextChanged start filtering.
        psLoad.setVisibility(View.GONE);
        List<MemberListResponse.Member> found = new ArrayList<>();
        for (MemberListResponse.Member member : members) {
            // The name is lower-cased and the query trimmed and lower-cased for each member; e.g.
            // query " BC " matches name "Abc Def" since "abc def" contains "bc". A null name never
            // matches, and an empty query matches every named member.
            if (member.getUserFullName() != null && member.getUserFullName().toLowerCase().contains(text.trim().toLowerCase())) {
                found.add(member);
            }
        }
        searchMemberAdapter.upDateData(found);
        linNoData.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
