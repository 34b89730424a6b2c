/*
 * Shows property listings in a ViewPager2 with two tab labels, all properties and my properties,
 * where the second tab and page appear only when the stored userType is "0". When the launching
 * intent carries a different society id, it first copies that society's cached login data into
 * preferences so the screen runs under the new society. It then sets localized labels, records
 * itself in Delegate.propertyConfirmActivity and builds the pager. The tab labels and the pager
 * drive each other: tapping a tab restyles it, plays a slide animation and then moves the pager,
 * while a page change calls the same tab method to restyle the labels.
 */
package com.group.diamondestate.rentAndSell;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.LoginResponse;
import com.group.diamondestate.rentAndSell.fragment.MyProperyFragment;
import com.group.diamondestate.rentAndSell.fragment.OtherPropertyFragment;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

@SuppressLint({})
public class PropertyConfirmActivity extends BaseActivityClass {

    @SuppressLint({})
    @BindView(R.id.viewPager_property)
    public ViewPager2 viewPager;

    @SuppressLint({})
    @BindView(R.id.tvallProperties)
    public FincasysTextView tvallProperties;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @SuppressLint({})
    @BindView(R.id.tvMyProperties)
    public FincasysTextView tvMyProperties;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;
    @BindView(R.id.lin_propertiy)
    public LinearLayout lin_propertiy;
    // Loaded once in onViewReady; each tab tap attaches a fresh listener to the same Animation
    // object, replacing the one set by the previous tap.
    public Animation left, right;
    public ViewPagerAdapter viewPagerAdapter;
    // Kept so initCode can unregister the previous callback before it registers a new one.
    private ViewPager2.OnPageChangeCallback pageChangeCallback;


    @SuppressLint({})
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        left = AnimationUtils.loadAnimation(PropertyConfirmActivity.this, R.anim.anim_slide_in_left);
        right = AnimationUtils.loadAnimation(PropertyConfirmActivity.this, R.anim.anim_slide_in_right);

        // A switch happens only when society_id is present, is not "0" and differs from the stored
        // society id, compared without case. Example: extras society_id "12" with stored id "7"
        // sets the change flags and calls changeSociety("12"); extras "7" changes nothing.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.getString("society_id") != null && !b.getString("society_id").equalsIgnoreCase("0")) {
                if (!b.getString("society_id").equalsIgnoreCase(preferenceManager.getSocietyId())) {
                    VariableBag.IS_SOCIETY_CHANGE = true;
                    VariableBag.SOCIETY_CHANGE_ID = b.getString("society_id");
                    changeSociety(b.getString("society_id"));
                }

            }
        }

        // Concatenating with "" turns a null lookup into the text "null" instead of passing null
        // into capitalize.
        tvTitle.setText(Tools.capitalize(preferenceManager.getJSONKeyStringObject("properties") + ""));
        // Static reference to this instance; onDestroy clears it only if it still points here.
        Delegate.propertyConfirmActivity=PropertyConfirmActivity.this;
        // Uses the same userType test as ViewPagerAdapter.getItemCount, so the tab strip is
        // visible exactly when the pager has two pages. When changeSociety ran above on the main
        // thread, runOnUiThread executed its body at once, so this already reads the new society's
        // userType.
        if(preferenceManager.getKeyValueString("userType").equalsIgnoreCase("0")){
            lin_propertiy.setVisibility(View.VISIBLE);
        }else{
            lin_propertiy.setVisibility(View.GONE);
        }

        // Builds the pager after the tab strip visibility is set; the callback it registers calls
        // the tab methods, which restyle both labels.
        initCode();
        tvallProperties.setText(preferenceManager.getJSONKeyStringObject("all_properties") + "");
        tvMyProperties.setText(preferenceManager.getJSONKeyStringObject("my_properties") + "");
        // The back image closes the screen.
        imgBackExtra.setOnClickListener(v -> finish());

    }

    // Loads the LoginResponse cached in preferences under the society id and, when it exists with
    // a society id that is not null or "0", overwrites the current user, unit, society, location
    // and server settings with its values. Otherwise nothing is stored. Runs through
    // runOnUiThread, which executes immediately when already on the main thread and is posted
    // otherwise.
    @SuppressLint({})
    public void changeSociety(String socityID) {
        runOnUiThread(() -> {
            LoginResponse loginResponse1 = preferenceManager.getObject(socityID, LoginResponse.class);
            if(loginResponse1!=null && loginResponse1.getSocietyId()!=null && !loginResponse1.getSocietyId().equalsIgnoreCase("0")){
                preferenceManager.setCurrentSociety("currentSociety", loginResponse1.getSocietyId());
                // A language JSON missing or shorter than 10 characters counts as absent. It is
                // then filled from the current society's language id and JSON; this must happen
                // before setSocietyId below, because getSocietyId here still returns the old
                // society.
                String responseLang = languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + loginResponse1.getSocietyId());
                if (responseLang == null || responseLang.length() < 10) {
                    languagePreferenceManager.setKeyValueString("language_id" + loginResponse1.getSocietyId(), preferenceManager.getLanguageId());
                    languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + loginResponse1.getSocietyId(), languagePreferenceManager.getJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId()));
                }

                preferenceManager.setRegisteredUserId(loginResponse1.getUserId());
                preferenceManager.setSocietyId(loginResponse1.getSocietyId());
                preferenceManager.setBlockId(loginResponse1.getBlockId());
                preferenceManager.setFloorId(loginResponse1.getFloorId());
                preferenceManager.setUnitId(loginResponse1.getUnitId());
                preferenceManager.setBaseUrl(loginResponse1.getBase_url());
                preferenceManager.setApikey(loginResponse1.getApiKey());
                preferenceManager.setKeyValueString(VariableBag.USER_ID, loginResponse1.getUserId());
                preferenceManager.setKeyValueString("userProfile", loginResponse1.getUserProfilePic());

                preferenceManager.setKeyValueString("firstName", loginResponse1.getUserFirstName());
                preferenceManager.setKeyValueString("lastName", loginResponse1.getUserLastName());
                // Example: first name "Asha" and last name "Rao" store the full name "Asha Rao".
                preferenceManager.setKeyValueString(VariableBag.FULL_NAME, loginResponse1.getUserFirstName() + " " + loginResponse1.getUserLastName());
                preferenceManager.setKeyValueString("email", loginResponse1.getUserEmail());
                preferenceManager.setKeyValueString("mobile", loginResponse1.getUserMobile());
                preferenceManager.setKeyValueString(VariableBag.Country_Code, loginResponse1.getCountry_code());
                preferenceManager.setKeyValueString(VariableBag.USER_Mobile, loginResponse1.getUserMobile());

                preferenceManager.setKeyValueString(
                        VariableBag.USER_PUBLIC_MOBILE, loginResponse1.getPublic_mobile()
                );
                preferenceManager.setUserGender(loginResponse1.getGender());
                preferenceManager.setUserFullName(VariableBag.FULL_NAME, loginResponse1.getUserFullName());

                preferenceManager.setKeyValueString(VariableBag.BLOCK_NAME, loginResponse1.getBlockName());
                preferenceManager.setKeyValueString(VariableBag.FLOOR_NAME, loginResponse1.getFloorName());

                preferenceManager.setKeyValueString("memberSub", loginResponse1.getMemberStatus());

                // The privacy flag is true for any public_mobile value other than "1", ignoring
                // case.
                preferenceManager.setKeyValueBoolean("privecy", !loginResponse1.getPublic_mobile().equalsIgnoreCase("1"));
                // Visitor approval is true only for "1", ignoring case.
                preferenceManager.setKeyValueBoolean("visitor_approved", loginResponse1.getVisitorApproved().equalsIgnoreCase("1"));
                preferenceManager.setSocietyCity(loginResponse1.getCityName());
                preferenceManager.setKeyValueString("society_address", loginResponse1.getSocietyAddress());
                preferenceManager.setKeyValueString("society_latitude", loginResponse1.getSocietyLatitude());
                preferenceManager.setKeyValueString("society_longitude", loginResponse1.getSocietyLongitude());
                // When the country id is present, state and city are copied with it; otherwise
                // only the default country id is stored and the previous state and city ids stay
                // unchanged.
                if(loginResponse1.getCountryId()!=null && loginResponse1.getCountryId().length()>0){
                    preferenceManager.setCountryID(loginResponse1.getCountryId());
                    preferenceManager.setStateID(loginResponse1.getStateId());
                    preferenceManager.setCityID(loginResponse1.getCityId());
                }else {
                    preferenceManager.setCountryID(VariableBag.DEFAULT_COUNTRY_ID);
                }
                // The chat user id is the society id followed directly by the mobile number, so
                // society "12" and mobile "5550100" give "125550100".
                preferenceManager.setChatUserId(loginResponse1.getSocietyId() + loginResponse1.getUserMobile());

                // Read by onViewReady and ViewPagerAdapter.getItemCount to decide whether the
                // second tab exists.
                preferenceManager.setKeyValueString("userType", loginResponse1.getUserType());


                preferenceManager.setAboutSelf(loginResponse1.getAboutBusiness());
                // The date of birth is written only when present, so a null value keeps the
                // previously stored one.
                if (loginResponse1.getMemberDateOfBirth() != null) {
                    preferenceManager.setKeyValueString("dob", loginResponse1.getMemberDateOfBirth());
                }
                preferenceManager.setKeyValueString("baseUrl", loginResponse1.getBase_url());
                Tools.log("*** URL BASE - ", loginResponse1.getBase_url());
                preferenceManager.setObject("familyMembar", loginResponse1.getMember());
                preferenceManager.setObject("emergencyNum", loginResponse1.getEmergency());
                // These keys are read back from preferences after the writes above, so crash
                // reports carry the switched society's values.
                FirebaseCrashlytics.getInstance().setCustomKey("SocietyId", preferenceManager.getSocietyId());
                FirebaseCrashlytics.getInstance().setCustomKey("SocietyName", preferenceManager.getSocietyName());
                FirebaseCrashlytics.getInstance().setCustomKey("BaseUrl", preferenceManager.getBaseUrl());

                FirebaseCrashlytics.getInstance().setCustomKey("UserId", preferenceManager.getRegisteredUserId());
                FirebaseCrashlytics.getInstance().setCustomKey("CurrentLoginResponse", new Gson().toJson(loginResponse1));
                FirebaseCrashlytics.getInstance().setUserId("" + preferenceManager.getSocietyId());
            }
        });
    }

    // Rebuilds the pager on the main thread by rerunning initCode, so it can be called from a
    // background thread.
    public void refreshFcm() {
        runOnUiThread(() -> initCode());
    }

    private void initCode() {
        // Every call creates a new adapter and replaces the page callback on the same
        // ViewPager2.
        viewPagerAdapter = new ViewPagerAdapter(PropertyConfirmActivity.this);
        viewPager.setAdapter(viewPagerAdapter);
        // Unregistering the old callback keeps repeated calls from stacking several callbacks that
        // would each call the tab methods.
        if (pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        // Position 0 selects the all-properties tab and any other position the my-properties tab.
        // When the pager already reports that position as current, the tab method takes its
        // restyle-only branch instead of animating.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    tvallProperties();
                } else {
                    tvMyProperties();
                }

            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // With at most two pages, a limit of 2 keeps every page's fragment alive instead of
        // recreating it on each switch.
        viewPager.setOffscreenPageLimit(2);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only when it still points to this instance, so it does not
        // wipe a newer instance that registered itself since.
        if (Delegate.propertyConfirmActivity == PropertyConfirmActivity.this) {
            Delegate.propertyConfirmActivity = null;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_property_confirm;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the activity, and the event is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.tvallProperties)
    @SuppressLint({})
    public void tvallProperties() {
        // When page 0 is not current, the other label is hidden during the slide, this label takes
        // the selected style, and the animation's end shows the other label again and moves the
        // pager to page 0. Setting the listener just after startAnimation still works because the
        // animation begins on a later frame.
        if (viewPager.getCurrentItem() != 0) {
            tvMyProperties.setVisibility(View.INVISIBLE);
            tvMyProperties.setBackground(null);
            tvMyProperties.setTextColor(ContextCompat.getColor(PropertyConfirmActivity.this, R.color.colorPrimaryDark));

            tvallProperties.setBackground(ContextCompat.getDrawable(PropertyConfirmActivity.this, R.drawable.building_resource_selected_tab_bg));
            tvallProperties.setTextColor(ContextCompat.getColor(PropertyConfirmActivity.this, R.color.text_color_white));

            tvallProperties.startAnimation(left);
            left.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvMyProperties.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(0);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            // Already on page 0, so the labels are only restyled without animation or a page
            // change, as happens when the page callback calls this for page 0.
            tvallProperties.setBackground(ContextCompat.getDrawable(PropertyConfirmActivity.this, R.drawable.building_resource_selected_tab_bg));
            tvallProperties.setTextColor(ContextCompat.getColor(PropertyConfirmActivity.this, R.color.text_color_white));
            tvMyProperties.setBackground(null);
            tvMyProperties.setTextColor(ContextCompat.getColor(PropertyConfirmActivity.this, R.color.colorPrimaryDark));

        }
    }

    @OnClick(R.id.tvMyProperties)
    @SuppressLint({})
    public void tvMyProperties() {
        // Mirror of tvallProperties for page 1: when page 1 is not current, the all-properties
        // label is hidden during the slide and the pager moves to page 1 when the animation ends.
        if (viewPager.getCurrentItem() != 1) {
            tvallProperties.setVisibility(View.INVISIBLE);
            tvallProperties.setBackground(null);
            tvallProperties.setTextColor(ContextCompat.getColor(PropertyConfirmActivity.this, R.color.colorPrimaryDark));
            tvMyProperties.setBackground(ContextCompat.getDrawable(PropertyConfirmActivity.this, R.drawable.building_resource_selected_tab_bg));
            tvMyProperties.setTextColor(ContextCompat.getColor(PropertyConfirmActivity.this, R.color.text_color_white));
            tvMyProperties.startAnimation(right);
            right.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvallProperties.setVisibility(View.VISIBLE);
                    viewPager.setCurrentItem(1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }else {
            // Already on page 1, so the labels are only restyled.
            tvMyProperties.setBackground(ContextCompat.getDrawable(PropertyConfirmActivity.this, R.drawable.building_resource_selected_tab_bg));
            tvMyProperties.setTextColor(ContextCompat.getColor(PropertyConfirmActivity.this, R.color.text_color_white));
            tvallProperties.setBackground(null);
            tvallProperties.setTextColor(ContextCompat.getColor(PropertyConfirmActivity.this, R.color.colorPrimaryDark));

        }
    }
    // Supplies OtherPropertyFragment for position 0 and MyProperyFragment for every other
    // position; only two positions ever exist.
    public class ViewPagerAdapter extends FragmentStateAdapter {

        public ViewPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int id) {

            if (id == 0) {
                return new OtherPropertyFragment();
            }

            return new MyProperyFragment();
        }

        @Override
        public int getItemCount() {
            // The count is read from preferences on each call: userType "0" gives both pages, any
            // other value only the first page.
            if(preferenceManager.getKeyValueString("userType").equalsIgnoreCase("0")){
                return 2;
            }
            else{
                return 1;
            }

        }
    }
}
