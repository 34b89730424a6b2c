/*
 * Lists the current user's own rent and sell listings and lets each one be edited or deleted.
 * onViewCreated builds the PreferenceManager, Tools and the RestCall service, shows the loading
 * panel and starts initCode; swipe-to-refresh calls initCode again. initCode asks the server for
 * the listings and, depending on the reply, shows the no-data panel or the RecyclerView. Edit
 * opens PropertyTypeActivity with the chosen property; delete asks for confirmation, calls the
 * delete endpoint and reloads the list on success. All requests share the subscription field,
 * which onDestroyView cancels.
 */
package com.group.diamondestate.rentAndSell.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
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
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.PropertyResponse;
import com.group.diamondestate.rentAndSell.PropertyTypeActivity;
import com.group.diamondestate.rentAndSell.adapter.PropertyAdapter;
import com.group.diamondestate.utils.FincasysDialog;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class MyProperyFragment extends Fragment {

    // Created in onViewCreated with the base URL and the stored API key; initCode needs it, so it
    // must not run earlier.
    private RestCall call;
    @BindView(R.id.recy_data)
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
    private Tools tools;
    private PreferenceManager preferenceManager;
    private PropertyAdapter propertyAdapter;
    // Holds the latest request, either a list load or a delete, so a new load can cancel the
    // previous one and onDestroyView can cancel whatever is pending.
    private Subscription subscription;


    // The framework recreates fragments through this constructor, so all setup lives in
    // onCreateView and onViewCreated.
    public MyProperyFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_propery, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops a reply from arriving after the views it would update have been
        // released.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment is detached; by onViewCreated it is attached.
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());
        call = RestClient.createService(RestCall.class, VariableBag.COMMON_URL,
                preferenceManager.getApiKey());

        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());
        // Starting state: only the loading panel is visible until the first reply arrives.
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_data.setVisibility(View.GONE);
        recy_data.setLayoutManager(new LinearLayoutManager(requireActivity()));
        initCode();

        // Pull-to-refresh reloads the list without showing the loading panel again. The spinner is
        // forced on and turned off after a fixed 2500 ms, whether or not the reply has arrived by
        // then.
        swipe_refresh.setOnRefreshListener(() -> {
            initCode();
            swipe_refresh.setRefreshing(true);
            new Handler(Looper.getMainLooper()).postDelayed(() -> swipe_refresh.setRefreshing(false), 2500);
        });

    }

    private void initCode() {
        // Dropping the previous subscription means only the newest reply updates the screen; for
        // example, two quick refreshes produce one update.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Fetches with action "getRentSell", passing the unit, registered user, stored userType,
        // society and language ids. The request runs on the io scheduler and the callbacks run on
        // the main thread, so they may touch views.
        subscription = call.getPropertyData("getRentSell", preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(),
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
                        // isVisible is false once the fragment is hidden or its view is gone, so
                        // late callbacks leave the views alone. Any error shows the no-data panel
                        // plus the no-internet toast.
                        if (isVisible()) {
                            lin_ps_load.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            TvNoDataAvailable.setText("" + preferenceManager.getJSONKeyStringObject("no_data"));
                            recy_data.setVisibility(View.GONE);
                            Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    }

                    @SuppressLint({})
                    @Override
                    public void onNext(PropertyResponse propertyResponse) {
                        if (isVisible()) {
                            Gson gson = new Gson();
                            String json = gson.toJson(propertyResponse);
                            // Shows the list only for a success status (compared ignoring case)
                            // with at least one property. For example, a success reply with an
                            // empty list falls to the no-data branch.
                            if (propertyResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && propertyResponse.getProperty() != null && propertyResponse.getProperty().size() > 0) {
                                lin_ps_load.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.GONE);
                                recy_data.setVisibility(View.VISIBLE);
                                // Each load builds a fresh adapter that replaces the old one, so
                                // the edit and delete handlers below are set again every time.
                                propertyAdapter = new PropertyAdapter(propertyResponse.getProperty(), requireActivity(), true);
                                recy_data.setAdapter(propertyAdapter);
                                propertyAdapter.setUpInterface(new PropertyAdapter.PropertyInterFcae() {
                                    @Override
                                    public void edit(String show, int position, View view, PropertyResponse.Property proData) {
                                        // Passes the property's purpose, from=true, the row
                                        // position and the whole property object; putSerializable
                                        // requires PropertyResponse.Property to be Serializable.
                                        Intent returnIntent = new Intent(requireActivity(), PropertyTypeActivity.class);
                                        Tools.log("### property show: ", proData.getProperty_category());
                                        returnIntent.putExtra("PropertyFor", proData.getProperty_for());
                                        returnIntent.putExtra("from", true);
                                        returnIntent.putExtra("rowPositon", position);
                                        Bundle b = new Bundle();
                                        b.putSerializable("property", proData);
                                        returnIntent.putExtras(b);
                                        startActivity(returnIntent);
                                    }

                                    @Override
                                    public void delete(String delete, int position, View view, PropertyResponse.Property proData) {

                                        // Not cancelable, so only the cancel or confirm button
                                        // closes it; cancel only dismisses.
                                        FincasysDialog pDialog = new FincasysDialog(requireContext(), 4);
                                        pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("delete_property"));
                                        pDialog.setContentText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                        pDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                        pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                        pDialog.setCancelable(false);
                                        pDialog.setCancelClickListener(Dialog::dismiss);
                                        pDialog.setConfirmClickListener(sweetAlertDialog -> {
                                            // The loading overlay starts before the dialog closes
                                            // and is stopped in both onNext and onError.
                                            tools.showLoading();
                                            sweetAlertDialog.dismiss();
                                            // The first string the adapter passes to delete
                                            // becomes the first argument here, together with
                                            // action "deleteMyproperty". Keeping it in
                                            // subscription lets onDestroyView cancel it.
                                            subscription = call.deletePropertyData(delete, "deleteMyproperty", preferenceManager.getUnitId(),
                                                    preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).
                                                    observeOn(AndroidSchedulers.mainThread()).
                                                    subscribe(new Subscriber<CommonResponse>() {

                                                        @Override
                                                        public void onCompleted() {

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            tools.stopLoading();

                                                            Tools.toast(requireActivity(),
                                                                    preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                                        }

                                                        @Override
                                                        public void onNext(CommonResponse propertyResponse) {
                                                            tools.stopLoading();
                                                            Gson gson = new Gson();
                                                            String json = gson.toJson(propertyResponse);
                                                            // On success the whole list is fetched from the
                                                            // server again instead of removing the row locally;
                                                            // otherwise the server's message is shown.
                                                            if (propertyResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                                initCode();
                                                            } else {
                                                                Tools.toast(requireActivity(), "" + propertyResponse.getMessage(), VariableBag.ERROR);
                                                            }

                                                        }
                                                    });

                                        });
                                        pDialog.show();
                                    }
                                });
                            } else {
                                // Covers a non-success status, a null list and an empty list
                                // alike.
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
