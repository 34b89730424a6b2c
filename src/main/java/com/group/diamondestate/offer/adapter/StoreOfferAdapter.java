/*
 * Shows store offers as rows with a category, an offer name and an end-date line, and lets the
 * user filter the rows by category text. Two list references are kept: the full list, set by the
 * constructor or UpdateStoreOfferData, and the displayed list, which search replaces with a
 * filtered copy or resets to the full list. Binding, the item count and click callbacks all read
 * the displayed list. A registered OnClickListener receives the position and row model on a tap.
 */
package com.group.diamondestate.offer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.offer.responses.StoreOfferResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

@SuppressLint({"NewApi", "NotifyDataSetChanged"})
public class StoreOfferAdapter extends RecyclerView.Adapter<StoreOfferAdapter.ViewHolder> {
    private final Context context;
    // Full data; search always filters from this list, while offersListsSearch holds what is
    // actually shown.
    private ArrayList<StoreOfferResponse.OffersList> offersLists;
    private ArrayList<StoreOfferResponse.OffersList> offersListsSearch;
    private final PreferenceManager preferenceManager;

    public StoreOfferAdapter(Context context, ArrayList<StoreOfferResponse.OffersList> offersLists) {
        this.context = context;
        this.offersLists=offersLists;
        // Both references start as the same list, so nothing is filtered until search gets
        // non-blank text.
        this.offersListsSearch=offersLists;
        this.preferenceManager = new PreferenceManager(context);
    }

    @SuppressLint("NewApi")
    public void UpdateStoreOfferData(ArrayList<StoreOfferResponse.OffersList> storeOffer) {
        // New data drops any active filter, because both references point at the new list and the
        // old query is not re-applied.
        this.offersLists = storeOffer;
        this.offersListsSearch = storeOffer;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StoreOfferAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_store_offer, parent, false);
        return new StoreOfferAdapter.ViewHolder(view);
    }

    @SuppressLint({"NewApi","SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull StoreOfferAdapter.ViewHolder holder, final int position) {
        holder.tvOfferCategory.setText(offersListsSearch.get(position).getCategoryName());
        holder.tvOfferText.setText(offersListsSearch.get(position).getOfferName());
        // The label from the stored JSON key is joined straight to the date, so an unparseable
        // date leaves only the label.
        holder.tvValidTill.setText(preferenceManager.getJSONKeyStringObject("Offer_valid_till") + getFormattedDate(offersListsSearch.get(position).getEndDate()));
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // position is fixed when the row is bound, so the tap reports the item at that
                // index of the displayed list.
                if (onClickListener != null) {
                    onClickListener.onClick(position,offersListsSearch.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // If offersListsSearch is null the size call throws, and the adapter reports zero rows.
        try {
            return offersListsSearch.size();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOfferText)
        public TextView tvOfferText;
        @BindView(R.id.tvOfferCategory)
        public TextView tvOfferCategory;
        @BindView(R.id.tvValidTill)
        public TextView tvValidTill;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    // Turns a yyyy-MM-dd HH:mm:ss timestamp into dd-MMM-yyyy, dropping the time and giving the
    // month as short text. It returns the empty string below API level N and on a ParseException.
    public static String getFormattedDate(String date) {
        String text = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SimpleDateFormat toformatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date1 = toformatter.parse(date);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                text = dateFormat.format(date1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return text;
    }

    public interface OnClickListener {
        void onClick(int position, StoreOfferResponse.OffersList model);
    }


    // Matches the trimmed query as a case-insensitive substring of each category name, then shows
    // either the list or the no-record layout.
    public void search(CharSequence text,LinearLayout tvNoRecordFound,RecyclerView rvEvent) {
        try {
            String searchText = text.toString().trim();
            if (searchText.isEmpty()) {
                offersListsSearch = offersLists;
                rvEvent.setVisibility(View.VISIBLE);
                tvNoRecordFound.setVisibility(View.GONE);
            } else {
                ArrayList<StoreOfferResponse.OffersList> filteredList = new ArrayList<>();
                boolean isMatched = false;
                // A row with a null category name throws here, and the outer catch then skips the
                // notify and leaves the displayed list unchanged.
                for (StoreOfferResponse.OffersList row : offersLists) {
                    if (row.getCategoryName().toLowerCase().contains(searchText.toLowerCase())) {
                        filteredList.add(row);
                        isMatched = true;
                    }
                }
                if(isMatched){
                    offersListsSearch=filteredList;
                    rvEvent.setVisibility(View.VISIBLE);
                    tvNoRecordFound.setVisibility(View.GONE);
                }else{
                    rvEvent.setVisibility(View.GONE);
                    tvNoRecordFound.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
