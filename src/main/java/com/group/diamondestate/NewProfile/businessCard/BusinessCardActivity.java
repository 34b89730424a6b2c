/*
 * Keeps the designer's state in static fields so that BusinessCardHelper and other classes can
 * reach the current template's views. Delegate.businessCardActivity gives them this activity.
 * onViewReady sets the translated labels and hooks each form field to one template text. It then
 * starts two requests: the society's about details and the list of card templates. Browsing
 * templates needs that list to have arrived. Sharing waits until isShareEnable is true, then saves
 * a screenshot of the card area.
 */
package com.group.diamondestate.NewProfile.businessCard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.group.diamondestate.NewProfile.businessCard.util.BusinessCardHelper;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.CardResponse;
import com.group.diamondestate.networkResponce.ProfessionalDetailResponse;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Business card designer: the resident picks a card template (ChooseCardFragment), the form fields
 * write into the template's texts, and the finished card is shared as an image.
 */
public class BusinessCardActivity extends BaseActivityClass {

    // The views of the template shown now (BusinessCardHelper.initializeCardLayout points them).
    public static int currentLayoutType;
    /**
     * Static, so they are not tied to one instance and stay null until a template has been set up;
     * fillOnType and setLogo check for null because the resident may type or load a logo before
     * choosing a template.
     */
    public static ImageView logo, iv_website, iv_email;
    public static TextView fullName, jobTitle, phone, email, address, company, website;

    @BindView(R.id.activityBusinessCardTvChooseYourTemplate)
    public TextView activityBusinessCardTvChooseYourTemplate;
    @BindView(R.id.activityBusinessCardTvFullName)
    public TextView activityBusinessCardTvFullName;
    @BindView(R.id.activityBusinessCardTvJobTitle)
    public TextView activityBusinessCardTvJobTitle;
    @BindView(R.id.activityBusinessCardTvPhone)
    public TextView activityBusinessCardTvPhone;
    @BindView(R.id.activityBusinessCardTvEmail)
    public TextView activityBusinessCardTvEmail;
    @BindView(R.id.activityBusinessCardTvCompanyName)
    public TextView activityBusinessCardTvCompanyName;
    @BindView(R.id.activityBusinessCardTvAddress)
    public TextView activityBusinessCardTvAddress;
    @BindView(R.id.activityBusinessCardTvWebsite)
    public TextView activityBusinessCardTvWebsite;
    @BindView(R.id.activityBusinessCardBrowseCard)
    public LinearLayout activityBusinessCardBrowseCard;
    @BindView(R.id.activityBusinessCardLin_b_form)
    public LinearLayout activityBusinessCardLin_b_form;
    @BindView(R.id.activityBusinessCardBg_card_demo)
    public ImageView activityBusinessCardBg_card_demo;
    @BindView(R.id.activityBusinessCardBtnShareInTimeline)
    public TextView activityBusinessCardBtnShareInTimeline;
    @BindView(R.id.activityBusinessCardEtFullName)
    public EditText activityBusinessCardEtFullName;
    @BindView(R.id.activityBusinessCardEtJobTitle)
    public EditText activityBusinessCardEtJobTitle;
    @BindView(R.id.activityBusinessCardEtPhone)
    public EditText activityBusinessCardEtPhone;
    @BindView(R.id.activityBusinessCardEtEmail)
    public EditText activityBusinessCardEtEmail;
    @BindView(R.id.activityBusinessCardEtCompanyName)
    public EditText activityBusinessCardEtCompanyName;
    @BindView(R.id.activityBusinessCardEtCompanyAddress)
    public EditText activityBusinessCardEtCompanyAddress;
    @BindView(R.id.activityBusinessCardEtCompanyWebsite)
    public EditText activityBusinessCardEtCompanyWebsite;

    /**
     * Set from the getAbout reply only when its status equals VariableBag.SUCCESS_CODE; any other
     * status, or a failed request, leaves it null.
     */
    public ProfessionalDetailResponse professionalDetailResponse;
    /**
     * Null until the getVisitCards reply arrives; activityBusinessCardBrowseCard shows the
     * "no_data" toast instead of the chooser while it, or its card list, is null.
     */
    public CardResponse cardResponse;
    /**
     * False when the screen opens, so either share button only shows the choose-template toast
     * until something sets this to true.
     */
    public boolean isShareEnable = false;

    @Override
    public int getContentView() {
        return R.layout.activity_business_card;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Published through Delegate so that code outside this class can call back into this
        // activity, for example hideView or setLogo.
        Delegate.businessCardActivity = this;
        activityBusinessCardTvChooseYourTemplate.setText(preferenceManager.getJSONKeyStringObject("choose_your_template"));
        activityBusinessCardTvFullName.setText(preferenceManager.getJSONKeyStringObject("name"));
        activityBusinessCardTvJobTitle.setText(preferenceManager.getJSONKeyStringObject("designation"));
        activityBusinessCardTvPhone.setText(preferenceManager.getJSONKeyStringObject("phone_number"));
        activityBusinessCardTvEmail.setText(preferenceManager.getJSONKeyStringObject("email_ID"));
        activityBusinessCardTvCompanyName.setText(preferenceManager.getJSONKeyStringObject("company_name"));
        activityBusinessCardTvAddress.setText(preferenceManager.getJSONKeyStringObject("address"));
        activityBusinessCardTvWebsite.setText(preferenceManager.getJSONKeyStringObject("website_contact_finca"));
        activityBusinessCardBtnShareInTimeline.setText(preferenceManager.getJSONKeyStringObject("share"));
        // The numbers index the template texts in fillOnType: 1 full name, 2 job title, 3 phone, 4
        // email, 5 address, 6 company, 7 website. That is why the address field takes 5 and the
        // company name field takes 6, in that order.
        fillOnType(activityBusinessCardEtFullName, 1);
        fillOnType(activityBusinessCardEtJobTitle, 2);
        fillOnType(activityBusinessCardEtPhone, 3);
        fillOnType(activityBusinessCardEtEmail, 4);
        fillOnType(activityBusinessCardEtCompanyAddress, 5);
        fillOnType(activityBusinessCardEtCompanyName, 6);
        fillOnType(activityBusinessCardEtCompanyWebsite, 7);
        // Both requests run on the io scheduler and deliver on the main thread, so the fields are
        // only assigned on the UI thread. A failed about request is only logged, while a failed
        // card request shows the no-connection toast.
        getCallSociety().getAbout("getAbout", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> professionalDetailResponse = VariableBag.SUCCESS_CODE.equals(response.getStatus()) ? response : null,
                        e -> Tools.log("BusinessCard", e.getLocalizedMessage()));
        getCallSociety().getVisitCards("getVisitCard", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> cardResponse = response,
                        e -> Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR));
    }

    // What is typed in a form field shows at once in the matching text of the template.
    private void fillOnType(EditText field, int textNumber) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The array is rebuilt on every change, not once, because the static views are
                // pointed at a new template when one is picked. For example, textNumber 3 reads
                // texts[2], the phone text.
                TextView[] texts = {fullName, jobTitle, phone, email, address, company, website};
                TextView text = texts[textNumber - 1];
                // Null when no template is set up yet; the typed text then stays only in the form
                // field, and this watcher copies it only on the field's next change.
                if (text != null) text.setText(s.toString());
            }
        });
    }

    // While the template's background loads, the demo card shows in its place.
    public void hideView(boolean hide) {
        // INVISIBLE, not GONE, keeps the card's space in the layout while the demo image shows;
        // when not hiding, the demo is removed from the layout with GONE.
        activityBusinessCardBrowseCard.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        activityBusinessCardBg_card_demo.setVisibility(hide ? View.VISIBLE : View.GONE);
    }

    public void setLogo(String url) {
        // Skips a null or empty address and a missing logo view, so a template without a logo slot
        // is left as it is.
        if (logo != null && url != null && !url.isEmpty()) Tools.displayImage(this, logo, url);
    }

    public void activityBusinessCardBrowseCard() {
        if (cardResponse == null || cardResponse.getVisitCard() == null) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_data"), VariableBag.ERROR);
            return;
        }
        // The chooser gets the whole card response; "chooseCard" is only its fragment tag.
        new ChooseCardFragment(cardResponse).show(getSupportFragmentManager(), "chooseCard");
    }

    public void activityBusinessCardBtnShareInTimeline() {
        share(true);
    }

    public void activityBusinessCardIvShareCard() {
        share(false);
    }

    /**
     * inApp is true from the share-in-timeline button and false from the share-card icon.
     * BusinessCardHelper.saveImage gets it with a screenshot of the card layout and a name built
     * from currentLayoutType, e.g. "card2" for layout 2.
     */
    private void share(boolean inApp) {
        if (!isShareEnable) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("choose_your_template"), VariableBag.ERROR);
            return;
        }
        BusinessCardHelper.saveImage(this, BusinessCardHelper.getLayoutScreenShot(activityBusinessCardBrowseCard), "card" + currentLayoutType, inApp);
    }

    public void activityBusinessCardIvBack() {
        finish();
    }
}
