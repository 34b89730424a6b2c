/*
 * Fetches the local service provider categories when the view is created and shows them in a
 * three-column grid through ServiceAdapter. The RestCall is built here from VariableBag.COMMON_URL
 * and the main API key. It runs on io and delivers on a new thread, so both callbacks post
 * showList to the UI thread through the activity. showList chooses between the grid and the
 * no-data text and wires each tile's click.
 */
package com.group.diamondestate.serviceProvider;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.ServiceProviderResponse;
import com.group.diamondestate.serviceProvider.adapter.ServiceAdapter;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * All local service provider categories in a grid (the dashboard's "view all"). As on the
 * dashboard, a category with sub-categories opens the sub-category sheet, one without opens the
 * provider list.
 */
public class ServiceProviderFragment extends Fragment {

    private RecyclerView rvServiceProvider;
    private TextView tvServiceProviderNoData;
    private PreferenceManager preferenceManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_provider, container, false);
        preferenceManager = new PreferenceManager(getActivity());
        rvServiceProvider = view.findViewById(R.id.rvServiceProvider);
        tvServiceProviderNoData = view.findViewById(R.id.tvServiceProviderNoData);
        // The no-data text is set up front, so later only its visibility changes.
        tvServiceProviderNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        rvServiceProvider.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Runs on each onCreateView, so a recreated view fetches again.
        getServiceProviders();
        return view;
    }

    private void getServiceProviders() {
        // This client needs only the common URL and the main API key, with no user credentials.
        RestCall call = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getMainApiKey());
        call.getLocalServiceProviders("getLocalServiceProviders", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<ServiceProviderResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getActivity() is null once the fragment is detached, and the result is
                        // then dropped.
                        if (getActivity() != null) {
                            // Passing null makes showList take the no-data path.
                            getActivity().runOnUiThread(() -> showList(null));
                        }
                    }

                    @Override
                    public void onNext(ServiceProviderResponse response) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> showList(response));
                        }
                    }
                });
    }

    private void showList(ServiceProviderResponse response) {
        // The posted runnable can run after the fragment is removed; isAdded keeps it from
        // touching views or getActivity then.
        if (!isAdded()) {
            return;
        }
        // The status is compared to SUCCESS_CODE ignoring case; a failed status, a null list or an
        // empty list all hide the grid and show the text.
        if (response == null || !VariableBag.SUCCESS_CODE.equalsIgnoreCase(response.getStatus())
                || response.getLocalServiceProvider() == null || response.getLocalServiceProvider().isEmpty()) {
            tvServiceProviderNoData.setVisibility(View.VISIBLE);
            rvServiceProvider.setVisibility(View.GONE);
            return;
        }
        tvServiceProviderNoData.setVisibility(View.GONE);
        rvServiceProvider.setVisibility(View.VISIBLE);
        // false selects grid mode, in which tiles stretch to fill their cell.
        ServiceAdapter serviceAdapter = new ServiceAdapter(getActivity(), response.getLocalServiceProvider(), false);
        rvServiceProvider.setAdapter(serviceAdapter);
        serviceAdapter.setUpListner((catId, catName, position, subCategoryList) -> {
            // For example, a category with two sub-categories opens the sheet in the child
            // fragment manager; with a null or empty list the provider screen opens directly.
            if (subCategoryList != null && subCategoryList.size() > 0) {
                new ServiceProviderCategoryFragment(catId, catName, subCategoryList).show(getChildFragmentManager(), "Service Provider Category");
            } else {
                Intent intent = new Intent(getActivity(), ServiceProviderDetailActivity.class);
                intent.putExtra("catName", catName);
                intent.putExtra("catId", catId);
                intent.putExtra("serProSubID", "0");
                startActivity(intent);
            }
        });
    }
}
