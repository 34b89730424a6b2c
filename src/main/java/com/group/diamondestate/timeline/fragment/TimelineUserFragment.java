package com.group.diamondestate.timeline.fragment;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.NewsFeedResponse;
import com.group.diamondestate.timeline.FeedCommentSheetFragment;
import com.group.diamondestate.timeline.ReportPostFragment;
import com.group.diamondestate.timeline.UploadFeedDialogFragment;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.UploadFeed;
import com.group.diamondestate.utils.VariableBag;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Residents' timeline page of NewsFeedActivity: the society's posts, a page of 10 at a time (the next
 * page is asked for when the last row shows, as the service providers' page does), and a text post
 * through UploadFeed from the add button; a long press on a post reports it, its comment control opens
 * its comments; a picture post shows its first picture. A picture shared to the timeline (arguments "uri" and "text")
 * opens the post composer with it.
 */
@SuppressLint("NonConstantResourceId")
public class TimelineUserFragment extends Fragment {
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.uploading)
    public ProgressBar uploading;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.recy_feed)
    public RecyclerView recy_feed;
    @BindView(R.id.fab_add)
    public FloatingActionButton fab_add;
    public PreferenceManager preferenceManager;
    private RestCall call;
    // Offset of the next page: 0 for the first, then 10 more each time the last row of a full page shows.
    private int loadMoreSize = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_timeline_user, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(requireActivity());
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        uploading.setVisibility(View.GONE);
        recy_feed.setLayoutManager(new LinearLayoutManager(requireActivity()));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(false);
            getFeed();
        });
        fab_add.setOnClickListener(v -> addPost(null, null));
        getFeed();
        Bundle shared = getArguments();
        if (shared != null && shared.getParcelable("uri") != null) {
            addPost(shared.getParcelable("uri"), shared.getString("text"));
            // once: not again when the page is made anew
            shared.remove("uri");
        }
    }

    private void getFeed() {
        loadMoreSize = 0;
        ps_bar.setVisibility(View.VISIBLE);
        page(null);
    }

    private void loadMore(FeedAdapter adapter) {
        loadMoreSize = loadMoreSize + 10;
        page(adapter);
    }

    // The page at loadMoreSize: the first makes the list, a later one is added to the rows shown.
    private void page(FeedAdapter shown) {
        call.getNewsFeed("getFeed", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), loadMoreSize, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsFeedResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isAdded()) {
                            if (shown != null && shown == recy_feed.getAdapter()) {
                                // the page can be asked for again when the last row shows
                                loadMoreSize = loadMoreSize - 10;
                                shown.mayHaveMore = true;
                            }
                            ps_bar.setVisibility(View.GONE);
                            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        }
                    }

                    @Override
                    public void onNext(NewsFeedResponse response) {
                        if (!isAdded()) {
                            return;
                        }
                        ps_bar.setVisibility(View.GONE);
                        List<NewsFeedResponse.Feed> feeds = VariableBag.SUCCESS_CODE.equals(response.getStatus())
                                && response.getFeed() != null ? response.getFeed() : new ArrayList<>();
                        if (shown != null) {
                            // a page after the last one comes back empty; the rows stay as they are
                            shown.add(feeds);
                            return;
                        }
                        linLayNoData.setVisibility(feeds.isEmpty() ? View.VISIBLE : View.GONE);
                        FeedAdapter adapter = new FeedAdapter(feeds);
                        adapter.report = feed -> new ReportPostFragment(feed.getFeedId(), "0").show(getChildFragmentManager(), "report");
                        adapter.comment = feed -> new FeedCommentSheetFragment(feed.getFeedId()).show(getChildFragmentManager(), "comment");
                        adapter.atLast = () -> loadMore(adapter);
                        recy_feed.setAdapter(adapter);
                    }
                });
    }

    // The message is typed in the post composer and sent as post type 0, with no images or videos; with a picture
    // (a copy read through the ContentResolver) it goes as post type 1.
    private void addPost(Uri picture, String shareText) {
        Context context = requireActivity();
        new UploadFeedDialogFragment(picture, shareText, postMsg -> {
                    List<MultipartBody.Part> images = new ArrayList<>();
                    if (picture != null) {
                        try {
                            File file = Tools.copyToCache(context, picture);
                            images.add(MultipartBody.Part.createFormData("feed_img[]", file.getName(),
                                    RequestBody.create(file, MediaType.parse("image/*"))));
                        } catch (IOException e) {
                            Tools.toast(context, e.getLocalizedMessage(), VariableBag.ERROR);
                            return;
                        }
                    }
                    int postType = picture == null ? 0 : 1;
                    uploading.setVisibility(View.VISIBLE);
                    new UploadFeed(call, null, text("addFeedPost"), text(preferenceManager.getSocietyId()),
                            text(preferenceManager.getRegisteredUserId()), text(preferenceManager.getUnitId()), text(String.valueOf(postType)),
                            images, new ArrayList<MultipartBody.Part>(), text(postMsg),
                            text(preferenceManager.getUserName()), text(preferenceManager.getBlockUnitName()), postType,
                            new NotificationCompat.Builder(context, "upload"),
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE),
                            text(""), text(""), text(preferenceManager.getLanguageId()),
                            (isSuccess, message) -> ((android.app.Activity) context).runOnUiThread(() -> {
                                uploading.setVisibility(View.GONE);
                                Tools.toast(context, message, isSuccess ? VariableBag.SUCCESS : VariableBag.ERROR);
                                if (isSuccess) {
                                    getFeed();
                                }
                            })).execute();
                }).show(getChildFragmentManager(), "post");
    }

    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * The posts' rows, each with its first picture; the saved posts and a single post show the same rows, with no
     * comment control where no comment is set.
     */
    public static class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int PAGE_SIZE = 10;
        private final List<NewsFeedResponse.Feed> feeds;
        // A long press reports the post; the comment control opens its comments.
        java.util.function.Consumer<NewsFeedResponse.Feed> report;
        java.util.function.Consumer<NewsFeedResponse.Feed> comment;
        // A tap opens the post (the saved posts).
        public java.util.function.Consumer<NewsFeedResponse.Feed> open;
        // Asks for the next page when the last row of a full page shows.
        Runnable atLast;
        private boolean mayHaveMore;

        public FeedAdapter(List<NewsFeedResponse.Feed> feeds) {
            this.feeds = new ArrayList<>(feeds);
            mayHaveMore = feeds.size() >= PAGE_SIZE;
        }

        void add(List<NewsFeedResponse.Feed> page) {
            int start = feeds.size();
            feeds.addAll(page);
            mayHaveMore = page.size() >= PAGE_SIZE;
            notifyItemRangeInserted(start, page.size());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_post, parent, false)) {
            };
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            NewsFeedResponse.Feed feed = feeds.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_post)).setText(feed.getUserName() + " (" + feed.getBlockName() + ")\n" + feed.getPostMsg());
            // a picture post shows its first picture; a text post none
            ImageView picture = holder.itemView.findViewById(R.id.iv_img1);
            boolean hasPicture = feed.getFeedImg() != null && !feed.getFeedImg().isEmpty();
            picture.setVisibility(hasPicture ? View.VISIBLE : View.GONE);
            if (hasPicture) {
                Tools.displayImage(picture.getContext(), picture, feed.getFeedImg().get(0).getFeedImg());
            }
            if (open != null) {
                holder.itemView.setOnClickListener(v -> open.accept(feed));
            }
            if (report != null) {
                holder.itemView.setOnLongClickListener(v -> {
                    report.accept(feed);
                    return true;
                });
            }
            View commentControl = holder.itemView.findViewById(R.id.tv_comment);
            commentControl.setVisibility(comment == null ? View.GONE : View.VISIBLE);
            commentControl.setOnClickListener(v -> comment.accept(feed));
            if (position == feeds.size() - 1 && mayHaveMore && atLast != null) {
                mayHaveMore = false;
                atLast.run();
            }
        }

        @Override
        public int getItemCount() {
            return feeds.size();
        }
    }
}
