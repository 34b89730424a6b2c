package com.group.diamondestate.requestUserParking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import butterknife.ButterKnife;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Sheet for one parking block (opened from RequestParkingActivity): its car and bike parking,
 * allocated and available, from the society's block list.
 */
public class ParkingFragment extends BottomSheetDialogFragment {

    RecyclerView Re_CarParking, Re_BikeParking;
    ProgressBar progressBar, progressBarBikeCar;
    LinearLayout linLayNoData, linearCarBike, linearBike, linearCar, linearMain, linSelectParkingType;
    TextView ParkingFragment_tvTitle, ParkingFragment_tvCarTitle, ParkingFragment_tvAllocated, ParkingFragment_tvAvailable,
            ParkingFragment_tvMyParking, ParkingFragment_tvPending, ParkingFragment_tvBikeParkingTitle,
            ParkingFragment_tvAllocatedBike, ParkingFragment_tvAvailableBike, ParkingFragment_tvPendingBike,
            ParkingFragment_tvMyParkingBike, ParkingFragment_tvNodataAvailable, tv_no_Data;
    ImageView imgIcon;

    private final String parkingId;
    private final String parkingName;
    private PreferenceManager preferenceManager;

    public ParkingFragment(String parkingId, String parkingName) {
        this.parkingId = parkingId;
        this.parkingName = parkingName;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parking, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireContext());
        ParkingFragment_tvTitle.setText(parkingName);
        ParkingFragment_tvCarTitle.setText(preferenceManager.getJSONKeyStringObject("car_parking"));
        ParkingFragment_tvBikeParkingTitle.setText(preferenceManager.getJSONKeyStringObject("bike_parking"));
        tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        ParkingFragment_tvPending.setVisibility(View.GONE);
        ParkingFragment_tvMyParking.setVisibility(View.GONE);
        ParkingFragment_tvPendingBike.setVisibility(View.GONE);
        ParkingFragment_tvMyParkingBike.setVisibility(View.GONE);
        linSelectParkingType.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .getParkingType("getBlockList", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ParkingTypeResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        show(null);
                    }

                    @Override
                    public void onNext(ParkingTypeResponse response) {
                        ParkingTypeResponse.SBlock found = null;
                        for (int i = 0; response.getSBlocks() != null && i < response.getSBlocks().size(); i++) {
                            if (parkingId.equals(response.getSBlocks().get(i).getSocietyParkingId())) {
                                found = response.getSBlocks().get(i);
                            }
                        }
                        show(found);
                    }
                });
        return view;
    }

    private void show(ParkingTypeResponse.SBlock block) {
        if (getActivity() == null) {
            return;
        }
        requireActivity().runOnUiThread(() -> {
            progressBar.setVisibility(View.GONE);
            progressBarBikeCar.setVisibility(View.GONE);
            if (block == null) {
                linLayNoData.setVisibility(View.VISIBLE);
                return;
            }
            linSelectParkingType.setVisibility(View.VISIBLE);
            String allocated = preferenceManager.getJSONKeyStringObject("allocated") + ": ";
            String available = preferenceManager.getJSONKeyStringObject("available") + ": ";
            ParkingFragment_tvAllocated.setText(allocated + block.getAllocateCars());
            ParkingFragment_tvAvailable.setText(available + block.getNotAllocateCars());
            ParkingFragment_tvAllocatedBike.setText(allocated + block.getAllocateBikes());
            ParkingFragment_tvAvailableBike.setText(available + block.getNotAllocateBikes());
        });
    }

    void imgBack() {
        dismiss();
    }
}
