/*
 * Shows a list of vehicle records as rows built from the family member item layout. Each row shows
 * a title-cased vehicle name, a wheeler label, the vehicle number, and the vehicle photo or a
 * fallback icon. The row's button opens a popup menu that always has a QR code item, plus edit and
 * delete when the add/edit/delete flag is set. Menu choices and taps on the image pass that row's
 * record to the PetInterface given through setUp. Until setUp is called, these taps do nothing
 * because every callback is null-checked. update swaps the list and the flag and redraws every
 * row.
 */
package com.group.diamondestate.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.VehicleListResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.PowerMenu;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.List;

public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.MyHolder> {
    /**
     * Read directly by getItemCount and by every bind. The reference is kept as given, not copied.
     */
    public List<VehicleListResponse.Vechile> pet;
    /**
     * Last menu built by any row; each button tap replaces it, and the item listener dismisses
     * whatever it holds.
     */
    public PowerMenu powerMenu;
    public Context context;
    public PreferenceManager preferenceManager;
    public String memberStatus;
    /**
     * Only read during binding, so a change reaches existing rows only through update, which
     * rebinds them.
     */
    private boolean isAddEditDelete;
    /**
     * Stays null until setUp is called.
     */
    private PetInterface petInterface;

    public void setUp(PetInterface petInterface) {
        this.petInterface = petInterface;
    }

    public VehicleListAdapter(Context ctx, List<VehicleListResponse.Vechile> pet, String memberStatus, boolean isAddEditDelete) {
        context = ctx;
        this.pet = pet;
        this.memberStatus = memberStatus;
        this.isAddEditDelete = isAddEditDelete;
        preferenceManager = new PreferenceManager(ctx);
    }


    /**
     * Rebinds all visible rows, so each rebuilt menu list reflects the new flag. Stores the list
     * passed in, not a copy.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void update(List<VehicleListResponse.Vechile> pet, boolean isAddEditDelete) {
        this.pet = pet;
        this.isAddEditDelete = isAddEditDelete;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params;
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_family_member, parent, false);
        return new MyHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {


        holder.familyMemberAdapterTvFamilyMemberName.setTextWithMarquee(Tools.toCamelCase(pet.get(position).getVehicleName()));
        // A new menu list per bind, captured by the button listener below, so each row's menu
        // matches the flag at bind time.
        List<PowerMenuItem> list = new ArrayList<>();


        // Item labels come from keyed strings in PreferenceManager. The tags edit, delete and
        // qr_code are what the item listener dispatches on.
        if (isAddEditDelete) {
            list.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("edit"), false, "edit"));
            list.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("delete"), false, "delete"));
        }
        list.add(new PowerMenuItem(preferenceManager.getJSONKeyStringObject("qr_code"), false, "qr_code"));

        // Type "0" is shown as Four Wheeler; any other value, for example "1", is shown as Two
        // Wheeler.
        if (pet.get(position).getVehicleType().equalsIgnoreCase("0")) {
            holder.familyMemberAdapterTvFamilyMemberRelation.setText("Four Wheeler");
        } else {
            holder.familyMemberAdapterTvFamilyMemberRelation.setText("Two Wheeler");
        }

        holder.familyMemberAdapterTvFamilyMemberStatus.setVisibility(View.VISIBLE);
        holder.familyMemberAdapterTvFamilyMemberStatus.setText(pet.get(position).getVehicleNumber());


        // trim makes a photo value of only spaces count as empty, so " " falls back to the car or
        // bike icon chosen by the same "0" rule.
        if (pet.get(position).getVehiclePhoto().trim().length() > 0) {
            Tools.displayImageBG(context, holder.familyMemberAdapterIvFamilyMemberProfile, pet.get(position).getVehiclePhoto());
        } else {
            if (pet.get(position).getVehicleType().equalsIgnoreCase("0")) {
                Tools.displayImage(context, holder.familyMemberAdapterIvFamilyMemberProfile, R.drawable.iic_car);
            } else {
                Tools.displayImage(context, holder.familyMemberAdapterIvFamilyMemberProfile, R.drawable.ic_bike);
            }
        }

        // Each tap builds a fresh menu and stores it in powerMenu so the item listener can reach
        // it to dismiss it.
        holder.ibEditProfile.setOnClickListener(v -> {
            powerMenu = new PowerMenu.Builder(context)
                    .addItemList(list)
                    .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                    .setMenuRadius(10f)
                    .setMenuShadow(10f)
                    .setTextColor(ContextCompat.getColor(context, R.color.black))
                    .setTextGravity(Gravity.CENTER_VERTICAL)
                    .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                    .setSelectedTextColor(Color.WHITE)
                    .setMenuColor(Color.WHITE)
                    .setAutoDismiss(true)
                    .setSelectedMenuColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setOnMenuItemClickListener((position1, item) -> {
                        // position is the one captured when this row was bound, so the callback
                        // receives the record at that index in the current list.
                        if (item.getTag().equals("edit")) {
                            if (petInterface != null) {
                                petInterface.edit(pet.get(position));
                            }

                        } else if (item.getTag().equals("delete")) {
                            if (petInterface != null) {
                                petInterface.delete(pet.get(position));
                            }

                        } else if (item.getTag().equals("qr_code")) {
                            if (petInterface != null) {
                                petInterface.qrCode(pet.get(position));
                            }

                        }
                        if (powerMenu != null) {
                            powerMenu.dismiss();
                        }
                    })
                    .build();
            powerMenu.showAsDropDown(holder.ibEditProfile);


        });


        // A tap on the vehicle image sends the row's record to profile.
        holder.familyMemberAdapterIvFamilyMemberProfile.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                if (petInterface != null) {
                    petInterface.profile(pet.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the current list.
        return pet.size();
    }

    @SuppressLint("NonConstantResourceId")
    public static class MyHolder extends RecyclerView.ViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.newProfileFragMenuMyNotes)
        public CardView newProfileFragMenuMyNotes;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.familyMemberAdapterIvFamilyMemberProfile)
        public CircularImageView familyMemberAdapterIvFamilyMemberProfile;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.familyMemberAdapterTvFamilyMemberName)
        public FincasysTextView familyMemberAdapterTvFamilyMemberName;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.familyMemberAdapterTvFamilyMemberRelation)
        public FincasysTextView familyMemberAdapterTvFamilyMemberRelation;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.familyMemberAdapterTvFamilyMemberStatus)
        public FincasysTextView familyMemberAdapterTvFamilyMemberStatus;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.ibEditProfile)
        public ImageButton ibEditProfile;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Each callback receives the record of the row where the tap happened.
     */
    public interface PetInterface {
        void profile(VehicleListResponse.Vechile data);

        void delete(VehicleListResponse.Vechile data);

        void edit(VehicleListResponse.Vechile data);

        void qrCode(VehicleListResponse.Vechile data);
    }

}
