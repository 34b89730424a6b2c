/*
 * Builds the landing screen shown before sign-in: the app name as title, a login link, a side menu
 * button and a HomeViewFragment placed in homeViewContainer. Tapping login starts
 * SelectSocietyActivity with every extra this activity was started with. llRateApp opens the store
 * listing of this package, trying the market scheme first and falling back to the web page.
 * tv_share offers the app's share text through a chooser.
 */
package com.group.diamondestate.builderlandingpage.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.builderlandingpage.ui.fragment.HomeViewFragment;
import com.group.diamondestate.builderlandingpage.ui.fragment.SideBarFragment;
import com.group.diamondestate.selectsociety.SelectSocietyActivity;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.VariableBag;

/**
 * The builder landing page that white-label builds show before sign-in: HomeViewFragment with a
 * side menu (SideBarFragment, which calls back llRateApp() and tv_share()) and a login link that
 * goes on to the society choice with the extras this screen was started with (countryId, stateId,
 * cityId, isFromSetting, countryCode, languageId, langResponse).
 */
public class HomeViewActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_home_view;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(preferenceManager.getCurrentAppName());
        TextView tvHomeLogin = findViewById(R.id.tvHomeLogin);
        // The label text is looked up by key through preferenceManager, not from string resources.
        tvHomeLogin.setText(preferenceManager.getJSONKeyStringObject("login"));
        tvHomeLogin.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent selectSociety = new Intent(HomeViewActivity.this, SelectSocietyActivity.class);
                // putExtras(Intent) copies the whole extras bundle of the starting intent, so
                // whatever this screen received is passed on without listing the keys.
                selectSociety.putExtras(getIntent());
                startActivity(selectSociety);
            }
        });
        findViewById(R.id.ivSideMenu).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A new side menu dialog is created on each tap and shown under the tag sideBar.
                new SideBarFragment().show(getSupportFragmentManager(), "sideBar");
            }
        });
        // The fragment is added only on a first start. After recreation the fragment manager
        // restores it, and replacing it again would throw away the restored fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.homeViewContainer, new HomeViewFragment()).commit();
        }
    }

    public void llRateApp() {
        // Uses the market scheme with this app's own package id, so each white-label build opens
        // its own listing.
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it, and the
        // other two flags open it as a separate task and document.
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            // Reached only when no installed app handles the market scheme; it opens the same
            // listing as a web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
        tools.activity_anim(this);
    }

    public void tv_share() {
        // Plain text share: the subject is the app name and the body is the text stored under
        // VariableBag.SHARE_APP_CONTENT.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, preferenceManager.getCurrentAppName());
        share.putExtra(Intent.EXTRA_TEXT, preferenceManager.getKeyValueString(VariableBag.SHARE_APP_CONTENT));
        // createChooser shows the app picker each time, titled with the share_app text.
        startActivity(Intent.createChooser(share, preferenceManager.getJSONKeyStringObject("share_app")));
    }
}
