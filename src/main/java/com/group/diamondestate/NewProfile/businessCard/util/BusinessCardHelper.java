/*
 * Static helpers for the business card screen: they list card choices, build a chosen card
 * template and fill it from profile data, capture a view as a bitmap, and save that bitmap as a
 * PNG before opening a share chooser. State is shared through the static view fields on
 * BusinessCardActivity and through the activity instance held in Delegate.businessCardActivity,
 * which must be set before initializeCardLayout runs. A typical flow builds a template with
 * initializeCardLayout, captures it with getLayoutScreenShot, then hands the bitmap to saveImage.
 * The saved file's absolute path is also written to PreferenceManager.
 */
package com.group.diamondestate.NewProfile.businessCard.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.group.diamondestate.AppLevel;
import com.group.diamondestate.R;
import com.group.diamondestate.NewProfile.businessCard.BusinessCardActivity;
import com.group.diamondestate.NewProfile.businessCard.CardsAdapter;
import com.group.diamondestate.NewProfile.businessCard.ChooseCardFragment;
import com.group.diamondestate.networkResponce.CardResponse;
import com.group.diamondestate.networkResponce.ProfessionalDetailResponse;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BusinessCardHelper {

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current size, so the view must
     * already be measured and laid out. A zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException. The caller owns the returned bitmap.
     */
    public static Bitmap getLayoutScreenShot(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Sets up a vertical, non-reversed list whose CardsAdapter gets the fragment and card
     * response. setHasFixedSize(true) tells RecyclerView that adapter content changes will not
     * change the list's own size.
     */
    public static void initCards(Context context, RecyclerView recyclerView, ChooseCardFragment fragment, CardResponse cardResponse) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        CardsAdapter recyclerViewAdapter = new CardsAdapter(context, fragment, cardResponse);
        recyclerView.setAdapter(recyclerViewAdapter);
    }

    public static void saveImage(Context context, Bitmap bitmap, String name, boolean isSave) {

        File file;
        FileOutputStream out = null;
        PreferenceManager preferenceManager = new PreferenceManager(context);
        String packageName = context.getPackageName();

        try {
            // The folder is built from getExternalFilesDir(null), which needs no storage
            // permission; mkdirs also creates any missing parent folders.
            File folder = new File(context.getExternalFilesDir(null) + "/Northwind/Business Cards/");
            if (!folder.exists()) {
                folder.mkdirs();
            }
            // Reusing the same name overwrites the earlier file, because FileOutputStream
            // truncates an existing file. For example, name "card" is saved as "card.png".
            file = new File(folder, name + ".png");
            out = new FileOutputStream(file);
            BufferedOutputStream bos = new BufferedOutputStream(out);

            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            // The data is flushed and closed before the path is stored and scanned, so the scanner
            // sees the complete file.
            bos.flush();
            bos.close();
            // Stores the last saved card's path so other code can find it later.
            preferenceManager.setBusinessCardName(file.getAbsolutePath());

            // The callback receives the URI the scanner assigned, and that URI is sent as
            // EXTRA_STREAM rather than a raw file path.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
                if (isSave) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    shareIntent.setPackage(packageName);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    context.startActivity(Intent.createChooser(shareIntent, "Share with"));
                } else {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    context.startActivity(Intent.createChooser(shareIntent, "Share with"));

                }
            });

        } catch (IOException e) {
            Tools.toast(context, "Error saving image file", VariableBag.ERROR);
            Log.w("TAG", "Error saving image file: " + e.getMessage());
        }
    }

    /**
     * Inflates the template for layoutTye, which maps 1 to 15 onto card_template_one through
     * card_template_fifteen. It swaps that template into the activity's preview container and
     * repoints BusinessCardActivity's static views at it. It then loads the background image and
     * fills both the activity's edit fields and the card's own text views from preferences and the
     * ProfessionalDetailResponse. Any value outside 1 to 15 leaves layoutID at 0.
     */
    public static void initializeCardLayout(Context context, int layoutTye, CardResponse.VisitCard visitCard) {
        PreferenceManager preferenceManager = new PreferenceManager(context);
        int layoutID = 0;
        switch (layoutTye) {
            case 1:
                layoutID = R.layout.card_template_one;
                break;
            case 2:
                layoutID = R.layout.card_template_two;
                break;
            case 3:
                layoutID = R.layout.card_template_three;
                break;
            case 4:
                layoutID = R.layout.card_template_four;
                break;
            case 5:
                layoutID = R.layout.card_template_five;
                break;
            case 6:
                layoutID = R.layout.card_template_six;
                break;
            case 7:
                layoutID = R.layout.card_template_seven;
                break;
            case 8:
                layoutID = R.layout.card_template_eight;
                break;
            case 9:
                layoutID = R.layout.card_template_nine;
                break;
            case 10:
                layoutID = R.layout.card_template_ten;
                break;
            case 11:
                layoutID = R.layout.card_template_eleven;
                break;
            case 12:
                layoutID = R.layout.card_template_twelve;
                break;
            case 13:
                layoutID = R.layout.card_template_thirteen;
                break;
            case 14:
                layoutID = R.layout.card_template_fourteen;
                break;
            case 15:
                layoutID = R.layout.card_template_fifteen;
                break;
        }

        // The profile may be null; every later use of it checks for null first.
        ProfessionalDetailResponse professionalDetailResponse = Delegate.businessCardActivity.professionalDetailResponse;

        View v = LayoutInflater.from(context).inflate(layoutID, null, false);
        // Old templates are removed first, so the container holds only one card at a time.
        Delegate.businessCardActivity.activityBusinessCardBrowseCard.removeAllViews();
        // Gives the template the container's declared layout width and height, so it takes the
        // same size as the preview area.
        Delegate.businessCardActivity.activityBusinessCardBrowseCard.addView(v, Delegate.businessCardActivity.activityBusinessCardBrowseCard.getLayoutParams().width, Delegate.businessCardActivity.activityBusinessCardBrowseCard.getLayoutParams().height);

        // Records the active template so later code can tell which card is shown.
        BusinessCardActivity.currentLayoutType = layoutTye;

        // These static fields are replaced on every call, so any later write to
        // BusinessCardActivity.logo, fullName, email and the rest goes to the template just
        // inflated.
        BusinessCardActivity.logo = (ImageView) v.findViewById(R.id.logo);
        try {
            // White label builds load the company logo with no placeholder; other builds show
            // logo_trans while loading and if loading fails.
            if (VariableBag.WHITE_LABEL_APP) {
                Glide.with(AppLevel.getInstance()).load(preferenceManager.getKeyValueString("companyLogo")).into(BusinessCardActivity.logo);
            } else {
                Glide.with(AppLevel.getInstance()).load(preferenceManager.getKeyValueString("companyLogo")).apply(new RequestOptions().placeholder(R.drawable.logo_trans).error(R.drawable.logo_trans)).into(BusinessCardActivity.logo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The templates share the same view ids, textView1 to textView7 for name, title, phone,
        // email, address, company and website, so one lookup block works for all fifteen.
        BusinessCardActivity.fullName = (TextView) v.findViewById(R.id.textView1);
        BusinessCardActivity.jobTitle = (TextView) v.findViewById(R.id.textView2);
        BusinessCardActivity.phone = (TextView) v.findViewById(R.id.textView3);
        BusinessCardActivity.email = (TextView) v.findViewById(R.id.textView4);
        BusinessCardActivity.address = (TextView) v.findViewById(R.id.textView5);
        BusinessCardActivity.company = (TextView) v.findViewById(R.id.textView6);
        BusinessCardActivity.website = (TextView) v.findViewById(R.id.textView7);
        BusinessCardActivity.iv_website = (ImageView) v.findViewById(R.id.iv_website_icon);
        BusinessCardActivity.iv_email = (ImageView) v.findViewById(R.id.iv_email_icon);


        ImageView iv = (ImageView) v.findViewById(R.id.ivCard);


        // Hiding Layout view until foreground image load successful
        Delegate.businessCardActivity.hideView(true);

        RequestOptions requestOptions = new RequestOptions().dontAnimate();
        // The memory cache is skipped so the empty card background is fetched again for each
        // template. Both listener callbacks unhide the layout, so it becomes visible again whether
        // the load succeeds or fails. Returning false lets Glide place the drawable into iv as
        // usual.
        Glide.with(AppLevel.getInstance()).load(visitCard.getCardEmpty()).apply(requestOptions.skipMemoryCache(true)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                Delegate.businessCardActivity.hideView(false);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                Delegate.businessCardActivity.hideView(false);
                return false;
            }
        }).into(iv);

        // The full name comes from preferences and is set even when no profile is loaded.
        Delegate.businessCardActivity.activityBusinessCardEtFullName.setText(preferenceManager.getKeyValueString("fullName"));
        if (professionalDetailResponse != null) {
            Delegate.businessCardActivity.setLogo(professionalDetailResponse.getCompanyLogo());
            Delegate.businessCardActivity.activityBusinessCardEtJobTitle.setText(professionalDetailResponse.getDesignation());
            Delegate.businessCardActivity.activityBusinessCardEtPhone.setText(professionalDetailResponse.getCompanyContactNumber());
            Delegate.businessCardActivity.activityBusinessCardEtEmail.setText(professionalDetailResponse.getUserEmail());
            // The card's email and website text are overwritten only when the trimmed value has
            // more than 2 characters. Otherwise the template's own text stays.
            if (professionalDetailResponse.getUserEmail() != null && professionalDetailResponse.getUserEmail().trim().length() > 2)
                BusinessCardActivity.email.setText(professionalDetailResponse.getUserEmail().trim());
            if (professionalDetailResponse.getCompanyWebsite() != null && professionalDetailResponse.getCompanyWebsite().trim().length() > 2)
                BusinessCardActivity.website.setText(professionalDetailResponse.getCompanyWebsite().trim());
            Delegate.businessCardActivity.activityBusinessCardEtCompanyName.setText(professionalDetailResponse.getCompanyName());
            Delegate.businessCardActivity.activityBusinessCardEtCompanyAddress.setText(professionalDetailResponse.getCompanyAddress());
            if (professionalDetailResponse.getCompanyWebsite() == null) {
                Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setText("");
            } else if (professionalDetailResponse.getCompanyWebsite().trim().toLowerCase().startsWith("https")) {
                Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setText(professionalDetailResponse.getCompanyWebsite().trim()
                        .toLowerCase()
                        .replace("https://", ""));
            } else if (professionalDetailResponse.getCompanyWebsite().trim().toLowerCase().startsWith("http")) {
                Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setText(professionalDetailResponse.getCompanyWebsite().trim()
                        .toLowerCase()
                        .replace("http://", ""));
            } else {
                Delegate.businessCardActivity.activityBusinessCardEtCompanyWebsite.setText(professionalDetailResponse.getCompanyWebsite().trim()
                        .toLowerCase());
            }
        }
        // Visibility uses the untrimmed length greater than 1, a different test from the trimmed
        // length greater than 2 used for the text. A website of "ab" is therefore shown while the
        // card keeps the template's own text.
        if (professionalDetailResponse != null && professionalDetailResponse.getCompanyWebsite() != null && professionalDetailResponse.getCompanyWebsite().length() > 1) {
            BusinessCardActivity.iv_website.setVisibility(View.VISIBLE);
            BusinessCardActivity.website.setVisibility(View.VISIBLE);
        } else {
            BusinessCardActivity.iv_website.setVisibility(View.GONE);
            BusinessCardActivity.website.setVisibility(View.GONE);
        }

        // The email row follows the same rule: its icon and text are hidden together when there is
        // no usable value.
        if (professionalDetailResponse != null && professionalDetailResponse.getUserEmail() != null && professionalDetailResponse.getUserEmail().length() > 1) {
            BusinessCardActivity.iv_email.setVisibility(View.VISIBLE);
            BusinessCardActivity.email.setVisibility(View.VISIBLE);
        } else {
            BusinessCardActivity.iv_email.setVisibility(View.GONE);
            BusinessCardActivity.email.setVisibility(View.GONE);
        }

        // Sharing is enabled only after the template has been built and filled.
        Delegate.businessCardActivity.isShareEnable = true;

    }
}
