/*
 * Shows one row per vehicle with a photo or a car or bike placeholder, a number and a name, and
 * reports taps through a ClickAddInterface set by setUp. A vehicle whose in/out status is "1"
 * shows a "Parked" label and no remove or edit icons. Otherwise those icons appear only when the
 * vehicle's user id matches the registered user and adding vehicles is allowed. The list is held
 * by reference and read by position at bind time and at tap time.
 */
package com.group.diamondestate.parking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.VehicleListResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class AllVehicleAdapter extends RecyclerView.Adapter<AllVehicleAdapter.MyHolderAllVehicle> {
    /**
     * Null until setUp runs; every tap checks it, so taps before then are ignored.
     */
    private ClickAddInterface clickAddInterface;
    public Context context;
    public List<VehicleListResponse.Vechile> pet;
    public PreferenceManager preferenceManager;
    /**
     * Must be non-null, because it is unboxed when an unparked row owned by the registered user is
     * bound.
     */
    private Boolean vehicaleAddAllow;

    public void setUp(ClickAddInterface clickAddInterface) {
        this.clickAddInterface = clickAddInterface;
    }

    public interface ClickAddInterface {
        void click(VehicleListResponse.Vechile addData);

        void remove(VehicleListResponse.Vechile addData);

        void edit(VehicleListResponse.Vechile addData);
    }

    public AllVehicleAdapter(Context context, List<VehicleListResponse.Vechile> pet, Boolean vehicaleAddAllow) {
        this.context = context;
        this.pet = pet;
        this.vehicaleAddAllow = vehicaleAddAllow;
        this.preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public MyHolderAllVehicle onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assign_vehicle, parent, false);
        return new MyHolderAllVehicle(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull MyHolderAllVehicle holder, int position) {

        // Any non-blank photo path wins. Otherwise type "0" gets the car icon and every other type
        // gets the bike icon. The photo value must not be null, since trim is called on it.
        if (pet.get(position).getVehiclePhoto().trim().length() > 0){
            Tools.displayImageBG(context, holder.cirVehicleType, pet.get(position).getVehiclePhoto());
        } else if (pet.get(position).getVehicleType().equalsIgnoreCase("0")){
            Tools.displayImage(context, holder.cirVehicleType, R.drawable.iic_car);
        } else {
            Tools.displayImage(context, holder.cirVehicleType, R.drawable.ic_bike);
        }
        holder.tvVehicalNo.setText(pet.get(position).getVehicleNumber());
        holder.tv_vehical_model.setText(pet.get(position).getVehicleName());
        // tvAdd doubles as the "Parked" label, and its listener forwards taps to click whether or
        // not the label is visible.
        holder.tvAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (clickAddInterface != null) {
                    clickAddInterface.click(pet.get(position));
                }
            }
        });
        // Clears any background so tvAdd shows as plain text.
        holder.tvAdd.setBackground(null);
        // The status is null-checked first; only "1", ignoring case, counts as parked, and parked
        // rows never show remove or edit.
        if (pet.get(position).getInOutStatus() != null && pet.get(position).getInOutStatus().equalsIgnoreCase("1")) {
            holder.tvAdd.setText("Parked");
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvRemove.setVisibility(View.GONE);
            holder.tvEdit.setVisibility(View.GONE);
        } else {
            // The text is reset because holders are recycled, and a holder that last showed a
            // parked vehicle must not keep its label.
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvAdd.setText("");
            // Only a vehicle whose user id equals the registered user's id, ignoring case, can get
            // remove and edit icons, and only if vehicaleAddAllow is true.
            if( preferenceManager.getRegisteredUserId().equalsIgnoreCase(pet.get(position).getUserId())) {
                if (vehicaleAddAllow){
                    holder.tvRemove.setVisibility(View.VISIBLE);
                    holder.tvEdit.setVisibility(View.VISIBLE);
                } else {
                    holder.tvRemove.setVisibility(View.GONE);
                    holder.tvEdit.setVisibility(View.GONE);
                }
                // These listeners are set only on owner rows. A holder recycled from an owner row
                // keeps them, but its icons are set to GONE for other rows.
                holder.tvRemove.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (clickAddInterface != null) {
                            clickAddInterface.remove(pet.get(position));
                        }
                    }
                });
                holder.tvEdit.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        if (clickAddInterface != null) {
                            clickAddInterface.edit(pet.get(position));
                        }
                    }
                });

            } else {
                holder.tvRemove.setVisibility(View.GONE);
                holder.tvEdit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list is shared by reference, so changes made elsewhere appear only after the adapter
        // is notified.
        return pet.size();
    }

    /**
     * Looks up its views by id once so that binding only sets content. An id absent from
     * item_assign_vehicle leaves its field null.
     */
    public static class MyHolderAllVehicle extends RecyclerView.ViewHolder {
        public FincasysTextView tvAdd;
        public FincasysTextView tvVehicalNo, tv_vehical_model;
        public CircularImageView cirVehicleType;
        public ImageView tvRemove, tvEdit;

        public MyHolderAllVehicle(@NonNull View itemView) {
            super(itemView);
            cirVehicleType = itemView.findViewById(R.id.cirVehicleType);
            tvVehicalNo = itemView.findViewById(R.id.tv_vehical_no);
            tvRemove = itemView.findViewById(R.id.tvRemove);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            tvAdd = itemView.findViewById(R.id.tvAdd);
            tv_vehical_model = itemView.findViewById(R.id.tv_vehical_model);
        }
    }

}
