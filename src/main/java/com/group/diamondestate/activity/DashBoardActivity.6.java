package com.group.diamondestate.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.group.diamondestate.AppLevel;
import com.group.diamondestate.R;
import com.group.diamondestate.addMoreSociety.AddMoreFilterActivity;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.feedvideoplayer.JCVideoPlayer;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.networkResponce.MyUnitResponse;
import com.group.diamondestate.reminder.ReminderActivity;
import com.group.diamondestate.seasonalGreetings.SeasonalGreetingsFragment;
import com.group.diamondestate.settings.AppSettingsActivity;
import com.group.diamondestate.utils.AndroidUtilities;
import com.group.diamondestate.utils.ConnectivityListner;
import com.group.diamondestate.utils.FincasysDialog;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.InternetConnection;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.group.diamondestate.videoplay.FullscreenVideoActivity;
import com.group.diamondestate.videoplay.VideoActivity;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;

/**
 * Main screen after login. It switches between the home view and one fragment at a time in
 * dash_frag_container, and it listens for drawer, connectivity and click events.
 */
@SuppressLint({})
public class DashBoardActivity extends BaseActivityClass implements
        NavigationView.OnNavigationItemSelectedListener, ConnectivityListner.OnCustomStateListener, View.OnClickListener {

    @BindView(R.id.fram_noti)
    public FrameLayout fram_noti;

    @BindView(R.id.tv_userName)
    public FincasysTextView tv_userName;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.rel_home_view)
    public RelativeLayout rel_home_view;

    @BindView(R.id.dash_frag_container)
    public FrameLayout dash_frag_container;

    @BindView(R.id.tv_add_more_unit)
    public TextView tv_add_more_unit;

    @BindView(R.id.tv_add_more_society)
    public TextView tv_add_more_society;

    @BindView(R.id.lin_socety_data)
    public LinearLayout lin_society_data;

    @BindView(R.id.tv_socety_name)
    public TextView tv_society_name;

    @BindView(R.id.tv_socety_address)
    public TextView tv_society_address;

    @BindView(R.id.navigation)
    public BottomNavigationView navigation;

    @BindView(R.id.menuMyActivity)
    public LinearLayout menuMyActivity;

    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;

    @BindView(R.id.tv_noti_count)
    public TextView tv_noti_count;

    @BindView(R.id.iv_not)
    public ImageView iv_not;

    @BindView(R.id.lin_nav)
    public LinearLayout lin_nav;

    @BindView(R.id.voice_search)
    public ImageView voice_search;

    @BindView(R.id.player)
    public ImageView player;

    @BindView(R.id.home)
    public ImageView home;

    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;

    @BindView(R.id.search_member)
    public ImageView search_member;

    @BindView(R.id.menuSeasonalGreetings)
    public LinearLayout menuSeasonalGreetings;


    private FancyShowCaseQueue queue;

    private FancyShowCaseView fancyShowCaseViewNotification;
    private FancyShowCaseView fancyShowCaseViewNavigation;
    private FancyShowCaseView fancyShowCaseViewTimeline;
    private FancyShowCaseView fancyShowCaseViewChat;

    // One receiver instance for the whole activity life. It is registered in onResume and
    // unregistered in onStop.
    private final BroadcastReceiver myBroadcast = new InternetConnection();
    public BottomSheetDialog dialog;

    // Set before the VPN dialog is shown, so repeated onResume calls don't stack dialogs.
    public boolean isVPNVisible = false;

    // Rule: when children may add more, the unit option is always shown, and the society option is
    // shown unless this is a white-label app. Otherwise only member status "0" gets those options,
    // and every other status hides both. A null member status throws here.
    private void checkAddMoreLogic(MyUnitResponse.Unit unit) {

        if (VariableBag.IS_CHILD_ALLOW_ADD_MORE) {
            if (VariableBag.WHITE_LABEL_APP) {
                tv_add_more_society.setVisibility(View.GONE);
            } else {
                tv_add_more_society.setVisibility(View.VISIBLE);
            }
            tv_add_more_unit.setVisibility(View.VISIBLE);
        } else {
            if (unit.getMemberStatus().equalsIgnoreCase("0")) {
                if (VariableBag.WHITE_LABEL_APP) {
                    tv_add_more_society.setVisibility(View.GONE);
                } else {
                    tv_add_more_society.setVisibility(View.VISIBLE);
                }
                tv_add_more_unit.setVisibility(View.VISIBLE);
            } else {
                tv_add_more_society.setVisibility(View.GONE);
                tv_add_more_unit.setVisibility(View.GONE);
            }
        }


    }


    // Shows a fragment in place of the home view. With no back stack entry, the Back key returns
    // to home through viewHome instead of popping fragments.
    public void addFrag(Fragment frag, String title) {
        if (dash_frag_container.getChildCount() > 0) {
            dash_frag_container.removeAllViews();
        }
        try {
            tv_title.setText(title);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.disallowAddToBackStack();
            transaction.setReorderingAllowed(true);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing.
            // The cost is that the transaction can be lost if the activity is restored.
            transaction.replace(R.id.dash_frag_container, frag, "MY_FRAGMENT")
                    .commitAllowingStateLoss();

            home.setVisibility(View.VISIBLE);

            fram_noti.setVisibility(View.GONE);
            voice_search.setVisibility(View.GONE);
            lin_society_data.setVisibility(View.GONE);
            tv_title.setVisibility(View.VISIBLE);
            dash_frag_container.setVisibility(View.VISIBLE);
            rel_home_view.setVisibility(View.GONE);
            // The tutorial button shows only when the value for this title is neither "0" nor
            // three characters or fewer. For example, "0" or "abc" hide it.
            if (getVidId(title).equalsIgnoreCase("0") || getVidId(title).length() <= 3) {
                player.setVisibility(View.GONE);
            } else {
                player.setVisibility(View.VISIBLE);
            }


            player.setOnClickListener(view -> {
                if (getVidId(title).equalsIgnoreCase("0") || getVidId(title).length() <= 3) {
                    Tools.toast(this, "No Tutorial Available", Toast.LENGTH_SHORT);
                } else {
                    if (getVidId(title).startsWith("https://")) {
                        Intent intent = new Intent(this, FullscreenVideoActivity.class);
                        intent.putExtra("url", getVidId(title));
                        startActivity(intent);
                        tools.activity_anim(this);

                    } else {
                        Intent intent = new Intent(this, VideoActivity.class);
                        intent.putExtra(VideoActivity.ARG_VIDEO_URL, getVidId(title));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        tools.activity_anim(this);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops feed videos so audio doesn't continue while the screen is hidden.
        JCVideoPlayer.releaseAllVideos();
        if (viewPager != null) {
            viewPager.pauseAutoScroll();
        }
    }

    @Override
    public void onStop() {
        // Unregistering a receiver that isn't registered throws IllegalArgumentException. The
        // catch keeps onStop going.
        try {
            unregisterReceiver(myBroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(myBroadcast, filter);
        ConnectivityListner.getInstance().setListener(this);

        if (viewPager != null) {
            viewPager.resumeAutoScroll();
        }

        // Only one of these runs per resume. A detected VPN blocks the society switch and the
        // notification refresh until a later resume without VPN.
        if (Tools.vpn(this)) {
            if (!isVPNVisible) {
                isVPNVisible = true;
                showVPNDialog();
            }
        } else if (VariableBag.IS_SOCIETY_CHANGE) {
            // The flag is cleared before switching, so the switch happens once per request.
            VariableBag.IS_SOCIETY_CHANGE = false;
            changeSociety(VariableBag.SOCIETY_CHANGE_ID, false, "", "", "", "", "");
        } else {
            refreshNotification();
        }

        tv_userName.setTextWithMarquee(preferenceManager.getUserName());
    }

    public boolean getNotificationPermission() {
        // Uses the application context, so the result does not depend on this activity still being
        // alive.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(AppLevel.getInstance());
        return notificationManagerCompat.areNotificationsEnabled();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer, then leaves a fragment for home, and only asks to exit
        // from the home view.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (rel_home_view.getVisibility() == View.VISIBLE) {
                final FincasysDialog confirmDialog = new FincasysDialog(this, 6);
                confirmDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_to_exit"));
                confirmDialog.setContentText(preferenceManager.getJSONKeyStringObject("thanks_for_using_this_app"));
                confirmDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                confirmDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("exit"));
                confirmDialog.setCancelable(false);

                confirmDialog.setCancelClickListener(sweetAlertDialog -> confirmDialog.dismiss());
                confirmDialog.setConfirmClickListener(sweetAlertDialog -> {
                    confirmDialog.cancel();
                    // Closes every activity in this task, not just the dashboard.
                    finishAffinity();
                });
                try {
                    confirmDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                freeMemory();
            } else {
                JCVideoPlayer.releaseAllVideos();
                viewHome();
                refreshNotification();
            }

        }
    }


    // Four-step tour in queue order: notification, navigation, timeline, chat. The index passed to
    // setAnimatedContent must match each step's position, 0 to 3.
    private void setShowCase() {

        fancyShowCaseViewNotification = new FancyShowCaseView.Builder(this)
                .focusOn(iv_not)
                .backgroundColor(Color.parseColor("#DA000000"))
                .customView(R.layout.layout_animated_view, view -> setAnimatedContent(view, fancyShowCaseViewNotification, 0))
                .focusCircleRadiusFactor(2.0)
                .focusBorderSize(5)
                .focusBorderColor(R.color.colorPrimary)
                .build();

        fancyShowCaseViewNavigation = new FancyShowCaseView.Builder(this)
                .focusOn(lin_nav)
                .backgroundColor(Color.parseColor("#DA000000"))
                .customView(R.layout.layout_animated_drawer_view, view -> {
                    setAnimatedContent(view, fancyShowCaseViewNavigation, 1);
                    // The navigation step opens the drawer so its contents are visible behind the
                    // overlay. The two later steps close it again.
                    drawer.openDrawer(GravityCompat.START, true);
                })
                .focusCircleRadiusFactor(1.5)
                .focusBorderSize(5)
                .build();

        fancyShowCaseViewTimeline = new FancyShowCaseView.Builder(this)
                .focusOn(findViewById(R.id.navigation_gifts))
                .backgroundColor(Color.parseColor("#DA000000"))
                .customView(R.layout.layout_animated_view, view -> {
                    setAnimatedContent(view, fancyShowCaseViewTimeline, 2);
                    drawer.closeDrawer(GravityCompat.START, true);
                })
                .focusCircleRadiusFactor(1.0)
                .focusBorderSize(5)
                .focusBorderColor(R.color.colorPrimary)
                .build();

        fancyShowCaseViewChat = new FancyShowCaseView.Builder(this)
                .focusOn(findViewById(R.id.navigation_chat))
                .backgroundColor(Color.parseColor("#DA000000"))
                .customView(R.layout.layout_animated_chat_view, view -> {
                    setAnimatedContent(view, fancyShowCaseViewChat, 3);
                    drawer.closeDrawer(GravityCompat.START, true);
                })
                .focusCircleRadiusFactor(1.0)
                .focusBorderSize(5)
                .focusBorderColor(R.color.colorPrimary)
                .build();

        queue = new FancyShowCaseQueue();
        queue.add(fancyShowCaseViewNotification);
        queue.add(fancyShowCaseViewNavigation);
        queue.add(fancyShowCaseViewTimeline);
        queue.add(fancyShowCaseViewChat);
        queue.show();

        // Marked as shown right after the tour starts, so skipping or closing it still counts.
        preferenceManager.setFirstTime(true);
    }

    @OnClick(R.id.llRateApp)
    public void llRateApp() {

        // The market scheme opens the store app. When no app handles it, ActivityNotFoundException
        // falls back to the web page.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the store in its own task and keep it out of this task's history.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
            tools.activity_anim(this);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            tools.activity_anim(this);
        }
    }

    @OnClick(R.id.menuSeasonalGreetings)
    public void menuSeasonalGreetings() {
        // The drawer is closed before the fragment replaces the home view.
        drawer.closeDrawer(GravityCompat.START);
        addFrag(new SeasonalGreetingsFragment(), preferenceManager.getJSONKeyStringObject("seasonal_greetings"));

    }

    // Removes dots so a dotted version parses as one number. For example, "2.1" becomes 21 and
    // "1.2.10" becomes 1210. A null value becomes "3".
    private String removeChar(String value) {

        if (value != null) {
            return value.replace(".", "");
        } else {
            return "3".replace(".", "");
        }

    }

    // Shows either an update prompt or an up-to-date notice. A null or empty online version shows
    // neither and only stops the loader.
    private void checkVersion(String onlineVersion) {

        runOnUiThread(() -> {
            tools.stopLoading();

            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                // A version holding anything other than digits and dots makes parseFloat throw
                // NumberFormatException inside this UI task.
                float versionCurrent = Float.parseFloat(removeChar("3"));
                float versionOnline = Float.parseFloat(removeChar(onlineVersion));

                // Equal versions take the up-to-date branch.
                if (versionCurrent < versionOnline) {

                    // Showing a dialog on a finishing activity can fail with a bad window token,
                    // so no dialog is shown then.
                    if (!isFinishing()) {
                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.custom_dialog_version_update);

                        TextView tv_view = dialog.findViewById(R.id.tv_view);
                        tv_view.setText(preferenceManager.getJSONKeyStringObject("new_update_available"));

                        Button btn_ok = dialog.findViewById(R.id.btn_ok);
                        btn_ok.setText(preferenceManager.getJSONKeyStringObject("update"));
                        btn_ok.setOnClickListener(view -> {
                            dialog.dismiss();
                            llRateApp();
                        });

                        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                        btn_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                        btn_cancel.setOnClickListener(view -> {
                            dialog.dismiss();
                        });

                        dialog.show();
                    }
                } else {

                    if (!isFinishing()) {
                        final Dialog dialog = new Dialog(this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.custom_dialog_version_update);
                        TextView tv_view = dialog.findViewById(R.id.tv_view);
                        tv_view.setText(preferenceManager.getJSONKeyStringObject("up_to_date"));

                        Button btn_ok = dialog.findViewById(R.id.btn_ok);
                        btn_ok.setText(preferenceManager.getJSONKeyStringObject("ok"));
                        btn_ok.setOnClickListener(view -> {
                            dialog.dismiss();

                        });

                        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                        btn_cancel.setVisibility(View.GONE);

                        dialog.show();
                    }

                }

            }

        });

    }

    @OnClick(R.id.menuReminder)
    public void menuReminder() {
        startActivity(new Intent(this, ReminderActivity.class));
        tools.activity_anim(this);
    }

    @SuppressLint({"NonConstantResourceId", "CutPasteId"})
    private void setAnimatedContent(View view, FancyShowCaseView fancyCaseView, int page) {

        // The 200 ms delay lets the custom tour view attach before its children are looked up and
        // animated.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            TextView textView = view.findViewById(R.id.tvMain);
            TextView tvSub = view.findViewById(R.id.tvSub);
            TextView btn_next = view.findViewById(R.id.btn_next);
            TextView btn_dismiss = view.findViewById(R.id.btn_dismiss);

            // Pages 1 and 4 leave the button labels as set in their layout.
            if (page == 0) {
                btn_dismiss.setText(preferenceManager.getJSONKeyStringObject("skip"));
                btn_next.setText(preferenceManager.getJSONKeyStringObject("next"));
                textView.setText(preferenceManager.getJSONKeyStringObject("notifications"));
                tvSub.setText(preferenceManager.getJSONKeyStringObject("view_all_your_notifications"));
            } else if (page == 1) {
                textView.setText(preferenceManager.getJSONKeyStringObject("side_bar_menu"));
                tvSub.setText(preferenceManager.getJSONKeyStringObject("navigate_to_privacy_settings"));
            } else if (page == 2) {
                btn_dismiss.setText(preferenceManager.getJSONKeyStringObject("skip"));
                btn_next.setText(preferenceManager.getJSONKeyStringObject("next"));
                textView.setText(preferenceManager.getJSONKeyStringObject("timeline"));
                tvSub.setText(preferenceManager.getJSONKeyStringObject("post_view_like"));
            } else if (page == 3) {
                btn_dismiss.setText(preferenceManager.getJSONKeyStringObject("finish"));
                textView.setText(preferenceManager.getJSONKeyStringObject("chat"));
                tvSub.setText(preferenceManager.getJSONKeyStringObject("chat_directly_with_the_building"));
            } else if (page == 4) {
                textView.setText(preferenceManager.getJSONKeyStringObject("events"));
                tvSub.setText(preferenceManager.getJSONKeyStringObject("view_building_upcoming_events"));
            }

            btn_next.setOnClickListener(nextView -> {
                // Hides only this step, so the queue moves on to the next view.
                fancyCaseView.hide();

                if (!preferenceManager.getKeyValueBoolean("isLater"))
                    enableAutoStart();

            });

            btn_dismiss.setOnClickListener(dismissView -> {
                // Cancels the whole queue, skipping any remaining steps.
                queue.cancel(true);

                if (!preferenceManager.getKeyValueBoolean("isLater")) {
                    enableAutoStart();
                }

            });

            Animation animationNavBar = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
            animationNavBar.setFillAfter(true);

            Animation animationSubNavBar = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
            animationSubNavBar.setFillAfter(true);

            textView.startAnimation(animationNavBar);
            // The subtitle starts 80 ms after the title, so the two slide in staggered.
            new Handler(Looper.getMainLooper()).postDelayed(() -> tvSub.startAnimation(animationSubNavBar), 80);

        }, 200);
    }


    @SuppressLint("SetTextI18n")
    private void viewHome() {

        // Allows screenshots again on the home view. Clearing the flag has no effect when it isn't
        // set.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        rel_home_view.setVisibility(View.VISIBLE);
        dash_frag_container.setVisibility(View.GONE);

        search_member.setVisibility(View.GONE);
        tv_noti_count.setVisibility(View.GONE);
        home.setVisibility(View.GONE);

        voice_search.setVisibility(View.VISIBLE);
        fram_noti.setVisibility(View.VISIBLE);

        player.setVisibility(View.GONE);
        lin_society_data.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.GONE);


        tv_society_name.setText("" + preferenceManager.getCurrentAppName());
        // The trimmed name is followed directly by the trimmed city with no separator.
        tv_society_address.setText(preferenceManager.getSocietyName().trim() + preferenceManager.getSocietyCity().trim());

        AndroidUtilities.hideKeyboard(rel_home_view);


    }


    // A true preference means "hide". The bottom bar disappears only when both timeline and chat
    // are hidden.
    private void checkMenuStatusHide() {

        if (preferenceManager.getMenuMyActivity()) {
            menuMyActivity.setVisibility(View.GONE);
        } else {
            menuMyActivity.setVisibility(View.VISIBLE);
        }

        if (preferenceManager.getMenuTimeline()) {
            navigation.getMenu().findItem(R.id.navigation_gifts).setVisible(false);
            if (preferenceManager.getMenuChat())
                navigation.setVisibility(View.GONE);
            else
                navigation.setVisibility(View.VISIBLE);

        } else {
            navigation.getMenu().findItem(R.id.navigation_gifts).setVisible(true);
            navigation.setVisibility(View.VISIBLE);
        }

        // This block runs last, so it can show the bottom bar again after the timeline check hid
        // it.
        if (preferenceManager.getMenuChat()) {
            navigation.getMenu().findItem(R.id.navigation_chat).setVisible(false);
        } else {
            navigation.getMenu().findItem(R.id.navigation_chat).setVisible(true);
            navigation.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_add_more_society)
    public void tv_add_more() {
        startActivity(new Intent(this, AddMoreFilterActivity.class));
        tools.activity_anim(this);
    }


    @OnClick(R.id.menu_settings)
    public void menu_settings() {
        startActivity(new Intent(this, AppSettingsActivity.class));
        tools.activity_anim(this);
    }


}
