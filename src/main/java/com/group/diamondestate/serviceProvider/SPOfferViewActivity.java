/*
 * Shows one service provider's timeline post, passed in the launching intent as a serialized feed
 * item under the "feed" key. The screen fills in the name, text, address, category, logo, post
 * image and optional card and text colours. Its buttons open a WhatsApp chat, the phone dialer,
 * or, after a location permission check, the provider's detail screen with the provider's user id.
 * The close icon finishes the activity. If the extras or the feed are missing, the provider views
 * stay empty and only the profile label text and the close icon are set up.
 */
package com.group.diamondestate.serviceProvider;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.group.diamondestate.R;
import com.group.diamondestate.askPermission.PermissionHandler;
import com.group.diamondestate.askPermission.Permissions;
import com.group.diamondestate.networkResponce.NewsFeedSPResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

public class SPOfferViewActivity extends AppCompatActivity {
    /**
     * ButterKnife.bind fills these fields in onCreate, and they must stay non-private so the
     * binding class can assign them.
     */
    @BindView(R.id.sp_logo)
    public ImageView sp_logo;
    @BindView(R.id.iv_img1)
    public ImageView iv_img1;
    @BindView(R.id.tv_sp_name)
    public FincasysTextView tv_sp_name;
    @BindView(R.id.tv_contant)
    public TextView tv_contant;
    @BindView(R.id.iv_call)
    public ImageView iv_call;
    @BindView(R.id.card_bg)
    public CardView card_bg;
    @BindView(R.id.iv_whatsapp)
    public ImageView iv_whatsapp;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.tv_profile)
    public FincasysTextView tv_profile;
    @BindView(R.id.tv_sp_cat)
    public FincasysTextView tv_sp_cat;
    @BindView(R.id.tv_sp_address)
    public FincasysTextView tv_sp_address;
    @BindView(R.id.lin_view_profile)
    public LinearLayout lin_view_profile;
    /**
     * Created in onCreate before any label text is read from it.
     */
    public PreferenceManager preferenceManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spofferdetail_view);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates. A missing id makes bind throw.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        Bundle bundle = getIntent().getExtras();
        tv_profile.setText(preferenceManager.getJSONKeyStringObject("view_profile"));

        if (bundle != null) {
            // The cast assumes the sender stored a NewsFeedSPResponse.Feed. This local is captured
            // by every click listener below.
            NewsFeedSPResponse.Feed feed = (NewsFeedSPResponse.Feed) bundle.getSerializable("feed");
            if (feed != null) {
                tv_sp_name.setText(feed.getService_provider_name());
                tv_contant.setText(feed.getServiceProviderTimelineDetail());
                tv_sp_address.setText(feed.getService_provider_address());
                Tools.displayImageProfile(this, sp_logo, feed.getService_provider_user_image());
                Glide.with(this).load(feed.getServiceProviderTimelineImage()).into(iv_img1);
                tv_sp_cat.setTextWithMarquee(feed.getServiceProviderCategoryName());

                // Colours are applied only when the string is non-empty. Color.parseColor throws
                // IllegalArgumentException for text it cannot read: for example "#FF0000" parses,
                // while "FF0000" throws.
                if (feed.getCardColour() != null && feed.getCardColour().length() > 0)
                    card_bg.setCardBackgroundColor(Color.parseColor(feed.getCardColour()));

                if (feed.getTextColour() != null && feed.getTextColour().length() > 0) {
                    // The same text colour goes to the body text, its links and the provider name.
                    // The category, address and profile labels keep their layout colours.
                    tv_contant.setTextColor(Color.parseColor(feed.getTextColour()));
                    tv_contant.setLinkTextColor(Color.parseColor(feed.getTextColour()));
                    tv_sp_name.setTextColor(Color.parseColor(feed.getTextColour()));
                }

                // The WhatsApp icon is shown and given a listener only when a number is present.
                // Otherwise it is removed from the layout with no listener.
                if (feed.getService_provider_whatsapp_with_code() != null && feed.getService_provider_whatsapp_with_code().length() > 0){
                    iv_whatsapp.setVisibility(View.VISIBLE);
                    iv_whatsapp.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            Tools.openWhatsAppConversationUsingUri(SPOfferViewActivity.this, feed.getService_provider_whatsapp_with_code(), "Hi..\n" + "Inquiry from Example app");
                        }
                    });
                }else {
                    iv_whatsapp.setVisibility(View.GONE);
                }

                // The profile label and the profile layout below run the same flow. Both location
                // permissions are requested, and only the handler's onGranted opens the detail
                // screen, passing the provider's user id under "sp_id".
                tv_profile.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Permissions.check(SPOfferViewActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, getString(R.string.location_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(SPOfferViewActivity.this, ServiceProviderMoreDetailActivity.class);
                                intent.putExtra("sp_id", feed.getService_provider_users_id());
                                startActivity(intent);
                            }
                        });
                    }
                });
                lin_view_profile.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Permissions.check(SPOfferViewActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, getString(R.string.location_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                Intent intent = new Intent(SPOfferViewActivity.this, ServiceProviderMoreDetailActivity.class);
                                intent.putExtra("sp_id", feed.getService_provider_users_id());
                                startActivity(intent);
                            }
                        });
                    }
                });

                // The dialer receives the phone number exactly as stored in the feed.
                iv_call.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Tools.callDialer(SPOfferViewActivity.this, feed.getService_provider_phone());
                    }
                });
            }
        }
        // Attached outside the null checks so the close icon works even when no feed was passed.
        iv_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
    }
}
