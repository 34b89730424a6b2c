/*
 * Shows facility categories in a two-column grid and opens SubFacilityActivity for the one tapped.
 * On view creation it shows a progress bar, renders any non-empty category list cached in
 * preferences, and then requests the list from the server; a swipe repeats the request. Each
 * response is saved under the "facilityResponce" key before it is shown, so the next start begins
 * from the latest answer. Rendering goes through initView, which creates the adapter on first use
 * and afterwards updates the same instance in place.
 */
package com.group.diamondestate.facility.newfacility;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.facility.newfacility.adapter.FacilityAdapter;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.FacilityResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId"})
public class AllFacilityFragment extends Fragment {

    @BindView(R.id.recy_facility_list)
    public RecyclerView recy_facility_list;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.ps_bare)
    public ProgressBar ps_bare;

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.TvAll_no_facilities_avaliable)
    public TextView TvAll_no_facilities_avaliable;

    // Created in onCreateView and used for the cache, the request parameters and the localized
    // texts.
    private PreferenceManager preferenceManager;

    // Null until initView first renders a non-empty list; reused afterwards so the grid is not
    // rebuilt.
    private FacilityAdapter myFacilityAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set before anything else because the no-data icon below and every later step read
        // preferences.
        preferenceManager = new PreferenceManager(requireActivity());
        View view = inflater.inflate(R.layout.fragment_all_facility, container, false);
        ButterKnife.bind(this, view);
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Start state: only the progress bar shows until a cached or fetched list, or an error,
        // decides what replaces it.
        recy_facility_list.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_bare.setVisibility(View.VISIBLE);
        recy_facility_list.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        recy_facility_list.setHasFixedSize(true);


        // Show the cached list first, then refresh from the server
        try {
            // A cache read that throws is printed and ignored, so a bad stored value never stops
            // the network request below.
            FacilityResponse facilityResponce = preferenceManager.getObject("facilityResponce", FacilityResponse.class);
            // An empty cached category list is not rendered, which keeps the progress bar up
            // instead of showing the empty state.
            if (facilityResponce != null && facilityResponce.getFacilityCategory() != null && facilityResponce.getFacilityCategory().size() > 0) {
                initView(facilityResponce);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            // The refresh spinner is stopped after a fixed 2500 ms whether or not the request has
            // answered by then.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                swipe.setRefreshing(false);
            }, 2500);
        });
        // Runs on every view creation, after any cached list is shown.
        initCode();
    }

    private void initCode() {
        // Builds the service with the stored base URL, API key, user id and a password that
        // Tools.getCurrentPassword derives from the society id, user id and mobile number. It asks
        // for action getFacilityCategory with society id, user type and language id, and delivers
        // results on a new background thread, so both callbacks switch to the UI thread before
        // touching views.
        RestClient
                .createService(RestCall.class,
                        preferenceManager.getBaseUrl(),
                        preferenceManager.getApiKey(),
                        preferenceManager.getRegisteredUserId(),
                        Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                                preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
                )
                .getFacilityList("getFacilityCategory", preferenceManager.getSocietyId(), preferenceManager.getKeyValueString(VariableBag.USER_TYPE), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<FacilityResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Skipped when the fragment is not visible. The progress bar is hidden, and
                        // the empty state shows only when no list from the cache is on screen.
                        FragmentActivity activity = getActivity();
                        if (isVisible() && activity != null) {
                            activity.runOnUiThread(() -> {
                                Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
                                Tools.log("error", "onError: " + e.getLocalizedMessage());
                                TvAll_no_facilities_avaliable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                ps_bare.setVisibility(View.GONE);
                                if (recy_facility_list.getVisibility() != View.VISIBLE) {
                                    linLayNoData.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }

                    @Override
                    public void onNext(FacilityResponse facilityResponse) {
                        FragmentActivity activity = getActivity();
                        // When the fragment is hidden or detached the response is dropped
                        // entirely, without being cached.
                        if (isVisible() && activity != null) {
                            activity.runOnUiThread(() -> {
                                Gson gson = new Gson();
                                String json = gson.toJson(facilityResponse);
                                // Stored before the status check, so a non-200 response also
                                // replaces the cached copy; such a copy is rendered on a later
                                // start only if its category list is non-empty.
                                preferenceManager.setObject("facilityResponce", facilityResponse);
                                // The status is compared as text, case-insensitively, with "200";
                                // any other value shows the empty state with the localized no_data
                                // text.
                                if (facilityResponse.getStatus().equalsIgnoreCase("200")) {
                                    initView(facilityResponse);
                                } else {
                                    ps_bare.setVisibility(View.GONE);
                                    recy_facility_list.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    TvAll_no_facilities_avaliable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                }
                            });
                        }
                    }
                });
    }

    // Shows the list only when categories are non-null and non-empty; otherwise it hides the grid
    // and progress bar and shows the empty state.
    private void initView(FacilityResponse facilityResponce) {
        if (facilityResponce != null && facilityResponce.getFacilityCategory() != null && facilityResponce.getFacilityCategory().size() > 0) {
            ps_bare.setVisibility(View.GONE);
            recy_facility_list.setVisibility(View.VISIBLE);
            linLayNoData.setVisibility(View.GONE);
            if (myFacilityAdapter != null) {
                // Read before the update so the grid can return to the item that was first on
                // screen, e.g. if item 6 was the first visible one, the grid is scrolled back to
                // item 6 after the refresh.
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recy_facility_list.getLayoutManager();
                myFacilityAdapter.updataData(facilityResponce);
                if (gridLayoutManager != null) {
                    try {
                        // Any exception from the scroll is printed and ignored, since the data is
                        // already updated.
                        recy_facility_list.scrollToPosition(gridLayoutManager.findFirstVisibleItemPosition());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else {
                myFacilityAdapter = new FacilityAdapter(getActivity(), facilityResponce);
                recy_facility_list.setAdapter(myFacilityAdapter);
            }
            // The tap handler is set after every render, for a new adapter as well as a reused
            // one.
            myFacilityAdapter.setUpInterFace(facilityCategory -> {
                Intent intent = new Intent(getActivity(), SubFacilityActivity.class);
                // SubFacilityActivity receives the category's id, name, image and description as
                // string extras under these keys.
                Bundle b = new Bundle();
                b.putString("facility_id", facilityCategory.getFacilityCategoryId());
                b.putString("facility_name", facilityCategory.getFacilityCategoryName());
                b.putString("facility_image", facilityCategory.getFacilityCategoryImage());
                b.putString("facility_description", facilityCategory.getFacilityCategoryDescription());
                intent.putExtras(b);
                startActivity(intent);
            });
        } else {
            ps_bare.setVisibility(View.GONE);
            recy_facility_list.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.VISIBLE);
            TvAll_no_facilities_avaliable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        }
    }
}
