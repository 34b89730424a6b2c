package com.group.diamondestate.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.NewProfile.unitprogress.UnitProgressActivity;
import com.group.diamondestate.adapter.HomeMenuAdapter;
import com.group.diamondestate.adapter.ImageSliderInfiniteAdapter;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.fragment.AdvertisementDialogFragment;
import com.group.diamondestate.fragment.BuildingDetailsFragment;
import com.group.diamondestate.fragment.EmergencyNumberFragment;
import com.group.diamondestate.fragment.NoticeBoardFragment;
import com.group.diamondestate.fragment.PopUpFragment;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.networkResponce.ServiceProviderResponse;
import com.group.diamondestate.serviceProvider.ServiceProviderCategoryFragment;
import com.group.diamondestate.serviceProvider.ServiceProviderDetailActivity;
import com.group.diamondestate.serviceProvider.ServiceProviderFragment;
import com.group.diamondestate.serviceProvider.adapter.ServiceAdapter;
import com.group.diamondestate.utils.ConnectivityListner;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Home dashboard. It shows the cached menu grid or the under-construction panel, then refreshes
 * the menu, popup, slider and service providers from the network.
 */
@SuppressLint({})
public class DashBoardActivity extends BaseActivityClass implements NavigationView.OnNavigationItemSelectedListener, ConnectivityListner.OnCustomStateListener, View.OnClickListener {
    @BindView(R.id.cardDashBoardBuildingDeteils)
    public CardView cardDashBoardBuildingDeteils;
    @BindView(R.id.cardDashBoardEmergencyNumber)
    public CardView cardDashBoardEmergencyNumber;
    @BindView(R.id.cardServiceProviders)
    public CardView cardServiceProviders;
    private HomeMenuAdapter homeMenuAdapter;
    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;
    private GridLayoutManager layoutManager;
    @BindView(R.id.linDashBoardConstrucitonProgress)
    public LinearLayout linDashBoardConstrucitonProgress;
    @BindView(R.id.linUnderConstruction)
    public LinearLayout linUnderConstruction;
    private HomeMenuResponse menuList;
    private NoticeBoardFragment noticeBoardFragment;
    @BindView(R.id.progressBarUnit)
    public ProgressBar progressBarUnit;
    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.recy_home_menu)
    public RecyclerView recyclerView;
    @BindView(R.id.rvDashBoardServieProvider)
    public RecyclerView rvDashBoardServieProvider;
    private List<HomeMenuResponse.Slider> sliderImgs;
    @BindView(R.id.tvBuildingDetails)
    public FincasysTextView tvBuildingDetails;
    @BindView(R.id.tvConstructionProgress)
    public FincasysTextView tvConstructionProgress;
    @BindView(R.id.tvEmergencyNumber)
    public FincasysTextView tvEmergencyNumber;
    @BindView(R.id.tvNoticeBoard)
    public FincasysTextView tvNoticeBoard;
    @BindView(R.id.tvServiceProviders)
    public FincasysTextView tvServiceProviders;
    @BindView(R.id.tvSetProgressPer)
    public FincasysTextView tvSetProgressPer;
    @BindView(R.id.tvViewAllNoticeBoard)
    public FincasysTextView tvViewAllNoticeBoard;
    @BindView(R.id.tvViewAllServiceProviders)
    public FincasysTextView tvViewAllServiceProviders;
    @BindView(R.id.tv_socety_name)
    public TextView tv_society_name;
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    public boolean isVPNVisible = false;
    private boolean sliderCheck = false;
    private boolean val = true;

    private void getMenuData() {

        viewHome();
        layoutManager = new GridLayoutManager(DashBoardActivity.this, 3);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, replacing the items through upDate does not play change
        // animations.
        recyclerView.setItemAnimator(null);

        // Any exception while reading or drawing the cached menu is printed, and the network
        // request below still runs.
        try {


            // The menu cached under "menuHome" (written after a successful response below) is
            // drawn immediately, before the network call returns. A null cache leaves the progress
            // bar showing.
            menuList = (HomeMenuResponse) preferenceManager.getObject("menuHome", HomeMenuResponse.class);
            if (menuList != null) {
                if (menuList.isUnderConstruction()) {
                    setUpUnderConstructionView();
                } else {
                    if (menuList.getAppmenu() != null && menuList.getAppmenu().size() > 0) {
                        ps_bar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        linUnderConstruction.setVisibility(View.GONE);

                        // The existing adapter is reused and given the new list. Note that span
                        // lookups are attached only when the adapter is first created.
                        if (homeMenuAdapter != null) {
                            homeMenuAdapter.upDate(menuList.getAppmenu());
                        } else {
                            // The grid has 3 columns, so a custom span lookup is needed only when
                            // the item count is not a multiple of 3. In that case the last item is
                            // widened to fill its row, and every other item keeps span 1.
                            if (menuList.getAppmenu().size() % 3 != 0) {
                                if (menuList.getAppmenu().size() % 2 == 0) {
                                    // The lookup reads the menuList field each time it is called
                                    // rather than a captured list. After the field is replaced by
                                    // a network response, spans follow the new list's size.
                                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                        @Override
                                        public int getSpanSize(int position) {
                                            // For an even count, the last item spans 3 when the
                                            // items before it fill whole rows, and 2 otherwise.
                                            // With 4 items, index 3 has (4-1)%3==0, so it gets
                                            // span 3 and a row of its own. With 8 items,
                                            // (8-1)%3==1, so it gets span 2 and shares the row
                                            // with index 6.
                                            return position == menuList.getAppmenu().size() - 1 ? (menuList.getAppmenu().size() - 1) % 3 == 0 ? 3 : 2 : 1;
                                        }
                                    });
                                } else {
                                    Tools.log("@@", "initCodeMenu: 2");
                                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                        @Override
                                        public int getSpanSize(int position) {
                                            // For an odd count, size-1 is even, so the last item
                                            // always ends up with span 3 or 2. With 7 items,
                                            // 6%3==0 gives span 3. With 5 items, 4%3==1 and 4%2==0
                                            // give span 2, so the last row is 1+2. A single item
                                            // gets span 3.
                                            int cols = 1;
                                            if (position == menuList.getAppmenu().size() - 1) {
                                                if ((menuList.getAppmenu().size() - 1) % 3 == 0) {
                                                    cols = 3;
                                                } else if ((menuList.getAppmenu().size() - 1) % 2 == 0) {
                                                    cols = 2;
                                                }
                                            }
                                            return cols;
                                        }
                                    });
                                }

                            }
                            homeMenuAdapter = new HomeMenuAdapter(this, menuList.getAppmenu());
                            recyclerView.setAdapter(homeMenuAdapter);
                        }

                        // The listener is set again on every refresh. Every menu tap is sent to
                        // checkCall with false.
                        homeMenuAdapter.setUpListner((menuId, menuName, position, menuLink) -> {
                            checkCall(position, menuId, menuName, false, menuLink);

                        });
                        checkMenuStatusHide();
                    } else {
                        ps_bar.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        linUnderConstruction.setVisibility(View.GONE);
                        val = true;
                    }
                }
            } else {
                ps_bar.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                linUnderConstruction.setVisibility(View.GONE);
                val = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Tools.log("society id", "getMenuData: " + preferenceManager.getSocietyId());
        Tools.log("VPN Local", "getVPNCheck: " + preferenceManager.getVPNCheck());

        // While a VPN is detected, no menu request is made. isVPNVisible makes sure the dialog is
        // shown at most once for this activity instance.
        if (Tools.vpn(DashBoardActivity.this)) {
            if (!isVPNVisible) {
                isVPNVisible = true;
                showVPNDialog();
            }
        } else {
            RestClient.createService(RestCall.class, VariableBag.COMMON_URL, preferenceManager.getMainApiKey())
                    .getHomeMenu("getAppMenu", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getCountryID(), preferenceManager.getStateID(), preferenceManager.getCityID(), "android", preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<HomeMenuResponse>() {
                        @Override
                        public void onCompleted() {
                        }

                        // Request failures are swallowed, so the screen keeps whatever the cache
                        // showed.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(HomeMenuResponse homeMenuResponse) {

                            runOnUiThread(() -> {

                                Gson gson = new Gson();
                                String json = gson.toJson(homeMenuResponse);

                                try {
                                    // A response with any other status is dropped completely.
                                    // Nothing is saved, so the previous "menuHome" cache stays in
                                    // place.
                                    if (homeMenuResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                        preferenceManager.setBgSplashUrl(homeMenuResponse.getSp_bg_url());
                                        preferenceManager.setBgSplashColorCode(homeMenuResponse.getSp_bg_colour_code());

                                        preferenceManager.setFireBaseChat(homeMenuResponse.isChatFirebase());
                                        checkLoginFireBase();

                                        // A missing or blank custom name falls back to the
                                        // app_name string resource.
                                        if (homeMenuResponse.getCustomAppName() != null && homeMenuResponse.getCustomAppName().trim().length() > 0)
                                            preferenceManager.setAppCurrentName(homeMenuResponse.getCustomAppName());
                                        else
                                            preferenceManager.setAppCurrentName(getString(R.string.app_name));

                                        tv_society_name.setText(preferenceManager.getCurrentAppName());

                                        menuList = homeMenuResponse;
                                        // These are static fields, so the values are shared by
                                        // every screen that reads VariableBag.
                                        VariableBag.chatVideo = homeMenuResponse.getChatVideo();
                                        VariableBag.timeVideo = homeMenuResponse.getTimelineVideo();
                                        VariableBag.settingVideo = homeMenuResponse.getSettingVideo();

                                        // A new festival date clears "isFirst", so the popup is
                                        // allowed to show again.
                                        if (!preferenceManager.getKeyValueString(VariableBag.FESTIVAL_DATE).equalsIgnoreCase(homeMenuResponse.getFestivalDate())) {
                                            preferenceManager.setKeyValueString(VariableBag.FESTIVAL_DATE, homeMenuResponse.getFestivalDate());
                                            preferenceManager.setKeyValueBoolean("isFirst", false);
                                        }

                                        preferenceManager.setKeyValueString("ViewStatus", homeMenuResponse.getViewStatus());
                                        preferenceManager.setKeyValueString("ActiveStatus", homeMenuResponse.getActiveStatus());
                                        preferenceManager.setKeyValueString("AdvertisementUrl", homeMenuResponse.getAdvertisementUrl());

                                        // The popup is shown only when ActiveStatus is "1". With
                                        // ViewStatus "0" it shows on every response and "isFirst"
                                        // is reset. Otherwise it shows only while "isFirst" is
                                        // false.
                                        if (homeMenuResponse.getActiveStatus() != null && homeMenuResponse.getActiveStatus().equals("1")) {
                                            if (homeMenuResponse.getViewStatus().equals("0")) {

                                                preferenceManager.setKeyValueBoolean("isFirst", false);

                                                try {
                                                    PopUpFragment popUpFragment = new PopUpFragment(homeMenuResponse.getAdvertisementUrl());
                                                    popUpFragment.show(getSupportFragmentManager(), "");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                if (!preferenceManager.getKeyValueBoolean("isFirst")) {
                                                    try {
                                                        PopUpFragment popUpFragment = new PopUpFragment(homeMenuResponse.getAdvertisementUrl());
                                                        popUpFragment.show(getSupportFragmentManager(), "");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                        if (homeMenuResponse.getStatus().equalsIgnoreCase("200")) {

                                            if (homeMenuResponse.getSlider() != null && homeMenuResponse.getSlider().size() > 0) {
                                                // The slider is built here only when sliderCheck is
                                                // true. It appends to sliderImgs, so that list must
                                                // already exist at that point.
                                                if (sliderCheck) {
                                                    sliderImgs.addAll(homeMenuResponse.getSlider());
                                                    ImageSliderInfiniteAdapter imageSliderAdapter = new ImageSliderInfiniteAdapter(DashBoardActivity.this, sliderImgs, true);
                                                    viewPager.setAdapter(imageSliderAdapter);

                                                    indicator.setHighlighterViewDelegate(parent -> {
                                                        final View view = new View(DashBoardActivity.this);
                                                        // These sizes are raw pixels, not dp. The
                                                        // highlighter uses FrameLayout params and the
                                                        // unselected dot uses LinearLayout params.
                                                        view.setLayoutParams(new FrameLayout.LayoutParams(15, 15));
                                                        view.setBackgroundResource(R.drawable.circle_selected);
                                                        return view;
                                                    });
                                                    indicator.setUnselectedViewDelegate(parent -> {
                                                        final View view = new View(DashBoardActivity.this);
                                                        view.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
                                                        view.setBackgroundResource(R.drawable.circle_unselected);
                                                        return view;
                                                    });
                                                    viewPager.setOnIndicatorProgress((selectingPosition, progress) -> {
                                                        indicator.onPageScrolled(selectingPosition, progress);
                                                        return null;
                                                    });

                                                    // The indicator count is taken from the pager after
                                                    // its adapter is set, so this call must stay after
                                                    // setAdapter.
                                                    indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
                                                    viewPager.resumeAutoScroll();
                                                    imageSliderAdapter.setUpInterface((position, slider) -> {
                                                        if (slider != null) {
                                                            AdvertisementDialogFragment advertisementDialogFragment = new AdvertisementDialogFragment(slider);
                                                            advertisementDialogFragment.show(getSupportFragmentManager(), "");
                                                        }
                                                    });
                                                }
                                            }
                                        }

                                        // The response is stored under "sliderResponse" before
                                        // getSliderData() is called, so anything read from that
                                        // key there sees this response.
                                        preferenceManager.setObject("sliderResponse", homeMenuResponse);
                                        getSliderData();
                                        // The grid is rebuilt from the network response only while
                                        // val is true. The paths with no cached menu, or an empty
                                        // cached menu, set it true.
                                        if (val) {

                                            if (homeMenuResponse.isUnderConstruction()) {
                                                setUpUnderConstructionView();
                                            } else {
                                                ps_bar.setVisibility(View.GONE);
                                                recyclerView.setVisibility(View.VISIBLE);

                                                if (homeMenuResponse.getAppmenu().size() % 3 != 0) {
                                                    if (homeMenuResponse.getAppmenu().size() % 2 == 0) {
                                                        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                                            @Override
                                                            public int getSpanSize(int position) {
                                                                // Same span rule as the cached path, but based on
                                                                // this response's own list. Example: 8 items put the
                                                                // last one at span 2, next to index 6.
                                                                return position == homeMenuResponse.getAppmenu().size() - 1 ? (homeMenuResponse.getAppmenu().size() - 1) % 3 == 0 ? 3 : 2 : 1;
                                                            }
                                                        });
                                                    } else {
                                                        Tools.log("@@", "initCodeMenu: 2");
                                                        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                                            @Override
                                                            public int getSpanSize(int position) {
                                                                int cols = 1;
                                                                if (position == homeMenuResponse.getAppmenu().size() - 1) {
                                                                    if ((homeMenuResponse.getAppmenu().size() - 1) % 3 == 0) {
                                                                        cols = 3;
                                                                    } else if ((homeMenuResponse.getAppmenu().size() - 1) % 2 == 0) {
                                                                        cols = 2;
                                                                    }
                                                                }
                                                                return cols;
                                                            }
                                                        });
                                                    }

                                                }

                                                if (homeMenuAdapter != null) {
                                                    Tools.log("data", "json: " + homeMenuResponse.getAppmenu().size());
                                                    homeMenuAdapter.upDate(homeMenuResponse.getAppmenu());
                                                } else {
                                                    homeMenuAdapter = new HomeMenuAdapter(DashBoardActivity.this, homeMenuResponse.getAppmenu());
                                                    recyclerView.setAdapter(homeMenuAdapter);
                                                }

                                                homeMenuAdapter.setUpListner((menuId, menuName, position, menuLink) -> {
                                                    checkCall(position, menuId, menuName, false, menuLink);
                                                });
                                                // The showcase runs only while getFirstTime() is
                                                // false.
                                                if (!preferenceManager.getFirstTime())
                                                    setShowCase();

                                            }
                                        }

                                        // Only responses with a success status reach here. That
                                        // means the cache read at the start of getMenuData always
                                        // holds the last successful menu.
                                        preferenceManager.setObject("menuHome", homeMenuResponse);
                                        preferenceManager.setObject("upiList", homeMenuResponse.getUpiList());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            });
                        }
                    });

        }
    }

    // Replaces the menu grid with the under-construction panel. Labels come from
    // getJSONKeyStringObject keys, and each card opens its own fragment or activity.
    private void setUpUnderConstructionView() {


        ps_bar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        linUnderConstruction.setVisibility(View.VISIBLE);
        tvConstructionProgress.setText(preferenceManager.getJSONKeyStringObject("unit_progress"));
        // Progress is set to 50, and the text label is kept in step with it.
        progressBarUnit.setProgress(50);
        tvSetProgressPer.setText("50%");

        linDashBoardConstrucitonProgress.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                Intent intent = new Intent(DashBoardActivity.this, UnitProgressActivity.class);
                startActivity(intent);
            }
        });

        cardDashBoardBuildingDeteils.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                addFrag(new BuildingDetailsFragment(), preferenceManager.getJSONKeyStringObject("building_details"));
            }
        });

        tvBuildingDetails.setText(preferenceManager.getJSONKeyStringObject("building_details"));

        cardDashBoardEmergencyNumber.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                addFrag(new EmergencyNumberFragment(), preferenceManager.getJSONKeyStringObject("emergency_numbers"));
            }
        });


        tvEmergencyNumber.setText(preferenceManager.getJSONKeyStringObject("emergency_numbers"));
        tvViewAllNoticeBoard.setText(preferenceManager.getJSONKeyStringObject("view_all"));

        tvViewAllNoticeBoard.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                noticeBoardFragment = new NoticeBoardFragment();
                addFrag(noticeBoardFragment, preferenceManager.getJSONKeyStringObject("notice_board"));
            }
        });
        tvViewAllServiceProviders.setText(preferenceManager.getJSONKeyStringObject("view_all"));

        tvViewAllServiceProviders.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                addFrag(new ServiceProviderFragment(), preferenceManager.getJSONKeyStringObject("near_by_service_provider"));
            }
        });
        tvNoticeBoard.setText(preferenceManager.getJSONKeyStringObject("notice_board"));
        tvServiceProviders.setText(preferenceManager.getJSONKeyStringObject("near_by_service_provider"));

        // Local service providers are requested again every time this view is set up.
        callCommonUrl.getLocalServiceProviders("getLocalServiceProviders", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<ServiceProviderResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ServiceProviderResponse serviceProviderResponse) {

                        runOnUiThread(() -> {

                            Gson gson = new Gson();
                            String json = gson.toJson(serviceProviderResponse);

                            // The response is cached before its status is checked, so a failed or
                            // empty result also replaces the previously stored
                            // "serviceProviderResponse".
                            preferenceManager.setObject("serviceProviderResponse", serviceProviderResponse);

                            // The card stays visible only when the status is "200" and at least
                            // one provider is present. Otherwise it is hidden.
                            if (serviceProviderResponse.getStatus().equalsIgnoreCase("200") && serviceProviderResponse.getLocalServiceProvider() != null && serviceProviderResponse.getLocalServiceProvider().size() > 0) {
                                cardServiceProviders.setVisibility(View.VISIBLE);

                                // The provider list scrolls horizontally.
                                rvDashBoardServieProvider.setLayoutManager(new LinearLayoutManager(DashBoardActivity.this, LinearLayout.HORIZONTAL, false));

                                ArrayList<ServiceProviderResponse.LocalServiceProvider> serviceProviderList = serviceProviderResponse.getLocalServiceProvider();


                                ServiceAdapter serviceAdapter = new ServiceAdapter(DashBoardActivity.this, serviceProviderList, true);
                                rvDashBoardServieProvider.setAdapter(serviceAdapter);
                                serviceAdapter.setUpListner((catId, catName, position, subCategoryList) -> {
                                    // A category with subcategories opens a chooser dialog. A
                                    // category without them opens the detail screen directly with
                                    // serProSubID "0".
                                    if (subCategoryList.size() > 0) {
                                        ServiceProviderCategoryFragment serviceProviderCategoryFragment = new ServiceProviderCategoryFragment(catId, catName, subCategoryList);
                                        serviceProviderCategoryFragment.show(getSupportFragmentManager(), "Service Provider Category");
                                    } else {
                                        Intent intent = new Intent(DashBoardActivity.this, ServiceProviderDetailActivity.class);
                                        intent.putExtra("catName", catName);
                                        intent.putExtra("catId", catId);
                                        intent.putExtra("serProSubID", "0");
                                        startActivity(intent);
                                    }

                                });
                            } else {
                                cardServiceProviders.setVisibility(View.GONE);
                            }

                        });
                    }

                });

    }

}
