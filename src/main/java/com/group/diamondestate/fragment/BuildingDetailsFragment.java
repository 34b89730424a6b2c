/*
 * Loads the building's committee list from the society server once per view and shows it in the
 * shared title-and-list layout. onCreateView finds the views and starts the request. The request's
 * callbacks run on a background thread and switch to the UI thread to call showList. showList
 * either shows the no-data panel or builds the adapter with its two tap actions. onDestroyView
 * cancels the request so no late callback touches a destroyed view.
 */
package com.group.diamondestate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.adapter.CommitMemberAdapter;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.BuildingDetailsResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * The building's committee members from the society server. The photo opens full size, the save
 * icon offers the member to the contacts app and the number opens the dialer.
 */
public class BuildingDetailsFragment extends Fragment {

    /**
     * Kept as fields so showList, which runs later on the UI thread, can reach the views found in
     * onCreateView.
     */
    private View psLoad, linNoData;
    private RecyclerView recyList;
    /**
     * The pending request, kept so onDestroyView can cancel it.
     */
    private Subscription subscription;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_title_list, container, false);
        // The shared layout's own title is not used on this screen.
        view.findViewById(R.id.tv_title).setVisibility(View.GONE);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        ((TextView) view.findViewById(R.id.tvNoData)).setText(preferenceManager.getJSONKeyStringObject("no_data"));
        psLoad = view.findViewById(R.id.psLoad);
        linNoData = view.findViewById(R.id.linNoData);
        recyList = view.findViewById(R.id.recyList);
        recyList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The spinner stays until showList hides it, whether the request succeeds or fails.
        psLoad.setVisibility(View.VISIBLE);

        // The client is built with the stored base URL, API key and user id, plus a value
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        // The call asks for the current society's building details in the current language.
        // Results are delivered on a new background thread, so every callback below switches to
        // the UI thread before touching views.
        subscription = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                        preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                                preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .getBuildingDetails("getBuildingDetails", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<BuildingDetailsResponse>() {
                    // Nothing to do at completion; onNext or onError has already updated the
                    // screen.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Once the fragment is detached, requireActivity would throw, so a late
                        // result is dropped here.
                        if (!isAdded()) return;
                        requireActivity().runOnUiThread(() -> {
                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            // A failed request ends like an empty one: spinner hidden, no-data
                            // panel shown.
                            showList(null);
                        });
                    }

                    @Override
                    public void onNext(BuildingDetailsResponse response) {
                        if (!isAdded()) return;
                        requireActivity().runOnUiThread(() -> showList(response));
                    }
                });
        return view;
    }

    @Override
    public void onDestroyView() {
        if (subscription != null) {
            // Cancelling stops delivery of a late response. The field is cleared so a second call
            // does nothing.
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }

    private void showList(BuildingDetailsResponse response) {
        psLoad.setVisibility(View.GONE);
        // Three cases end in no-data: no response, a status other than the success code, or no
        // committee list. Calling equals on the constant means a null status counts as a failure.
        if (response == null || !VariableBag.SUCCESS_CODE.equals(response.getStatus()) || response.getCommitie() == null) {
            linNoData.setVisibility(View.VISIBLE);
            return;
        }
        CommitMemberAdapter commitMemberAdapter = new CommitMemberAdapter(getActivity(), response);
        commitMemberAdapter.setOnClickListener(new CommitMemberAdapter.OnClickListener() {
            @Override
            public void ItemClick(int position, BuildingDetailsResponse.Commitie commitie) {
                // Opens the contacts app's insert screen with the member's name, phone and email
                // filled in; nothing is saved until the user confirms there.
                Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
                intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.NAME, commitie.getAdmin_name());
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, commitie.getAdmin_mobile());
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, commitie.getAdmin_email());
                startActivity(intent);
            }

            @Override
            public void viewProfile(int position, BuildingDetailsResponse.Commitie commitie) {
                // Shows the member's profile image full size as a dialog owned by this fragment's
                // child manager.
                new ImageViewFragment(commitie.getAdmin_profile(), false).show(getChildFragmentManager(), "dialogPop");
            }
        });
        // The list is built only from the response that just arrived.
        recyList.setAdapter(commitMemberAdapter);
    }
}
