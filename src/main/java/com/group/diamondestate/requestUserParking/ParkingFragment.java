/*
 * Shows one parking block's summary and its slots in a bottom sheet. onCreateView starts two
 * independent background requests. getBlockList supplies the block whose parking id matches, and
 * show turns it into the allocated and available counts. getParkingList supplies the slots, and
 * showSlots turns them into per-type lists with pending and my-parking counts. A tap on a slot
 * whose derived state is "available" sends addParkingRequest, and any response reloads the slots
 * so the new state appears.
 */
package com.group.diamondestate.requestUserParking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.ParkingListResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Sheet for one parking block (opened from RequestParkingActivity): its car and bike parking,
 * allocated and available, from the society's block list, and its slots (getParkingList) with their
 * state; a tap on an available slot requests it for the unit (addParkingRequest).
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

    /**
     * Read from the arguments in onCreate, so they are set before onCreateView uses them.
     */
    private String parkingId;
    private String parkingName;
    private PreferenceManager preferenceManager;
    /**
     * Created in onCreateView and reused by getSlots and request, so neither may run before the
     * view exists.
     */
    private RestCall call;

    /**
     * The system uses this constructor on recreation and restores the saved arguments. Creating
     * the sheet directly with it leaves no arguments, and requireArguments in onCreate then throws
     * IllegalStateException.
     */
    public ParkingFragment() {
    }

    /** The block goes in the arguments, where onCreate reads it, so a sheet the system recreates has it too. */
    public ParkingFragment(String parkingId, String parkingName) {
        Bundle arguments = new Bundle();
        arguments.putString("parkingId", parkingId);
        arguments.putString("parkingName", parkingName);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set.
        parkingId = requireArguments().getString("parkingId");
        parkingName = requireArguments().getString("parkingName");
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
        // The four count views stay hidden until showSlots fills them. The type selector and the
        // no-data panel stay hidden until show decides which one applies.
        ParkingFragment_tvPending.setVisibility(View.GONE);
        ParkingFragment_tvMyParking.setVisibility(View.GONE);
        ParkingFragment_tvPendingBike.setVisibility(View.GONE);
        ParkingFragment_tvMyParkingBike.setVisibility(View.GONE);
        linSelectParkingType.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        Re_CarParking.setLayoutManager(new LinearLayoutManager(getContext()));
        Re_BikeParking.setLayoutManager(new LinearLayoutManager(getContext()));
        // The password is derived by Tools.getCurrentPassword from the society id, the user id and
        // the stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // There is no observeOn here, so callbacks run on an io thread, and show moves its work to
        // the UI thread itself.
        call.getParkingType("getBlockList", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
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
                        // Safe against a null block list. If several blocks match, the last one
                        // wins. With no match, found stays null and show displays the no-data
                        // panel.
                        for (int i = 0; response.getSBlocks() != null && i < response.getSBlocks().size(); i++) {
                            if (parkingId.equals(response.getSBlocks().get(i).getSocietyParkingId())) {
                                found = response.getSBlocks().get(i);
                            }
                        }
                        show(found);
                    }
                });
        // Slots load in parallel with the block summary, so either result may arrive first.
        getSlots();
        return view;
    }

    private void getSlots() {
        call.getParkingList("getParkingList", preferenceManager.getSocietyId(), parkingId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ParkingListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The sheet may already be detached when the response comes back; without
                        // an activity there is no UI thread to post to.
                        if (getActivity() != null) requireActivity().runOnUiThread(() -> Tools.toast(getActivity(),
                                preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR));
                    }

                    @Override
                    public void onNext(ParkingListResponse response) {
                        if (getActivity() != null) requireActivity().runOnUiThread(() -> showSlots(response.getParking()));
                    }
                });
    }

    // "my_parking" (allocated to this unit), "allocated", "pending" (asked for) or "available".
    private String state(ParkingListResponse.Parking slot) {
        // Status "1" means allocated, split by whether the slot's unit is this user's. Otherwise a
        // non-empty unit id means a request is waiting. For example, status "0" with unit id "12"
        // gives "pending", and status "1" with the user's own unit gives "my_parking".
        boolean mine = preferenceManager.getUnitId().equals(slot.getUnitId());
        if ("1".equals(slot.getParkingStatus())) return mine ? "my_parking" : "allocated";
        return slot.getUnitId() == null || slot.getUnitId().isEmpty() ? "available" : "pending";
    }

    private void showSlots(List<ParkingListResponse.Parking> slots) {
        // Only the slots spinner is hidden here; show hides the block spinner.
        progressBarBikeCar.setVisibility(View.GONE);
        List<ParkingListResponse.Parking> cars = new ArrayList<>();
        List<ParkingListResponse.Parking> bikes = new ArrayList<>();
        // Index 0 counts cars and index 1 bikes. parking type "1" selects the bike index, and any
        // other type counts as a car.
        int[] pending = new int[2];
        int[] mine = new int[2];
        // A null slot list yields empty lists and zero counts instead of throwing.
        for (int i = 0; slots != null && i < slots.size(); i++) {
            int bike = "1".equals(slots.get(i).getParkingType()) ? 1 : 0;
            (bike == 1 ? bikes : cars).add(slots.get(i));
            pending[bike] += state(slots.get(i)).equals("pending") ? 1 : 0;
            mine[bike] += state(slots.get(i)).equals("my_parking") ? 1 : 0;
        }
        String pendingText = preferenceManager.getJSONKeyStringObject("pending") + ": ";
        String mineText = preferenceManager.getJSONKeyStringObject("my_parking") + ": ";
        // Builds labels such as "Pending: 2" from the translated word and the count.
        ParkingFragment_tvPending.setText(pendingText + pending[0]);
        ParkingFragment_tvMyParking.setText(mineText + mine[0]);
        ParkingFragment_tvPendingBike.setText(pendingText + pending[1]);
        ParkingFragment_tvMyParkingBike.setText(mineText + mine[1]);
        for (TextView count : new TextView[]{ParkingFragment_tvPending, ParkingFragment_tvMyParking, ParkingFragment_tvPendingBike, ParkingFragment_tvMyParkingBike}) {
            count.setVisibility(View.VISIBLE);
        }
        // New adapters are set on every load, so a reload after a request replaces both lists
        // wholesale.
        Re_CarParking.setAdapter(new SlotAdapter(cars));
        Re_BikeParking.setAdapter(new SlotAdapter(bikes));
    }

    private void request(ParkingListResponse.Parking slot) {
        // Asks for the tapped slot on behalf of the user's stored unit.
        call.addParkingRequest("addParkingRequest", preferenceManager.getSocietyId(), slot.getParkingId(), preferenceManager.getUnitId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        if (getActivity() == null) return;
                        requireActivity().runOnUiThread(() -> Tools.toast(getActivity(), response.getMessage(),
                                VariableBag.SUCCESS_CODE.equals(response.getStatus()) ? VariableBag.SUCCESS : VariableBag.ERROR));
                        // Reloads after any response, success or not, so each row shows the slot's
                        // current state on the server.
                        getSlots();
                    }
                });
    }

    /**
     * Each row is a plain TextView reading "name - translated state".
     */
    private class SlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ParkingListResponse.Parking> slots;

        SlotAdapter(List<ParkingListResponse.Parking> slots) {
            this.slots = slots;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Anonymous subclass because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ParkingListResponse.Parking slot = slots.get(position);
            String state = state(slot);
            ((TextView) holder.itemView).setText(slot.getParkingName() + " - " + preferenceManager.getJSONKeyStringObject(state));
            // The listener is cleared for non-available rows because a recycled holder may still
            // carry one from an earlier available slot.
            holder.itemView.setOnClickListener(state.equals("available") ? v -> request(slot) : null);
        }

        @Override
        public int getItemCount() {
            return slots.size();
        }
    }

    /**
     * Hides both spinners in every case. A null block, whether from an error or no match, shows
     * only the no-data panel.
     */
    private void show(ParkingTypeResponse.SBlock block) {
        // The response can come after the sheet is dismissed, and with no activity there is
        // nothing to update.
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
