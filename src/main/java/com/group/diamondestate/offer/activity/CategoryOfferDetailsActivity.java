/*
 * Shows the details of one offer passed in the intent extras under "categoryOffer": the store
 * image, the offer name, a validity range, the HTML description in a WebView and, when present, a
 * coupon code. Label text comes from keyed strings that PreferenceManager.getJSONKeyStringObject
 * returns. onCreate fills the screen and stores the offer in storeOffer. The click handlers read
 * storeOffer to open the offer link in a browser or copy the coupon code, and ivBack leaves the
 * screen. ButterKnife.bind must run after setContentView, because every @BindView field stays null
 * until then.
 */
package com.group.diamondestate.offer.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.group.diamondestate.R;
import com.group.diamondestate.offer.responses.CategoryOfferListResponse;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.text.ParseException;
import java.util.Date;

@SuppressLint("NonConstantResourceId")
public class CategoryOfferDetailsActivity extends AppCompatActivity{
    @BindView(R.id.relLayTop)
    public RelativeLayout relLayTop;
    @BindView(R.id.ivStoreImage)
    public ImageView ivStoreImage;
    @BindView(R.id.llBottomShadow)
    public LinearLayout llBottomShadow;
    @BindView(R.id.tvCategoryName)
    public TextView tvCategoryName;
    @BindView(R.id.llToolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.relLayData)
    public RelativeLayout relLayData;
    @BindView(R.id.tvOfferCategory)
    public TextView tvOfferCategory;
    @BindView(R.id.tvOfferName)
    public TextView tvOfferName;
    @BindView(R.id.tvOfferValidity)
    public TextView tvOfferValidity;
    @BindView(R.id.webViewDescription)
    public WebView webViewDescription;
    @BindView(R.id.cardViewOffer)
    public CardView cardViewOffer;
    @BindView(R.id.tvCouponCode)
    public TextView tvCouponCode;
    @BindView(R.id.tvViewOffer)
    public TextView tvViewOffer;
    @BindView(R.id.tvDescription)
    public TextView tvDescription;

    @BindView(R.id.llCoupon)
    public LinearLayout llCoupon;

    /**
     * The offer read from the intent in onCreate, which the click handlers cardViewOffer and
     * ivCopy read later.
     */
    public CategoryOfferListResponse.OffersList storeOffer;
    public Bundle bundle;
    private PreferenceManager preferenceManager;
    /**
     * Reparses a "yyyy-MM-dd HH:mm:ss" timestamp and formats it as "dd-MMM-yyyy". It returns an
     * empty string on API levels below 24 and when the input does not match the pattern.
     */
    @SuppressLint("NewApi")
    public static String getFormattedDate(String input) {
        try {
            SimpleDateFormat simpleDateFormat;
            // android.icu.text.SimpleDateFormat exists only from API 24 (N), which is why NewApi
            // is suppressed and older devices get an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = simpleDateFormat.parse(input);
                // The "MMM" pattern gives a short month name in the device's default locale.
                simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");

                return simpleDateFormat.format(date);

            } else {
                return "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_offer_details);
        // Must follow setContentView, since binding looks the views up in the layout that was just
        // inflated.
        ButterKnife.bind(this);

        Tools.setSystemBarColor(this);

        preferenceManager = new PreferenceManager(CategoryOfferDetailsActivity.this);
        tvViewOffer.setText(preferenceManager.getJSONKeyStringObject("view_offer"));
        tvDescription.setText(preferenceManager.getJSONKeyStringObject("description"));

        bundle = new Bundle();
        // getExtras returns null when the intent carries no extras; the check below then leaves
        // only the label texts set above.
        bundle = getIntent().getExtras();

        if (bundle != null) {
            // storeOffer stays null if the extra is missing. In that case the click handlers throw
            // inside their try blocks, and the exception is only printed.
            storeOffer = (CategoryOfferListResponse.OffersList) bundle.getSerializable("categoryOffer");
            if (storeOffer != null) {

                Tools.displayImage(CategoryOfferDetailsActivity.this, ivStoreImage, storeOffer.getStoreImageUrl());
                tvOfferCategory.setText(storeOffer.getStoreName());
                // The store name is set on the view but the view is hidden.
                tvOfferCategory.setVisibility(View.GONE);
                tvOfferName.setText(storeOffer.getOfferName());

                // Joins the label, start date, "to" label and end date. A date that fails to parse
                // becomes empty, so the labels still show.
                tvOfferValidity.setText(preferenceManager.getJSONKeyStringObject("offer_valid_till") +
                        getFormattedDate(storeOffer.getStartDate()) + preferenceManager.getJSONKeyStringObject("to") +
                        getFormattedDate(storeOffer.getEndDate()));
                // A null base URL means the description HTML is rendered as given, decoded as
                // UTF-8.
                webViewDescription.loadDataWithBaseURL(null, storeOffer.getDescription(), "text/html", "UTF-8", null);
                // The coupon row is shown only when the code has non-blank content and a raw
                // length above one. For example, " A" is shown as "A" because its length is 2,
                // while "A" alone stays hidden. Otherwise llCoupon keeps whatever visibility the
                // layout gives it.
                if (storeOffer.getCouponCode() != null
                        && !storeOffer.getCouponCode().trim().isEmpty() && storeOffer.getCouponCode().length() > 1) {
                    llCoupon.setVisibility(View.VISIBLE);
                    tvCouponCode.setText(storeOffer.getCouponCode().trim());
                }
            }
        }
    }

    @OnClick(R.id.ivBack)
    public void ivBack() {
        // Hands off to the standard back handling, which finishes this activity.
        super.onBackPressed();
    }

    @OnClick(R.id.cardViewOffer)
    public void cardViewOffer() {
        try {
            if (storeOffer.getOfferUrl() != null && storeOffer.getOfferUrl().length() > 1) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeOffer.getOfferUrl()));
                startActivity(browserIntent);
            } else {
                Toast.makeText(CategoryOfferDetailsActivity.this,
                        preferenceManager.getJSONKeyStringObject("offer_link_not_available"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivCopy)
    public void ivCopy() {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, storeOffer.getCouponCode());
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(CategoryOfferDetailsActivity.this,
                        preferenceManager.getJSONKeyStringObject("coupon_code_copied"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(CategoryOfferDetailsActivity.this,
                        preferenceManager.getJSONKeyStringObject("failed"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
