/*
 * Lists the packages of a facility as read-only rows, with a column header shown only above the
 * first row. onBindViewHolder writes each package's name, number of persons and amount. When the
 * adapter was built for a paid facility, it prefixes the amount with the currency stored in
 * PreferenceManager. search narrows the rows by package name against listMain and switches between
 * the list and an empty-state text view. upDateData points both list fields at a new list.
 */
package com.group.diamondestate.facility.newfacility.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.SubFacilityDetailResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class FacilityBookingPackagesAdaptor extends RecyclerView.Adapter<FacilityBookingPackagesAdaptor.MyChatNewHolder> {

    /**
     * list is what gets drawn and counted. listMain is the full set that search filters from and
     * restores on an empty query.
     */
    private List<SubFacilityDetailResponse.FacilityPackage> list;
    private List<SubFacilityDetailResponse.FacilityPackage> listMain;
    private NewChatInterface newChatInterface;
    /**
     * Decides whether onBindViewHolder puts the currency prefix before each amount. The
     * constructor always sets it.
     */
    private boolean isPaid=true;

    private final PreferenceManager preferenceManager;

    public FacilityBookingPackagesAdaptor(Context context, List<SubFacilityDetailResponse.FacilityPackage> list , boolean isPaid) {
        this.list = list;
        this.listMain = list;
        this.isPaid = isPaid;
        preferenceManager = new PreferenceManager(context);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void upDateData(List<SubFacilityDetailResponse.FacilityPackage> list) {
        this.list = list;
        this.listMain = list;
        notifyDataSetChanged();
    }

    public void setUpInterface(NewChatInterface newChatInterface) {
        this.newChatInterface = newChatInterface;
    }

    @NonNull
    @Override
    public MyChatNewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inter = LayoutInflater.from(parent.getContext());
        View view = inter.inflate(R.layout.facility_booking_package_raw, parent, false);
        return new MyChatNewHolder(view);
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {

        // Only position 0 shows the title block. Both branches set visibility explicitly, so a row
        // never keeps the header state of an earlier bind.
        if(position==0) {
            holder.linTitle.setVisibility(View.VISIBLE);
        } else {
            holder.linTitle.setVisibility(View.GONE);
        }

        // Concatenating with an empty string turns the value into text, so a null name shows as
        // "null" instead of throwing.
        holder.tvPackageName.setText(""+list.get(position).getPackageName());
        holder.tvPackageNoPerson.setText(""+list.get(position).getNumberOfPerson());
        // For a paid facility the amount reads as the currency, a space, then the amount: currency
        // "INR" and amount 500 give "INR 500". Otherwise only the amount is shown.
        if(isPaid) {
            holder.tvPackageAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + list.get(position).getPackageAmount());
        } else {
            holder.tvPackageAmount.setText(""+list.get(position).getPackageAmount());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence charSequence, FincasysTextView txtNoData, RecyclerView listShopItem) {
        try {
            String charString = charSequence.toString().trim();
            if (charString.isEmpty()) {
                list = listMain;
                listShopItem.setVisibility(View.VISIBLE);
                txtNoData.setVisibility(View.GONE);
            } else {
                boolean isMatch = false;
                List<SubFacilityDetailResponse.FacilityPackage> filteredList = new ArrayList<>();
                for (SubFacilityDetailResponse.FacilityPackage  modelV : listMain) {
                    if (modelV.getPackageName().toLowerCase().contains(charString.toLowerCase())) {
                        isMatch = true;
                        filteredList.add(modelV);
                    }
                }
                // isMatch is true exactly when filteredList has at least one package.
                if (isMatch) {
                    list = filteredList;
                    listShopItem.setVisibility(View.VISIBLE);
                    txtNoData.setVisibility(View.GONE);
                } else {
                    listShopItem.setVisibility(View.GONE);
                    txtNoData.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each position is its own view type, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @SuppressLint("NonConstantResourceId")
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tvPackageAmount)
        public FincasysTextView tvPackageAmount;
        @BindView(R.id.tvPackageAmountTitle)
        public FincasysTextView tvPackageAmountTitle;
        @BindView(R.id.tvPackageNoPerson)
        public FincasysTextView tvPackageNoPerson;
        @BindView(R.id.tvPackageNoPersonTitle)
        public FincasysTextView tvPackageNoPersonTitle;
        @BindView(R.id.tvPackageName)
        public FincasysTextView tvPackageName;
        @BindView(R.id.tvPackageNameTitle)
        public FincasysTextView tvPackageNameTitle;
        @BindView(R.id.linTitle)
        public LinearLayout linTitle;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback that receives a package together with its position in the shown list.
     */
    public interface NewChatInterface {
        void click(SubFacilityDetailResponse.FacilityPackage bean , int pos);
    }

}
