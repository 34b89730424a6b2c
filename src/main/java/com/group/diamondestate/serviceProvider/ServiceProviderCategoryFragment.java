/*
 * Shows a bottom sheet listing the subcategories of one service provider category in a two-column
 * grid. It also has a text filter and a button that opens a nearby-providers map. The category id,
 * display name and subcategory list travel in the fragment arguments. onCreate reads them back,
 * onCreateView creates the preference helper, and onViewCreated binds the views and builds the
 * adapter, which needs both. Tapping a subcategory dismisses the sheet and opens the provider list
 * for it. The map button first checks location permissions and then the device location settings
 * before starting the map screen.
 */
package com.group.diamondestate.serviceProvider;

import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.group.diamondestate.R;
import com.group.diamondestate.askPermission.PermissionHandler;
import com.group.diamondestate.askPermission.Permissions;
import com.group.diamondestate.networkResponce.ServiceProviderResponse;
import com.group.diamondestate.serviceProvider.adapter.ServiceSubAdapter;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;

public class ServiceProviderCategoryFragment extends BottomSheetDialogFragment {
    @BindView(R.id.ServiceProviderCategoryFragmenttvCat)
    public TextView tvCat;
    @BindView(R.id.ServiceProviderCategoryFragmentrecyclerServiceProviderCategory)
    public RecyclerView recyclerServiceProviderCategory;
    @BindView(R.id.ServiceProviderCategoryFragmenttvNoDataAvailable)
    public TextView ServiceProviderCategoryFragmenttvNoDataAvailable;
    @BindView(R.id.ServiceProviderCategoryFragmentimgBack)
    public ImageView imgBack;
    @BindView(R.id.ServiceProviderCategoryFragmentlinLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    /**
     * Category id forwarded to both the map screen and the detail screen.
     */
    private String serviceProviderId;
    private String name;
    public PreferenceManager preferenceManager;
    /**
     * May be null or empty. In that case no adapter is created, the grid stays empty and searching
     * does nothing.
     */
    private ArrayList<ServiceProviderResponse.LocalServiceSubProvider> serviceSubProviders;
    private ServiceSubAdapter serviceSubAdapter;

    /**
     * Needed so the framework can recreate the fragment, which then takes its values back from the
     * arguments in onCreate.
     */
    public ServiceProviderCategoryFragment() {
    }

    /**
     * The values are kept in the arguments too, so they outlive the fragment's recreation.
     */
    public ServiceProviderCategoryFragment(String serviceProviderId, String name, ArrayList<ServiceProviderResponse.LocalServiceSubProvider> serviceSubProviders) {
        this.serviceSubProviders = serviceSubProviders;
        this.serviceProviderId = serviceProviderId;
        this.name = name;
        Bundle arguments = new Bundle();
        arguments.putString("serviceProviderId", serviceProviderId);
        arguments.putString("name", name);
        arguments.putSerializable("serviceSubProviders", serviceSubProviders);
        setArguments(arguments);
    }

    @OnClick(R.id.fab_map)
    public void fabMap() {
        // The settings check in EnableGPSAutoManually runs only from the handler's onGranted
        // callback.
        Permissions.check(getActivity(), new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, getString(R.string.location_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {
                EnableGPSAutoManually();
            }
        });
    }

    private void EnableGPSAutoManually() {
        // The request is built only to ask whether the current device settings allow high-accuracy
        // updates every 5000 ms. No location updates are started from it here.
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5000);
        mLocationRequest.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest).setAlwaysShow(true);
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(getActivity()).checkLocationSettings(builder.build());
        result.addOnCompleteListener(task -> {
            try {
                // getResult throws ApiException when the settings are not satisfied. Reaching the
                // next line therefore means the check passed, and the map screen starts with page
                // 1, this category id and subId "0".
                task.getResult(ApiException.class);
                Intent intent = new Intent(getContext(), NearByServiceProviderActivity.class);
                intent.putExtra("page", 1);
                intent.putExtra("id", serviceProviderId);
                intent.putExtra("subId", "0");
                startActivity(intent);
            } catch (ApiException ex) {
                // Only RESOLUTION_REQUIRED is handled: the system dialog is shown, and its outcome
                // goes to the activity's onActivityResult with request code 356. Any other status
                // leaves the user on this sheet with no message, and nothing here opens the map
                // after the dialog.
                switch (ex.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            ResolvableApiException resolvableApiException1 = (ResolvableApiException) ex;
                            resolvableApiException1.startResolutionForResult(getActivity(), 356);
                        } catch (IntentSender.SendIntentException | ClassCastException ignore) {
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // adjust the height and peek for show more
        Dialog dialog = getDialog();
        View bottomSheet = null;
        if (dialog != null) {
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // MATCH_PARENT lets the sheet container fill the screen height instead of wrapping its
            // content.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        View view = getView();
        if (view != null) {
            View finalBottomSheet = bottomSheet;
            // Posted so it runs after layout, when getMeasuredHeight holds the content height. Run
            // any earlier, the peek height would be 0.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                // The fragment view's parent is the sheet container inside the CoordinatorLayout,
                // so its layout params carry the BottomSheetBehavior.
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                behavior.setHideable(false);
                // With the full measured height as the peek height, the collapsed state shows all
                // the content. Being non-hideable stops a downward drag from hiding the sheet.
                behavior.setPeekHeight(view.getMeasuredHeight());

                // set background transparent
                ((View) finalBottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);

            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_service_provider_category, container, false);
        // Created here because onViewCreated, which runs after this method, reads label texts from
        // it.
        preferenceManager = new PreferenceManager(getActivity());
        return v;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // requireArguments throws IllegalStateException if no arguments were set. The no-argument
        // constructor therefore works only when the framework recreates the fragment with its
        // saved arguments.
        serviceProviderId = requireArguments().getString("serviceProviderId");
        name = requireArguments().getString("name");
        serviceSubProviders = (ArrayList<ServiceProviderResponse.LocalServiceSubProvider>) requireArguments().getSerializable("serviceSubProviders");
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        ButterKnife.bind(this, v);
        tvCat.setText(Tools.capitalize(Tools.capitalize(name + preferenceManager.getJSONKeyStringObject("category"))));
        ServiceProviderCategoryFragmenttvNoDataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        recyclerServiceProviderCategory.setHasFixedSize(true);
        // Two columns, vertical scrolling, not reversed.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        recyclerServiceProviderCategory.setLayoutManager(mLayoutManager);

        if (serviceSubProviders != null && serviceSubProviders.size() > 0) {
            serviceSubAdapter = new ServiceSubAdapter(getContext(), serviceSubProviders);
            recyclerServiceProviderCategory.setAdapter(serviceSubAdapter);
            // The sheet is dismissed before the detail screen starts. The intent carries the
            // tapped subcategory's name and id together with this sheet's category id.
            serviceSubAdapter.setUpListner((serProSubId, catName, serId) -> {
                dismiss();
                Intent intent = new Intent(getActivity(), ServiceProviderDetailActivity.class);
                intent.putExtra("catName", catName);
                intent.putExtra("catId", serviceProviderId);
                intent.putExtra("serProSubID", serProSubId);
                startActivity(intent);
            });
        }

        etSearch.setHint(getString(R.string.search));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With no adapter, the close icon stays hidden. Otherwise every change, including
                // clearing, re-filters the list through the adapter, which also receives the
                // no-data layout and the grid.
                if (serviceSubAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    serviceSubAdapter.search(s, linLayNoData, recyclerServiceProviderCategory);
                } else {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        imgBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing fires onTextChanged, which reruns the search with empty text and makes this
        // icon visible again. Hiding the icon must therefore come after the clear.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
    }
}
