// Stand-in for the PayUmoney SDK (plug-n-play / payumoney-sdk), which no registry serves: a plain payment stand-in.
package com.payumoney.sdkui.ui.adapters;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payumoney.core.entity.PaymentEntity;
import com.payumoney.sdkui.presenter.fragmentPresenter.IRecyclerViewOnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/** Rows of payment choices by title, filtered by the text searched. */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final List<PaymentEntity> all;
    public List<PaymentEntity> shown;
    public final SearchContentChangeListener searchListener;

    public RecyclerViewAdapter(IRecyclerViewOnItemClickListener listener, List<PaymentEntity> options, SearchContentChangeListener searchListener, String tag) {
        this.all = options;
        this.shown = options;
        this.searchListener = searchListener;
    }

    public PaymentEntity getNetBankingOption(int position) {
        return shown.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(shown.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                List<PaymentEntity> found = new ArrayList<>();
                for (PaymentEntity e : all)
                    if (e.getTitle().toLowerCase().contains(String.valueOf(text).toLowerCase())) found.add(e);
                FilterResults results = new FilterResults();
                results.values = found;
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                shown = (List<PaymentEntity>) results.values;
                notifyDataSetChanged();
                searchListener.publishSearchResult(shown);
            }
        };
    }

    public interface SearchContentChangeListener {
        void publishSearchResult(List<PaymentEntity> filtered);
    }
}
