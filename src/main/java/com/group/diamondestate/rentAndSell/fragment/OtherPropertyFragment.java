/*
 * Lists the rent and sell listings returned by the "getRentSellAll" action, with no edit or delete
 * handlers attached. onViewCreated creates the PreferenceManager and the RestCall service, shows
 * the loading panel and calls initCode; swipe-to-refresh calls initCode again. initCode requests
 * the listings and, on the main thread, shows either the RecyclerView or the no-data panel. Only
 * the latest request is kept in subscription, and onDestroyView cancels it.
 */
package com.group.diamondestate.rentAndSell.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.PropertyResponse;
import com.group.diamondestate.rentAndSell.adapter.PropertyAdapter;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.Objects;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class OtherPropertyFragment extends Fragment {

    // Created in onViewCreated with the base URL and stored API key; initCode depends on it.
    private RestCall call;
    @BindView(R.id.recyData)
    public RecyclerView recy_data;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.TvNoDataAvailable)
    public TextView TvNoDataAvailable;
    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout swipe_refresh;
    private PreferenceManager preferenceManager;
    private PropertyAdapter propertyAdapter;
    // Holds the current list request, so a refresh can cancel the pending one and onDestroyView
    // can stop it before the views are released.
    private Subscription subscription;

    public OtherPropertyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_other, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    @SuppressLint({})
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Objects.requireNonNull throws at once if the fragment has no activity.
        preferenceManager = new PreferenceManager(Objects.requireNonNull(getActivity()));
        call = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getApiKey());
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        // Starting state: the loading panel alone is visible until the first reply.
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_data.setVisibility(View.GONE);
        recy_data.setLayoutManager(new LinearLayoutManager(getActivity()));
        initCode();

        // Refresh reloads without the loading panel; the spinner is turned off after a fixed 2500
        // ms, regardless of when the reply comes.
        swipe_refresh.setOnRefreshListener(() -> {
            initCode();
            swipe_refresh.setRefreshing(true);
            new Handler(Looper.getMainLooper()).postDelayed(() -> swipe_refresh.setRefreshing(false), 2500);
        });

    }

    private void initCode() {
        // Cancelling the earlier request keeps an older reply from overwriting a newer one.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Unlike the own-listings request, this one sends no registered user id, only the unit,
        // userType, society and language ids. The request runs on io and the callbacks run on the
        // main thread.
        subscription = call.getPropertyDataOther("getRentSellAll", preferenceManager.getUnitId(),
                preferenceManager.getKeyValueString("userType"), preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<PropertyResponse>() {

                    @SuppressLint({})
                    @Override
                    public void onCompleted() {

                    }

                    @SuppressLint({})
                    @Override
                    public void onError(Throwable e) {
                        // Leaves the views alone when the fragment is not visible; otherwise any
                        // failure ends in the no-data panel and the no-internet toast.
                        if (isVisible()) {
                            lin_ps_load.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            TvNoDataAvailable.setText("" + preferenceManager.getJSONKeyStringObject("no_data"));
                            recy_data.setVisibility(View.GONE);

                            Tools.toast(getActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    }

                    @SuppressLint({})
                    @Override
                    public void onNext(PropertyResponse propertyResponse) {
                        if (isVisible()) {
                            Gson gson = new Gson();
                            String json = gson.toJson(propertyResponse);
                            // The list appears only for a success status, compared ignoring case,
                            // with at least one property; a null or empty list shows the no-data
                            // panel.
                            if (propertyResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && propertyResponse.getProperty() != null && propertyResponse.getProperty().size() > 0) {
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.GONE);
                                recy_data.setVisibility(View.VISIBLE);
                                // A new adapter replaces the previous one on every load, and no
                                // edit or delete handlers are set on it.
                                propertyAdapter = new PropertyAdapter(propertyResponse.getProperty(), getActivity(), false);
                                recy_data.setAdapter(propertyAdapter);

                            } else {
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                TvNoDataAvailable.setText("" + preferenceManager.getJSONKeyStringObject("no_data"));
                                recy_data.setVisibility(View.GONE);

                            }
                        }
                    }
                });

    }


}
