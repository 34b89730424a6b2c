/*
 * Builds the member screen and starts two independent requests through one RestCall, which is
 * built from the stored base URL, API key and user id plus a password that
 * Tools.getCurrentPassword derives from the society id, user id and mobile. The block request
 * fills the horizontal legend of member types. The member request fills the vertical list, or
 * shows the no-data text when there is nothing to list. Both results are handled on the main
 * thread in whichever order they arrive, and each one writes only to its own RecyclerView.
 */
package com.group.diamondestate.memberProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.adapter.TextRowAdapter;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.MemberListResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The society's members, added to the dashboard's frame (the dashboard shows the title), under
 * the legend of member types; a member opens their professional details.
 */
public class MemberFragment extends Fragment {

    /**
     * Returns the view at once, before either request has answered; the subscribers keep
     * references to the views found here and fill them later.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment framework adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_member, container, false);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        TextView noData = view.findViewById(R.id.tv_no_data);
        noData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        RecyclerView recyMemberType = view.findViewById(R.id.recyMemberType);
        recyMemberType.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        RecyclerView recyMember = view.findViewById(R.id.recyMember);
        recyMember.setLayoutManager(new LinearLayoutManager(getContext()));
        // The same service instance serves both requests below, so both use the same credentials.
        RestCall call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Only the member-type part of the block-list response is used.
        call.getBlockListRegistration("getBlock", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The context check skips the update when the fragment has left its activity
                    // before the response came back.
                    if (response.getMemberType() != null && getContext() != null) {
                        recyMemberType.setAdapter(new MemberTypeAdapter(response.getMemberType(), getContext()));
                    }
                }, e -> Tools.log("MemberFragment", e.getLocalizedMessage()));
        // The member list is requested for the stored society, user and unit.
        call.getMemberList("getMemberList", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    List<MemberListResponse.Member> members = response.getMember();
                    // A null list and an empty list are handled alike: the no-data text is shown
                    // and the list gets no adapter.
                    boolean empty = members == null || members.isEmpty();
                    noData.setVisibility(empty ? View.VISIBLE : View.GONE);
                    if (empty) return;
                    List<String> rows = new ArrayList<>();
                    // Each row is the full name, a line break, then block and unit joined by a
                    // dash; block "A" and unit "101" give "A-101".
                    for (MemberListResponse.Member member : members) rows.add(member.getUserFullName() + "\n" + member.getBlockName() + "-" + member.getUnitName());
                    // Rows were built in the same order as members, so the tapped row's position
                    // indexes straight into members.
                    recyMember.setAdapter(new TextRowAdapter(rows, position -> {
                        MemberListResponse.Member member = members.get(position);
                        // The block extra is joined with the same "block-unit" format as the row
                        // text.
                        startActivity(new Intent(getActivity(), MemberProfessionDetailActivity.class)
                                .putExtra("user_id", member.getUserId()).putExtra("user_full_name", member.getUserFullName())
                                .putExtra("block_name", member.getBlockName() + "-" + member.getUnitName())
                                .putExtra("user_mobile", member.getUser_mobile()).putExtra("user_profile_pic", member.getUserProfilePic()));
                    }));
                }, e -> {
                    // On any failure the no-data text is shown, and the toast is skipped if the
                    // fragment has lost its context.
                    noData.setVisibility(View.VISIBLE);
                    if (getContext() != null) Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                });
        return view;
    }
}
