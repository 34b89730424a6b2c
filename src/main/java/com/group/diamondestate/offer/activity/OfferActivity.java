/*
 * Runs the offers screen: an auto-advancing image slider, up to six offer categories and the
 * popular stores, each list in a three-column grid. onCreate binds views, fills labels from stored
 * JSON strings and builds the offer service. It then starts the slider load and the two list
 * requests. Each request delivers on a background thread, so results go through runOnUiThread
 * before touching views. The slider uses a cached HomeMenuResponse first and applies the network
 * result only when the cache gave nothing. MyTimerTask and the page-change listener share flg and
 * sliderResponceSize to step pages, and isNewIntent lets one list tap open a detail screen until
 * onResume resets it.
 */
package com.group.diamondestate.offer.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.adapter.ViewPagerAdapter;
import com.group.diamondestate.fragment.AdvertisementDialogFragment;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.networkResponce.SliderResponse;
import com.group.diamondestate.offer.RestClientOffer;
import com.group.diamondestate.offer.SimpleDividerItemDecoration;
import com.group.diamondestate.offer.adapter.OfferCategoryAdapter;
import com.group.diamondestate.offer.adapter.StoreAdapter;
import com.group.diamondestate.offer.model.GetOfferCategory;
import com.group.diamondestate.offer.model.GetStoreList;
import com.group.diamondestate.offer.responses.CategoryListResponse;
import com.group.diamondestate.offer.responses.StoreListResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class OfferActivity extends AppCompatActivity {
    @BindView(R.id.progressBarCategory)
    public ProgressBar progressBarCategory;
    @BindView(R.id.progressBarStore)
    public ProgressBar progressBarStore;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.rvOfferCategory)
    public RecyclerView rvOfferCategory;
    @BindView(R.id.rvStores)
    public RecyclerView rvStores;
    @BindView(R.id.tvCategories)
    public TextView tvCategories;
    @BindView(R.id.tvPopularStores)
    public TextView tvPopularStores;
    @BindView(R.id.tvViewAllStores)
    public TextView tvViewAllStores;
    @BindView(R.id.tvViewAllCategory)
    public TextView tvViewAllCategory;
    // Offer service built against OFFER_URL; the slider request builds its own client for
    // COMMON_URL instead.
    private RestCall restCall;
    private PreferenceManager preferenceManager;
    // Set true when the cached slider is missing, empty or could not be read; the network slider
    // result is applied only while it is true.
    private boolean sliderCheck = false;
    // Holds only stores whose getIsPopularStore() is 1, and backs storeAdapter.
    public ArrayList<StoreListResponse.StoreList> storeLists;
    public ArrayList<HomeMenuResponse.Slider> sliderImgs;
    public StoreAdapter storeAdapter;
    // Filled only when more than six categories arrive, with the first six of them.
    public ArrayList<CategoryListResponse.CategoryList> categoryLists;
    public OfferCategoryAdapter offerCategoryAdapter;
    // Full store response as received, kept so the store View all link can pass every store on,
    // not just the popular ones.
    public StoreListResponse storeResponse;
    // Full category response, kept so the category View all link can pass every category on.
    public CategoryListResponse listResponse;
    // Click gate for both lists: cleared by the first tap that opens a detail screen, set again in
    // onResume.
    private boolean isNewIntent = true;
    // Slider page index, written by onPageSelected and by MyTimerTask; the timer treats it as the
    // next page to show.
    private int flg;
    private ViewPagerAdapter viewPagerAdapter;
    // Page count that flg is compared against, both for wrapping and for the last-page refresh.
    private int sliderResponceSize;
    private Timer timer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer);
        ButterKnife.bind(this);
        Tools.setSystemBarColor(this);
        preferenceManager = new PreferenceManager(this);
        restCall = RestClientOffer.createService(RestCall.class, VariableBag.OFFER_URL);
        // Must follow ButterKnife.bind and the PreferenceManager creation, since it writes stored
        // strings into bound views.
        setData();
        // Created before callOfferCategories runs, because its response handler appends to this
        // list.
        categoryLists = new ArrayList<>();
        rvOfferCategory.setHasFixedSize(true);
        rvOfferCategory.setLayoutManager(new GridLayoutManager(OfferActivity.this, 3, GridLayoutManager.VERTICAL, false));

        rvStores.setHasFixedSize(true);
        rvStores.setLayoutManager(new GridLayoutManager(OfferActivity.this, 3, GridLayoutManager.VERTICAL, false));
        rvStores.addItemDecoration(new SimpleDividerItemDecoration(OfferActivity.this));

        storeLists = new ArrayList<>();
        // The View all links stay hidden until a response with at least one item makes them
        // visible.
        tvViewAllStores.setVisibility(View.GONE);
        tvViewAllCategory.setVisibility(View.GONE);
        //api calling
        getSliderData();
        callOfferCategories();
        callOfferStores();

        // This link only becomes visible after onNext has stored listResponse, so the whole
        // category response is passed, including any beyond the six shown.
        tvViewAllCategory.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("categoryListResponse", listResponse);
                Intent intent = new Intent(OfferActivity.this, AllOfferCategoryActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Passes the whole store response, so the next screen receives non-popular stores as well.
        tvViewAllStores.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("storeListResponse", storeResponse);
                Intent intent = new Intent(OfferActivity.this, AllStoreActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

    }

    // Both View all links read the same "view_all" key.
    private void setData() {
        tvCategories.setText(preferenceManager.getJSONKeyStringObject("categories"));
        tvPopularStores.setText(preferenceManager.getJSONKeyStringObject("popular_stores"));
        tvViewAllCategory.setText(preferenceManager.getJSONKeyStringObject("view_all"));
        tvViewAllStores.setText(preferenceManager.getJSONKeyStringObject("view_all"));

    }

    // Wired to the ivBack view by OfferActivity_ViewBinding; goes back as the system back button
    // would.
    @OnClick(R.id.ivBack)
    public void ivBack() {
        super.onBackPressed();
    }

    // Resets the click gate so a user returning from a detail screen can open another. A cancelled
    // Timer cannot be scheduled again, so a new one is made, but only when a timer already exists,
    // which happens only after the slider got pages.
    @Override
    public void onResume() {
        super.onResume();
        isNewIntent = true;
        if (timer != null) {
            timer.cancel();
            timer = new Timer();
            timer.scheduleAtFixedRate(new MyTimerTask(), 2000, 4000);
        }

    }

    // Stops the timer thread so it no longer posts page changes to this activity after it is gone.
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
    // Fills the slider from the cached "sliderResponse" object if it has pages, then asks the
    // server; the server's slides are used only when the cache produced none.
    private void getSliderData() {
        sliderImgs = new ArrayList<>();
        // Any earlier timer is cancelled before a new one may replace it, so two tasks never
        // advance the pager at once.
        if(timer != null) {
            timer.cancel();
        }
        try {
            // Any exception while reading the cache is treated like an empty cache: it is printed
            // and sliderCheck is set.
            HomeMenuResponse menuResponse = preferenceManager.getObject("sliderResponse", HomeMenuResponse.class);
            if (menuResponse != null) {
                if (menuResponse.getSlider() != null && menuResponse.getSlider().size() > 0) {
                    sliderImgs.addAll(menuResponse.getSlider());
                    sliderResponceSize = sliderImgs.size();
                    viewPagerAdapter = new ViewPagerAdapter(this, sliderImgs);
                    viewPager.setAdapter(viewPagerAdapter);
                    timer = new Timer();
                    // First auto-advance after 2 seconds, then every 4 seconds.
                    timer.scheduleAtFixedRate(new MyTimerTask(), 2000, 4000);

                    // A tapped slide opens the advertisement dialog only if, after trimming, its
                    // page URL is longer than 4 characters, its mobile longer than 6 or its
                    // YouTube URL longer than 3; other slides do nothing.
                    viewPagerAdapter.setUpInterface((position, slider) -> {
                        if ((slider.getPage_url() != null && slider.getPage_url().trim().length() > 4) || (slider.getPage_mobile() != null && slider.getPage_mobile().trim().length() > 6) || (slider.getYoutubeUrl() != null && slider.getYoutubeUrl().trim().length() > 3)) {
                            AdvertisementDialogFragment advertisementDialogFragment = new AdvertisementDialogFragment(slider);
                            advertisementDialogFragment.show(getSupportFragmentManager(), "");
                        }
                    });
                    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {
                        }

                        @Override
                        public void onPageSelected(int i) {
                            Tools.log("@@", "my position is : " + i);
                            flg = i;
                            // Fires when the selected page is the last one; with 5 pages,
                            // selecting index 4 gives 5 - 4 = 1, so the adapter is refreshed and
                            // the size re-read from sliderImgs.
                            if (sliderResponceSize - flg == 1) {
                                viewPagerAdapter.notifyDataSetChanged();
                                sliderResponceSize = sliderImgs.size();
                                Tools.log("@@", "run: size  " + sliderResponceSize);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                } else {
                    sliderCheck = true;
                }
            } else {
                sliderCheck = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            sliderCheck = true;
        }
        // Runs whether or not the cache filled the slider; sliderCheck in onNext decides whether
        // the result is used.
        RestCall restCall = RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getMainApiKey());
        // Results are observed on a new thread rather than the main thread, which is why onNext
        // switches to the UI thread before touching views.
        restCall.getSliderData("getSlider", preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<SliderResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A slider failure is only logged; the slider keeps whatever the cache put in it.
                Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
            }

            @Override
            public void onNext(SliderResponse homeMenuResponse) {
                runOnUiThread(() -> {
                    Gson gson = new Gson();
                    String json2 = gson.toJson(homeMenuResponse);
                    // Here the status is compared as the string "200", whereas the list responses
                    // compare an int status.
                    if (homeMenuResponse.getStatus().equalsIgnoreCase("200") && homeMenuResponse.getSlider() != null && homeMenuResponse.getSlider().size() > 0 && sliderCheck) {
                        sliderImgs.addAll(homeMenuResponse.getSlider());
                        sliderResponceSize = sliderImgs.size();
                        viewPagerAdapter = new ViewPagerAdapter(OfferActivity.this, sliderImgs);
                        viewPager.setAdapter(viewPagerAdapter);
                        timer = new Timer();
                        timer.scheduleAtFixedRate(new MyTimerTask(), 2000, 4000);
                        viewPagerAdapter.setUpInterface((position, slider) -> {
                            // Unlike the cached branch, this tap check ignores the YouTube URL, so
                            // a slide with only a YouTube link opens nothing.
                            if ((slider.getPage_url() != null && slider.getPage_url().trim().length() > 4) || (slider.getPage_mobile() != null && slider.getPage_mobile().trim().length() > 6)) {
                                AdvertisementDialogFragment advertisementDialogFragment = new AdvertisementDialogFragment(slider);
                                advertisementDialogFragment.show(getSupportFragmentManager(), "");
                            }
                        });
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {
                            }

                            @Override
                            public void onPageSelected(int i) {
                                Tools.log("@@", "my position is : " + i);
                                flg = i;
                                // Same last-page refresh as the cached branch.
                                if (sliderResponceSize - flg == 1) {
                                    viewPagerAdapter.notifyDataSetChanged();
                                    sliderResponceSize = sliderImgs.size();
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });
                    }
                });
            }
        });
    }
    // Runs on the Timer's own thread and posts each page step to the UI thread. flg is the next
    // page; once it reaches sliderResponceSize it wraps to 0, so 3 pages cycle 0, 1, 2 and back to
    // 0. A swipe changes flg through onPageSelected, so the next step starts from the swiped page.
    public class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            try {
                OfferActivity.this.runOnUiThread(() -> {
                    if (flg < sliderResponceSize) {
                        viewPager.setCurrentItem(flg, true);
                        flg++;
                    } else {
                        flg = 0;
                        viewPager.setCurrentItem(flg, true);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * @method - callOfferCategories()
     * here we call api for offer category listing.
     * if anything gets changed or added please change method definition.
     */
    public void callOfferCategories() {

        // Any stored mobile that is not exactly 10 characters is replaced by a fixed 10-digit
        // value before the request is sent.
        String mobile = preferenceManager.getKeyValueString("mobile");
        if (mobile.length() != 10) {
            mobile = "5550100000";
        }
        // The request body carries the device id from getUdId, the mobile and two fixed string
        // values.
        restCall.getOfferCategoryList("YOUR_OFFER_API_KEY", new GetOfferCategory(getUdId(), mobile, "100", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CategoryListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows a no-connection toast and hides the category
                        // progress bar and list, as a failure status does.
                        runOnUiThread(() -> {
                            progressBarCategory.setVisibility(View.GONE);
                            rvOfferCategory.setVisibility(View.GONE);
                            Tools.toast(OfferActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                        });
                    }

                    @Override
                    public void onNext(CategoryListResponse categoryListResponse) {

                        runOnUiThread(() -> {
                            progressBarCategory.setVisibility(View.GONE);
                            rvOfferCategory.setVisibility(View.VISIBLE);
                            // Stored before the status is checked, but the View all link that
                            // reads it is shown only on success.
                            listResponse = categoryListResponse;
                            // Success needs both an int status of 200 and the data's success flag;
                            // anything else hides the spinner and the list.
                            if (categoryListResponse.getStatus() == 200 && categoryListResponse.getData().getSuccess()) {
                                if (categoryListResponse.getData().getCategoryList().size() > 0) {
                                    tvViewAllCategory.setVisibility(View.VISIBLE);
                                    // With more than six categories only the first six are shown,
                                    // so 9 categories show 6 while View all still passes all 9;
                                    // otherwise the adapter uses the response list directly.
                                    if (categoryListResponse.getData().getCategoryList().size() > 6) {
                                        for (int i = 0; i < 6; i++) {
                                            categoryLists.add(categoryListResponse.getData().getCategoryList().get(i));
                                        }
                                        offerCategoryAdapter = new OfferCategoryAdapter(OfferActivity.this, categoryLists);

                                    } else {

                                        offerCategoryAdapter = new OfferCategoryAdapter(OfferActivity.this, categoryListResponse.getData().getCategoryList());

                                    }
                                    rvOfferCategory.setAdapter(offerCategoryAdapter);
                                    offerCategoryAdapter.setOnClickListener((position, categoryList) -> {
                                        // The first tap clears the gate, so repeated taps before
                                        // onResume open no further screens.
                                        if (isNewIntent) {
                                            isNewIntent = false;
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("categoryList", categoryList);
                                            Intent intent = new Intent(OfferActivity.this, CategoryOffersActivity.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }

                                    });

                                } else {
                                    // An empty category list hides the list even though it was
                                    // just made visible above.
                                    progressBarCategory.setVisibility(View.GONE);
                                    rvOfferCategory.setVisibility(View.GONE);
                                }
                            } else {
                                progressBarCategory.setVisibility(View.GONE);
                                rvOfferCategory.setVisibility(View.GONE);
                            }


                        });

                    }
                });
    }

    /**
     * @method - callOfferStores()
     * here we call api for offer store listing.
     * if anything gets changed or added please change method definition.
     */
    public void callOfferStores() {

        // Same mobile fallback as in callOfferCategories.
        String mobile = preferenceManager.getKeyValueString("mobile");
        if (mobile.length() != 10) {
            mobile = "5550100000";
        }
        restCall.getOfferStoreList("YOUR_OFFER_API_KEY", new GetStoreList(getUdId(), mobile, "100", "0"))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<StoreListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed store request is logged, and hides the store progress bar and
                        // list, as a failure status does.
                        runOnUiThread(() -> {
                            progressBarStore.setVisibility(View.GONE);
                            rvStores.setVisibility(View.GONE);
                            Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                        });
                    }

                    @Override
                    public void onNext(StoreListResponse storeListResponse) {

                        runOnUiThread(() -> {
                            progressBarStore.setVisibility(View.GONE);
                            rvStores.setVisibility(View.VISIBLE);
                            // Kept whole for the store View all link, before any filtering.
                            storeResponse = storeListResponse;
                            if (storeListResponse.getStatus() == 200 && storeListResponse.getData().getSuccess()) {
                                if (storeListResponse.getData().getStoreList().size() > 0) {
                                    // The link appears whenever any store arrives, even if none of
                                    // them is popular and the grid stays empty.
                                    tvViewAllStores.setVisibility(View.VISIBLE);
                                    // Keeps only popular stores; flags 1, 0, 1, 0, 0 put 2 of 5
                                    // stores in the grid.
                                    for (int i = 0; i < storeListResponse.getData().getStoreList().size(); i++) {
                                        if (storeListResponse.getData().getStoreList().get(i).getIsPopularStore() == 1) {
                                            storeLists.add(storeListResponse.getData().getStoreList().get(i));
                                        }
                                    }
                                    storeAdapter = new StoreAdapter(OfferActivity.this, storeLists);
                                    rvStores.setAdapter(storeAdapter);
                                    storeAdapter.setOnClickListener((position, storeList) -> {
                                        // Shares the isNewIntent gate with the category list, so
                                        // one tap on either list blocks both until onResume.
                                        if (isNewIntent) {
                                            isNewIntent = false;
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("storeList", storeList);
                                            Intent intent = new Intent(OfferActivity.this, StoreOffersActivity.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }

                                    });
                                } else {
                                    // An empty store list or a failure status hides the spinner
                                    // and the store grid.
                                    progressBarStore.setVisibility(View.GONE);
                                    rvStores.setVisibility(View.GONE);
                                }
                            } else {
                                progressBarStore.setVisibility(View.GONE);
                                rvStores.setVisibility(View.GONE);
                            }

                        });
                    }
                });
    }

    // Device id sent in both request bodies: looks up the setting named by
    // Settings.Secure.ANDROID_ID through Settings.System.getString.
    public String getUdId() {
        return Settings.System.getString(super.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
