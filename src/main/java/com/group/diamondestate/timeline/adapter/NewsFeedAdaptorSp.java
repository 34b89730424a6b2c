/*
 * Holds service-provider posts and shows each as a row with name, category, text, an optional
 * image and a call icon. In paged mode it adds each page's rows at the end of the list. When the
 * last row binds, it reports the end once per row count through FeedInterface, so the host can
 * fetch the next page and pass it to upEnddData. The list constructor shows one fixed list and
 * never reports the end. With no FeedInterface set, rows get no listeners and nothing is reported.
 */
package com.group.diamondestate.timeline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.NewsFeedSPResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Service providers' timeline posts. Reaching the last row reports the end, so the host can ask
 * for the next page of 10.
 */
public class NewsFeedAdaptorSp extends RecyclerView.Adapter<NewsFeedAdaptorSp.FeedHolder> {
    /**
     * A page of 10 or more means more pages may follow.
     */
    private static final int PAGE_SIZE = 10;
    private final List<NewsFeedSPResponse.Feed> feeds = new ArrayList<>();
    private final Context context;
    private final boolean isSingle;
    private FeedInterface feedInterface;
    // Whether the last page came full, so more may follow; and the row count the end was last reported at.
    private boolean mayHaveMore;
    /**
     * Starts at -1, so the first time the last row binds it always counts as new.
     */
    public int reportedAt = -1;

    public NewsFeedAdaptorSp(NewsFeedSPResponse response, Context context, boolean isSingle) {
        this.context = context;
        this.isSingle = isSingle;
        // The first page goes through add, so mayHaveMore is set from its size.
        add(response);
    }

    /** One whole list, not paged: the service providers of a category (ServiceProviderDetailActivity). */
    public NewsFeedAdaptorSp(List<? extends NewsFeedSPResponse.Feed> providers, Context context) {
        this.context = context;
        // isSingle true turns off end reporting, and mayHaveMore keeps its default false.
        this.isSingle = true;
        feeds.addAll(providers);
    }

    private int add(NewsFeedSPResponse response) {
        // A null page counts as empty, so nothing is added and mayHaveMore becomes false.
        List<NewsFeedSPResponse.Feed> page = response.getFeed() == null ? new ArrayList<>() : response.getFeed();
        feeds.addAll(page);
        // For example, a page of 10 sets mayHaveMore true and a page of 7 sets it false.
        mayHaveMore = page.size() >= PAGE_SIZE;
        // The page size is returned so that upEnddData can announce exactly the inserted range.
        return page.size();
    }

    public void setUpInterface(FeedInterface feedInterface) {
        this.feedInterface = feedInterface;
    }

    public void upEnddData(NewsFeedSPResponse response, int position) {
        // The old size is read before adding, so the insert starts at the previous end; for
        // example, 20 rows plus a page of 10 announces rows 20 to 29.
        int start = feeds.size();
        notifyItemRangeInserted(start, add(response));
    }

    @NonNull
    @Override
    public FeedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FeedHolder(LayoutInflater.from(context).inflate(R.layout.item_news_feed_sp, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FeedHolder holder, int position) {
        NewsFeedSPResponse.Feed feed = feeds.get(position);
        holder.tv_sp_name.setText(feed.getService_provider_name());
        holder.tv_sp_cat.setText(feed.getServiceProviderCategoryName());
        holder.tv_contant.setText(feed.getServiceProviderTimelineDetail());
        if (feed.getServiceProviderTimelineImage() != null && feed.getServiceProviderTimelineImage().length() > 0) {
            holder.iv_img1.setVisibility(View.VISIBLE);
            Glide.with(context).load(feed.getServiceProviderTimelineImage()).into(holder.iv_img1);
        } else {
            holder.iv_img1.setVisibility(View.GONE);
        }
        // This return also skips the end report, so without an interface no next page is ever
        // asked for.
        if (feedInterface == null) {
            return;
        }
        // A tap on the row passes isOffer true, and a tap on the name passes false.
        holder.itemView.setOnClickListener(v -> feedInterface.profile(feed, v, true));
        holder.tv_sp_name.setOnClickListener(v -> feedInterface.profile(feed, v, false));
        holder.iv_call.setOnClickListener(v -> feedInterface.call(feed));
        holder.iv_img1.setOnClickListener(v -> feedInterface.viewImg(feed));
        // reportedAt keeps a rebind of the same last row from reporting the end twice; once new
        // rows change the size, the next end is reported again.
        if (!isSingle && position == feeds.size() - 1 && reportedAt != feeds.size()) {
            reportedAt = feeds.size();
            // total_item is one more than the row count when the last page was full, and equal to
            // it otherwise; for example, after a full page of 10 it gives total 11 and current 10,
            // and after a further page of 4 it gives total 14 and current 14.
            feedInterface.atLast(true, position, "feed", mayHaveMore ? feeds.size() + 1 : feeds.size(), 0, feeds.size());
        }
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is its position in the list.
        return position;
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    static class FeedHolder extends RecyclerView.ViewHolder {
        final TextView tv_sp_name;
        final TextView tv_sp_cat;
        final TextView tv_contant;
        final ImageView iv_img1;
        final ImageView iv_call;

        FeedHolder(@NonNull View itemView) {
            super(itemView);
            tv_sp_name = itemView.findViewById(R.id.tv_sp_name);
            tv_sp_cat = itemView.findViewById(R.id.tv_sp_cat);
            tv_contant = itemView.findViewById(R.id.tv_contant);
            iv_img1 = itemView.findViewById(R.id.iv_img1);
            iv_call = itemView.findViewById(R.id.iv_call);
        }
    }

    public interface FeedInterface {
        void profile(NewsFeedSPResponse.Feed feed, View view, boolean isOffer);

        void call(NewsFeedSPResponse.Feed feed);

        void viewImg(NewsFeedSPResponse.Feed feed);

        void atLast(boolean isLast, int position, String item_type, int total_item, int category, int current_item);
    }
}
