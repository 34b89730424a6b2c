/*
 * Builds the parking screen for the current unit: a title, a button that opens
 * RequestParkingActivity, and a list filled from a getVehicleList call to the society server. The
 * request is sent from onCreateView and the view is returned at once. The result arrives later on
 * a background thread, so both callbacks check that the fragment still has an activity and post
 * their UI work to it.
 */
package com.group.diamondestate.parking;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.VehicleListResponse;
import com.group.diamondestate.requestUserParking.RequestParkingActivity;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The unit's vehicles and parking, opened from the dashboard menu and from a parking notification:
 * the unit's vehicles (AllVehicleAdapter); the button opens RequestParkingActivity to pick a
 * parking block.
 */
public class VehiclesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vehicles, container, false);
        // Every label, the server address and the request credentials come from this one
        // PreferenceManager.
        PreferenceManager preferenceManager = new PreferenceManager(getActivity());
        TextView tvPlainTitle = view.findViewById(R.id.tvPlainTitle);
        tvPlainTitle.setText(preferenceManager.getJSONKeyStringObject("parking"));
        Button btnPlainAction = view.findViewById(R.id.btnPlainAction);
        btnPlainAction.setText(preferenceManager.getJSONKeyStringObject("request_parking"));
        btnPlainAction.setOnClickListener(v -> startActivity(new Intent(getActivity(), RequestParkingActivity.class)));
        RecyclerView recyVehicle = view.findViewById(R.id.recyVehicle);
        recyVehicle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The client gets the base URL, the API key, the registered user id and a password that
        // Tools.getCurrentPassword computes from the society id, the user id and the stored
        // mobile; the call sends the society, unit and language ids. There is no observeOn, so the
        // callbacks run on the io thread.
        RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .getVehicleList("getVehicleList", preferenceManager.getSocietyId(), preferenceManager.getUnitId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<VehicleListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getActivity() is null once the fragment is detached, so a late failure
                        // is dropped; runOnUiThread is needed because this callback runs on the io
                        // thread.
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            // The message falls back to toString when the exception has no
                            // localized message, so the toast text is never null.
                            String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
                            activity.runOnUiThread(() -> Toast.makeText(activity, message, Toast.LENGTH_LONG).show());
                        }
                    }

                    @Override
                    public void onNext(VehicleListResponse response) {
                        // A null vehicle list leaves the RecyclerView without an adapter, so
                        // nothing is shown and no message appears.
                        if (getActivity() != null && response.getVehicle() != null) {
                            getActivity().runOnUiThread(() -> recyVehicle.setAdapter(
                                    new AllVehicleAdapter(getActivity(), response.getVehicle(), false)));
                        }
                    }
                });
        // The view is returned before the request completes, and onNext attaches the adapter
        // later.
        return view;
    }
}
