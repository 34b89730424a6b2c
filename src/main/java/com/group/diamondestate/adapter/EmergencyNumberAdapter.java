/*
 * Lists emergency numbers and filters them by name. The adapter keeps two list references: the
 * full list and the list on display. The constructor and updateData point both at the same list.
 * search either restores the full list or replaces the displayed one with a filtered copy.
 * Binding, item count and both callbacks read only the displayed list, so every position handed
 * out indexes that possibly filtered list. A row tap sends the entry's mobile number to ClickNext,
 * and the delete icon, shown only for entries with a user id, sends the position and the entry to
 * onDelete. setUpInterFace must run before rows are tapped, because the callbacks are used without
 * a null check.
 */
package com.group.diamondestate.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.EmergencyNumber;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class EmergencyNumberAdapter extends RecyclerView.Adapter<EmergencyNumberAdapter.MyViewHolder> {
    /**
     * The complete list that search filters from and restores to.
     */
    private List<EmergencyNumber> emergencyNumberGetterArrayList;
    /**
     * The list the rows are drawn from; it is the same object as the full list until a search
     * finds matches.
     */
    private List<EmergencyNumber> emergencyNumberGetterArrayListSearch;
    private RecyclerOnclickInterFace recyclerOnclick;

    public EmergencyNumberAdapter(List<EmergencyNumber> emergencyNumberGetterArrayList) {
        this.emergencyNumberGetterArrayList = emergencyNumberGetterArrayList;
        // Both references point at one list object, so the adapter starts with no filter active.
        this.emergencyNumberGetterArrayListSearch = emergencyNumberGetterArrayList;

    }

    @SuppressLint("")
    public void updateData(List<EmergencyNumber> emergencyNumberGetterArrayList) {
        this.emergencyNumberGetterArrayList = emergencyNumberGetterArrayList;
        // A new list also drops any filter in effect, because both references are reset to it.
        this.emergencyNumberGetterArrayListSearch = emergencyNumberGetterArrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_emergency_number, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {


        try {
            // Name and designation pass through Tools.toCamelCase. If anything in this block
            // throws, the exception is printed and the recycled row keeps the text it showed
            // before.
            holder.textview_emergency_name.setText(Tools.toCamelCase(emergencyNumberGetterArrayListSearch.get(position).getName()));
            holder.textview_emergency_occupation.setText(Tools.toCamelCase(emergencyNumberGetterArrayListSearch.get(position).getDesignation()));

            // The badge shows the first letter of the name in upper case, for example "police"
            // gives "P". It is cleared when the name is null or empty.
            if (emergencyNumberGetterArrayListSearch.get(position).getName() != null && emergencyNumberGetterArrayListSearch.get(position).getName().length() > 0) {
                holder.tvShortName.setText("" + emergencyNumberGetterArrayListSearch.get(position).getName().toUpperCase().charAt(0));
            } else {
                holder.tvShortName.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The delete icon appears only when user_id is non-null and not blank after trimming, so
        // an id of "   " hides it just as null does.
        if ((emergencyNumberGetterArrayListSearch.get(position).getUser_id() != null ) && !emergencyNumberGetterArrayListSearch.get(position).getUser_id().trim().equalsIgnoreCase("")) {
            holder.emergencyCallDelete.setVisibility(View.VISIBLE);

        } else {
            holder.emergencyCallDelete.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // recyclerOnclick is dereferenced here directly, so a tap before setUpInterFace
                // throws.
                recyclerOnclick.ClickNext(emergencyNumberGetterArrayListSearch.get(position).getMobile());
            }
        });

        holder.emergencyCallDelete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Under an active filter this position counts within the filtered list. For
                // example, the second match is position 1 even if it is tenth in the full list.
                recyclerOnclick.onDelete(position, emergencyNumberGetterArrayListSearch.get(position));
            }
        });

    }

    public void setUpInterFace(RecyclerOnclickInterFace recyclerOnclick) {

        this.recyclerOnclick = recyclerOnclick;
    }


    @Override
    public int getItemCount() {
        // The count follows the displayed list, so it shrinks while a filter is active.
        return emergencyNumberGetterArrayListSearch.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView textview_emergency_name, textview_emergency_occupation,tvShortName;
        public ImageView emergencyCallDelete,Call;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            textview_emergency_name = itemView.findViewById(R.id.textview_emergency);
            tvShortName = itemView.findViewById(R.id.tvShortName);
            textview_emergency_occupation = itemView.findViewById(R.id.textview_emergency_occupation);
            Call = itemView.findViewById(R.id.emergency_call);
            emergencyCallDelete = itemView.findViewById(R.id.emergencyCallDelete);

        }
    }

    public interface RecyclerOnclickInterFace {
        void ClickNext(String call);

        void onDelete(int position, EmergencyNumber emergencyNumber);
    }

    /**
     * The query is trimmed. An empty query restores the full list and shows the recycler.
     * Otherwise each name is matched by case-insensitive substring, so "fire" matches "Fire
     * Brigade". Any exception, such as one from a null query, is printed and the adapter is left
     * as it was at that point.
     */
    public void search(CharSequence s, LinearLayout noData, RecyclerView rcEmergencyNumberList) {
        try {
            String charString = s.toString().trim();
            boolean isDataFound = false;
            if (charString.isEmpty()) {
                emergencyNumberGetterArrayListSearch = emergencyNumberGetterArrayList;
                rcEmergencyNumberList.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
            } else {
                List<EmergencyNumber> filteredList = new ArrayList<>();
                for (EmergencyNumber row : emergencyNumberGetterArrayList) {
                    // A row with a null name never matches a non-empty query.
                    if (row.getName() != null && row.getName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                        isDataFound=true;

                    }
                }
                // isDataFound is true exactly when filteredList has at least one row.
                if(isDataFound==true){
                    emergencyNumberGetterArrayListSearch = filteredList;
                    rcEmergencyNumberList.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                }else {
                    // With no match, the displayed list keeps its previous contents and only the
                    // visibility of the recycler and the empty view changes, although
                    // notifyDataSetChanged still runs below.
                    rcEmergencyNumberList.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);

                }


            }


            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
