/*
 * Shows the timeline as two pages. Page 0 holds the residents' posts and page 1 the service
 * providers' posts. Without a login session it hands over to the splash screen before building
 * anything. Otherwise it collects any shared picture and text into one Bundle and gives that
 * Bundle only to page 0's fragment, which opens the post composer with it. The toolbar icons open
 * the saved posts and the timeline notifications.
 */
package com.group.diamondestate.timeline;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.group.diamondestate.R;
import com.group.diamondestate.activity.SplashScreen;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.timeline.fragment.TimelineServiceFragment;
import com.group.diamondestate.timeline.fragment.TimelineUserFragment;

/**
 * Timeline main screen: a tab strip over a pager of feed pages. The extra "pos" picks the page
 * shown first. A greeting card shared to the timeline (extras "is_share_timeline", "uri", "text") or a
 * picture shared into the app (ACTION_SEND, as BusinessCardHelper shares a business card) opens the
 * residents' page with the post composer holding it.
 */
@SuppressLint("NonConstantResourceId")
public class NewsFeedActivity extends BaseActivityClass {

    @BindView(R.id.tb_view)
    public TabLayout tb_view;
    @BindView(R.id.view_pager)
    public ViewPager2 view_pager;
    @BindView(R.id.toolbar_top)
    public Toolbar toolbar_top;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.rel_timline_noti)
    public RelativeLayout rel_timline_noti;
    @BindView(R.id.tv_noti_count_timeline)
    public TextView tv_noti_count_timeline;
    @BindView(R.id.player)
    public ImageView player;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    @Override
    public int getContentView() {
        return R.layout.activity_news_feed;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // shared in from another app with nobody signed in: the start, as the launcher opens it
        if (!preferenceManager.getLoginSession()) {
            startActivity(new Intent(this, SplashScreen.class));
            finish();
            // Returning here keeps the tabs and pager from being set up on an activity that is
            // already finishing.
            return;
        }
        String title = preferenceManager.getJSONKeyStringObject("timeline");
        toolbar_title.setText(title);
        player.setVisibility(View.GONE);
        tv_noti_count_timeline.setVisibility(View.GONE);
        imgBackExtra.setOnClickListener(v -> onBackPressed());
        // When neither share case applies, this Bundle stays empty, so page 0 finds no "uri" and
        // opens no composer.
        Bundle shared = new Bundle();
        // The share is read only on first creation, so a recreated activity does not replay it
        // from the same intent.
        if (savedInstanceState == null && intent.getBooleanExtra("is_share_timeline", false)) {
            shared.putParcelable("uri", intent.getParcelableExtra("uri"));
            shared.putString("text", intent.getStringExtra("text"));
        } else if (savedInstanceState == null && Intent.ACTION_SEND.equals(intent.getAction())) {
            shared.putParcelable("uri", intent.getParcelableExtra(Intent.EXTRA_STREAM));
            shared.putString("text", intent.getStringExtra(Intent.EXTRA_TEXT));
        }
        view_pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Every position other than 0 gets the service providers' page, so only the
                // residents' page ever receives the shared Bundle.
                if (position != 0) return new TimelineServiceFragment();
                TimelineUserFragment residents = new TimelineUserFragment();
                // Each time page 0 is created it is handed this same Bundle, from which the
                // residents' page removes "uri" once used.
                residents.setArguments(shared);
                return residents;
            }

            @Override
            public int getItemCount() {
                // The count of 2 must match the cases in createFragment and the two tab labels
                // below.
                return 2;
            }
        });
        // Tab 0 reuses the toolbar's "timeline" text and tab 1 shows "service_provider"; attach()
        // links the tabs to the pager.
        new TabLayoutMediator(tb_view, view_pager, (tab, position) -> tab.setText(position == 0 ? title
                : preferenceManager.getJSONKeyStringObject("service_provider"))).attach();
        // false switches pages without a scroll animation; ViewPager2 clamps a "pos" outside 0..1
        // to the nearest page.
        view_pager.setCurrentItem(intent.getIntExtra("pos", 0), false);
    }

    /**
     * Saved posts.
     */
    @OnClick(R.id.iv_save_post)
    public void iv_save_post() {
        startActivity(new Intent(this, SavedFeedActivity.class));
    }

    /**
     * Timeline notifications.
     */
    @OnClick(R.id.iv_not_timeline)
    public void iv_not_timeline() {
        startActivity(new Intent(this, TimelineNotificationActivity.class));
    }
}
