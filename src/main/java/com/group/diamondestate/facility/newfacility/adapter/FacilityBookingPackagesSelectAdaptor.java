/*
 * Shows facility packages as tappable cards and reports the chosen package and its position to a
 * listener. onBindViewHolder fills each card's name, person count and amount. It puts the currency
 * from PreferenceManager in its own view and labels the person count with text read under the key
 * "person". A tap on the whole card calls click on the NewChatInterface given to setUpInterface,
 * and does nothing if none is set. search filters cards by package name against listMain, while
 * upDateData replaces both lists and redraws.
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
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class FacilityBookingPackagesSelectAdaptor extends RecyclerView.Adapter<FacilityBookingPackagesSelectAdaptor.MyChatNewHolder> {

    private final Context context;
    /**
     * list is what gets drawn, counted and passed to click. listMain is the full set that search
     * filters and restores.
     */
    private List<SubFacilityDetailResponse.FacilityPackage> list;
    private List<SubFacilityDetailResponse.FacilityPackage> listMain;
    private NewChatInterface newChatInterface;
    /**
     * Built once from the context. It is read on every bind for the currency and the person label.
     */
    private PreferenceManager preferenceManager;

    public FacilityBookingPackagesSelectAdaptor(Context context, List<SubFacilityDetailResponse.FacilityPackage> list) {
        this.context = context;
        this.list = list;
        this.listMain = list;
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
        View view = inter.inflate(R.layout.facility_booking_select_package_raw, parent, false);
        return new MyChatNewHolder(view);
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull MyChatNewHolder holder, int position) {

        holder.tvPackageName.setText(""+list.get(position).getPackageName());
        holder.tvPackageNoPerson.setText(""+list.get(position).getNumberOfPerson());
        // The amount goes into its own view with no currency. The symbol is set separately on
        // tvRSSymbol, so a card shows, for example, "INR" beside "500".
        holder.tvPackageAmount.setText(""+list.get(position).getPackageAmount());
        holder.tvRSSymbol.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY));

        // The label comes from preferences through getJSONKeyStringObject with the key "person",
        // and the count sits in the separate tvPackageNoPerson view.
        holder.tvPackageNoPersonTitle.setText(preferenceManager.getJSONKeyStringObject("person"));
        // The listener covers the whole card. It passes the position from this bind call along
        // with the package at that position in the current list.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(newChatInterface!=null)
                    newChatInterface.click(list.get(position), position);
            }
        });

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
                // isMatch is true exactly when at least one package name contains the query.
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
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @SuppressLint("NonConstantResourceId")
    public static class MyChatNewHolder extends RecyclerView.ViewHolder {



        @BindView(R.id.tvTitle)
        public FincasysTextView tvPackageName;
        @BindView(R.id.tvRSSymbol)
        public FincasysTextView tvRSSymbol;
        @BindView(R.id.tvPriceWithGST)
        public FincasysTextView tvPackageAmount;
        @BindView(R.id.tvPlanPerson)
        public FincasysTextView tvPackageNoPersonTitle;
        @BindView(R.id.tvPlanPersonCount)
        public FincasysTextView tvPackageNoPerson;
        @BindView(R.id.lyt_border)
        public LinearLayout lytBorder;

        public MyChatNewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a tapped card. It receives the package and its position in the list shown at
     * bind time.
     */
    public interface NewChatInterface {
        void click(SubFacilityDetailResponse.FacilityPackage bean, int pos);
    }

}
