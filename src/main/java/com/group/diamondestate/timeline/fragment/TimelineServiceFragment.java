/*
 * Shows a service-provider timeline feed in a RecyclerView, fetched through RestCall.getNewsFeedSP
 * and paged in steps of 10. onViewCreated builds the API client and layout manager. initCode then
 * loads the first page and installs a fresh NewsFeedAdaptorSp, and setAdaptorInterface wires the
 * adapter's callbacks so that reaching the end calls LoadMore. The loadMoreSize field is shared by
 * these paths: initCode resets it, atLast raises it, and a failed LoadMore lowers it back. Every
 * request's Subscription goes into one CompositeSubscription that is cleared in onDestroyView.
 */
package com.group.diamondestate.timeline.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.askPermission.PermissionHandler;
import com.group.diamondestate.askPermission.Permissions;
import com.group.diamondestate.fragment.ImageViewFragment;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.NewsFeedSPResponse;
import com.group.diamondestate.serviceProvider.SPOfferViewActivity;
import com.group.diamondestate.serviceProvider.ServiceProviderMoreDetailActivity;
import com.group.diamondestate.timeline.adapter.NewsFeedAdaptorSp;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.group.diamondestate.utils.snappysmoothscroller.SnapType;
import com.group.diamondestate.utils.snappysmoothscroller.SnappyLinearLayoutManager;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The Subscription of each request is kept, and released when the view goes.
 */
@SuppressLint({"NonConstantResourceId"})
public class TimelineServiceFragment extends Fragment {
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.recy_feed)
    public RecyclerView recy_feed;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    public NewsFeedAdaptorSp newsFeedAdaptor;
    // Built in onViewCreated with the main API key; initCode and LoadMore both depend on it, so
    // neither may run before that.
    private RestCall callCommonUrl;
    public SnappyLinearLayoutManager snappyLinearLayoutManager;
    // Paging value sent with each feed request: 0 for the first page, then raised by 10 per page
    // in atLast. Example: after two end-of-list callbacks it is 20.
    private int loadMoreSize = 0;
    public PreferenceManager preferenceManager;
    // Holds the live request subscriptions; it is final, so the same container outlives each view.
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public void onDestroyView() {
        // clear() unsubscribes pending requests so no callback touches views that are gone, but
        // unlike unsubscribe() it leaves the container usable when the view is created again.
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_timeline_service, container, false);
        // Fills the @BindView fields from the inflated layout; they stay null until this runs.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(requireActivity());
        callCommonUrl = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getMainApiKey());
        // Starts with only the progress bar visible; the response handlers then choose between the
        // list and the no-data panel.
        recy_feed.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        snappyLinearLayoutManager = new SnappyLinearLayoutManager(requireActivity());
        snappyLinearLayoutManager.setSnapType(SnapType.CENTER);
        snappyLinearLayoutManager.setSnapInterpolator(new DecelerateInterpolator());
        recy_feed.setLayoutManager(snappyLinearLayoutManager);
        // Pull-to-refresh reloads from the first page; the spinner is stopped after a fixed 2.5
        // seconds, whether or not the response has arrived.
        swipe.setOnRefreshListener(() -> {
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(() -> swipe.setRefreshing(false), 2500);
        });
        initCode();
    }

    private void initCode() {
        // A reload starts paging over, so the next end-of-list request asks for 10 again.
        loadMoreSize = 0;

        // First-page request: paging value 0 and category 0, with the society, user, user type,
        // unit and language taken from preferences.
        subscriptions.add(callCommonUrl.getNewsFeedSP("GetTimelineSociety",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.USER_TYPE),
                preferenceManager.getUnitId(),
                loadMoreSize,
                0, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<NewsFeedSPResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Results are observed on a new background thread, so all view changes are posted
                // to the activity's UI thread; if the fragment is detached, getActivity() is null
                // and the result is dropped.
                FragmentActivity activity = getActivity();
                if (activity != null) activity.runOnUiThread(() -> {
                    Tools.toast(activity, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    recy_feed.setVisibility(View.GONE);
                    linLayNoData.setVisibility(View.VISIBLE);
                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                    ps_bar.setVisibility(View.GONE);
                });
            }

            @Override
            public void onNext(NewsFeedSPResponse newsFeedSPResponse) {
                FragmentActivity activity = getActivity();
                if (activity != null) activity.runOnUiThread(() -> {
                    new Gson().toJson(newsFeedSPResponse);
                    // Any status other than the success code shows the no-data panel, the same as
                    // an error does.
                    if (newsFeedSPResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        recy_feed.setVisibility(View.VISIBLE);
                        linLayNoData.setVisibility(View.GONE);
                        ps_bar.setVisibility(View.GONE);
                        // A new adapter replaces any earlier one, which drops rows added by
                        // LoadMore; setAdaptorInterface must follow so the callbacks attach to
                        // this adapter.
                        newsFeedAdaptor = new NewsFeedAdaptorSp(
                                newsFeedSPResponse,
                                activity, false
                        );
                        newsFeedAdaptor.setHasStableIds(true);
                        recy_feed.setAdapter(newsFeedAdaptor);
                        setAdaptorInterface();
                    } else {
                        recy_feed.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        ps_bar.setVisibility(View.GONE);
                    }
                });
            }
        }));
    }

    private void setAdaptorInterface() {
        newsFeedAdaptor.setUpInterface(new NewsFeedAdaptorSp.FeedInterface() {
            @Override
            public void profile(NewsFeedSPResponse.Feed feed, View view, boolean isOffer) {
                // Offer rows open the offer screen with a shared-element transition named
                // "viewDetailOffer" from the tapped view, passing the whole feed item as a
                // Serializable extra.
                if (isOffer) {
                    Intent intent = new Intent(requireActivity(), SPOfferViewActivity.class);
                    ActivityOptionsCompat options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(),
                                    view,
                                    "viewDetailOffer");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("feed", feed);
                    intent.putExtras(bundle);
                    startActivity(intent, options.toBundle());
                } else {
                    // Other rows open the provider detail screen, but only once both location
                    // permissions are granted; no other outcome is handled here.
                    Permissions.check(requireActivity(),
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                            getString(R.string.location_per), null,
                            new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(requireActivity(), ServiceProviderMoreDetailActivity.class);
                                    intent.putExtra("sp_id", feed.getService_provider_users_id());
                                    startActivity(intent);
                                }
                            });
                }

            }

            @Override
            public void call(NewsFeedSPResponse.Feed feed) {
                Tools.callDialer(requireActivity(), feed.getService_provider_phone());
            }

            @Override
            public void viewImg(NewsFeedSPResponse.Feed feed) {
                ImageViewFragment imageViewFragment = new ImageViewFragment(feed.getServiceProviderTimelineImage(), false);
                // Shown as a dialog in the child fragment manager, so it belongs to this fragment.
                imageViewFragment.show(getChildFragmentManager(), "dialogPop");
            }

            @Override
            public void atLast(boolean isLast, int position, String item_type, int total_item, int category, int current_item) {
                // Asks for more only while the adapter reports fewer items than the total.
                // Example: current 10 of total 25 raises loadMoreSize from 10 to 20 and requests
                // that page with the row's category.
                if (current_item < total_item) {
                    loadMoreSize = loadMoreSize + 10;
                    LoadMore(loadMoreSize, position, category);
                }
            }

        });

    }

    // Fetches the page for the given paging value and category and hands it to the current adapter
    // with the row position. Unlike initCode, results arrive on the main thread, so views are
    // touched directly.
    private void LoadMore(int limit, int position, int category) {

        subscriptions.add(callCommonUrl.getNewsFeedSP("GetTimelineSociety",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getKeyValueString(VariableBag.USER_TYPE),
                preferenceManager.getUnitId(),
                limit,
                category, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<NewsFeedSPResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Rolls back only if no newer page has moved loadMoreSize since this request.
                // Example: a request for 20 fails while loadMoreSize is still 20, so it returns to
                // 10 and the next end-of-list callback asks for 20 again; if it had already
                // reached 30, it is left alone.
                if (limit == loadMoreSize && newsFeedAdaptor != null) {
                    // the page can be asked for again when the last row shows
                    loadMoreSize = loadMoreSize - 10;
                    newsFeedAdaptor.reportedAt = -1;
                }
                Tools.toast(requireActivity(), "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
            }

            @Override
            public void onNext(NewsFeedSPResponse newsFeedSPResponse) {
                new Gson().toJson(newsFeedSPResponse);
                // A non-success status changes nothing, so no rows are added and loadMoreSize
                // stays raised.
                if (newsFeedSPResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    recy_feed.setVisibility(View.VISIBLE);
                    linLayNoData.setVisibility(View.GONE);
                    ps_bar.setVisibility(View.GONE);
                    if (newsFeedAdaptor != null) {
                        newsFeedAdaptor.upEnddData(newsFeedSPResponse, position);
                        Tools.log("@@", "onNext: " + position);
                    }
                }
            }
        }));
    }

}
