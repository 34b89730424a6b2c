/*
 * Loads the providers of one category through getNearByServiceProviders and lists them with
 * NewsFeedAdaptorSp. onViewReady shows the spinner and sends the society and language ids from
 * preferences with the category and sub-category ids from the extras. The answer is handled on the
 * main thread. An error, or a null or empty list, ends in showNoData with a translated message;
 * otherwise the adapter is built and its FeedInterface callbacks are routed to other screens.
 */
package com.group.diamondestate.serviceProvider;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.askPermission.PermissionHandler;
import com.group.diamondestate.askPermission.Permissions;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.fragment.ImageViewFragment;
import com.group.diamondestate.networkResponce.NearByServiceProviderResponse;
import com.group.diamondestate.networkResponce.NewsFeedSPResponse;
import com.group.diamondestate.timeline.adapter.NewsFeedAdaptorSp;
import com.group.diamondestate.utils.Tools;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The service providers of one category or sub-category, opened from the dashboard's provider strip
 * and from the sub-category sheet with the extras "catName", "catId" and "serProSubID" ("0" for a
 * whole category). Each row opens what a provider's timeline row opens (TimelineServiceFragment):
 * the row its offer, the name its profile, the phone icon the dialer, the picture a viewer.
 */
public class ServiceProviderDetailActivity extends BaseActivityClass {

    /**
     * Set in onViewReady; it gets an adapter only when a non-empty list arrives.
     */
    public RecyclerView recyList;

    @Override
    public int getContentView() {
        return R.layout.layout_title_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("catName"));
        recyList = findViewById(R.id.recyList);
        recyList.setLayoutManager(new LinearLayoutManager(this));
        // The spinner stays visible until onNext or showNoData hides it; onCompleted does nothing.
        findViewById(R.id.psLoad).setVisibility(View.VISIBLE);
        // The request runs on the io scheduler and its callbacks on the main thread, so onNext and
        // onError can touch views directly.
        callCommonUrl.getNearByServiceProviders("getNearByServiceProviders", preferenceManager.getSocietyId(), intent.getStringExtra("catId"),
                        intent.getStringExtra("serProSubID"), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NearByServiceProviderResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whether network or parsing, shows the same no-connection
                        // text.
                        showNoData(preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                    }

                    @Override
                    public void onNext(NearByServiceProviderResponse response) {
                        findViewById(R.id.psLoad).setVisibility(View.GONE);
                        // A null list and an empty list both take the no-data path, so the adapter
                        // is never built from an empty response here.
                        if (response.getServiceProvider() == null || response.getServiceProvider().isEmpty()) {
                            showNoData(preferenceManager.getJSONKeyStringObject("no_data"));
                            return;
                        }
                        NewsFeedAdaptorSp adapter = new NewsFeedAdaptorSp(response.getServiceProvider(), ServiceProviderDetailActivity.this);
                        adapter.setUpInterface(new NewsFeedAdaptorSp.FeedInterface() {
                            @Override
                            public void profile(NewsFeedSPResponse.Feed feed, View view, boolean isOffer) {
                                // isOffer comes from the adapter: true opens the offer screen with
                                // the whole feed item as the "feed" extra, false opens the
                                // provider's profile.
                                if (isOffer) {
                                    startActivity(new Intent(ServiceProviderDetailActivity.this, SPOfferViewActivity.class).putExtra("feed", feed));
                                } else {
                                    // Only onGranted is handled here, so the profile screen starts
                                    // only once both location permissions are granted.
                                    Permissions.check(ServiceProviderDetailActivity.this,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                            getString(R.string.location_per), null,
                                            new PermissionHandler() {
                                                @Override
                                                public void onGranted() {
                                                    // The profile screen receives the provider's user id
                                                    // as "sp_id".
                                                    startActivity(new Intent(ServiceProviderDetailActivity.this, ServiceProviderMoreDetailActivity.class)
                                                            .putExtra("sp_id", feed.getService_provider_users_id()));
                                                }
                                            });
                                }
                            }

                            @Override
                            public void call(NewsFeedSPResponse.Feed feed) {
                                Tools.callDialer(ServiceProviderDetailActivity.this, feed.getService_provider_phone());
                            }

                            @Override
                            public void viewImg(NewsFeedSPResponse.Feed feed) {
                                // The picture opens in a dialog fragment tagged "dialogPop"; the
                                // false flag is passed as it stands.
                                new ImageViewFragment(feed.getServiceProviderTimelineImage(), false).show(getSupportFragmentManager(), "dialogPop");
                            }

                            @Override
                            public void atLast(boolean isLast, int position, String item_type, int total_item, int category, int current_item) {
                            }
                        });
                        recyList.setAdapter(adapter);
                    }
                });
    }

    /**
     * Serves both errors and empty results; it hides the spinner first so the spinner and the
     * message never show together.
     */
    private void showNoData(String message) {
        findViewById(R.id.psLoad).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tvNoData)).setText(message);
        findViewById(R.id.linNoData).setVisibility(View.VISIBLE);
    }
}
