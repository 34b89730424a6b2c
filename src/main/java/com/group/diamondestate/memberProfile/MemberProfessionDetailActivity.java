/*
 * Shows one member's professional profile. The header (name, block and picture) comes straight
 * from the intent extras. A "getAbout" request for the "user_id" extra then fills the company
 * fields once it succeeds. The field titles and the call and chat labels are localized strings
 * read from the preference manager. All @BindView fields must already be filled when onViewReady
 * runs, because it uses them without checks.
 */
package com.group.diamondestate.memberProfile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.chat.ChatMainActivity;
import com.group.diamondestate.networkResponce.ProfessionalDetailResponse;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;
import com.mikhaellopez.circularimageview.CircularImageView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A member's professional details (extras "user_id", "user_full_name", "block_name", "user_mobile",
 * "user_profile_pic"), with call and chat.
 */
public class MemberProfessionDetailActivity extends BaseActivityClass {

    /**
     * Header views, filled from the extras rather than from the server response.
     */
    @BindView(R.id.memberProfeDetActivityCir_profile)
    public CircularImageView memberProfeDetActivityCir_profile;
    @BindView(R.id.memberProfeDetActivityTv_userName)
    public FincasysTextView memberProfeDetActivityTv_userName;
    @BindView(R.id.memberProfeDetActivityTv_user_block)
    public FincasysTextView memberProfeDetActivityTv_user_block;
    /**
     * Value views, filled by show only when the request succeeds; until then they keep whatever
     * the layout holds.
     */
    @BindView(R.id.memberProfeDetActivityTvEmploymentType)
    public TextView memberProfeDetActivityTvEmploymentType;
    @BindView(R.id.memberProfeDetActivityTvProfessionCategory)
    public TextView memberProfeDetActivityTvProfessionCategory;
    @BindView(R.id.memberProfeDetActivityTvCompany)
    public TextView memberProfeDetActivityTvCompany;
    @BindView(R.id.memberProfeDetActivityTvDesignation)
    public TextView memberProfeDetActivityTvDesignation;
    @BindView(R.id.memberProfeDetActivityTvContact)
    public TextView memberProfeDetActivityTvContact;
    @BindView(R.id.memberProfeDetActivityTvAboutProfession)
    public TextView memberProfeDetActivityTvAboutProfession;
    @BindView(R.id.memberProfeDetActivityTvAddress)
    public TextView memberProfeDetActivityTvAddress;
    @BindView(R.id.memberProfeDetActivityTvEmail)
    public TextView memberProfeDetActivityTvEmail;
    @BindView(R.id.memberProfeDetActivityTvWebsite)
    public TextView memberProfeDetActivityTvWebsite;
    @BindView(R.id.memberProfeDetActivityIvCompanyLogo)
    public ImageView memberProfeDetActivityIvCompanyLogo;
    @BindView(R.id.memberProfeDetActivityTvProfessionCategorySub)
    public TextView memberProfeDetActivityTvProfessionCategorySub;
    @BindView(R.id.memberProfeDetActivityTvEmploymentTypetitle)
    public TextView memberProfeDetActivityTvEmploymentTypetitle;
    @BindView(R.id.memberProfeDetActivityIndustryTitle)
    public TextView memberProfeDetActivityIndustryTitle;
    @BindView(R.id.memberProfeDetActivityTvProfessionType)
    public TextView memberProfeDetActivityTvProfessionType;
    /**
     * Title labels, given localized text in onViewReady.
     */
    @BindView(R.id.memberProfeDetActivityTvDesignationTitle)
    public TextView memberProfeDetActivityTvDesignationTitle;
    @BindView(R.id.memberProfeDetActivityTvCompNameTitle)
    public TextView memberProfeDetActivityTvCompNameTitle;
    @BindView(R.id.memberProfeDetActivityTvContactTitle)
    public TextView memberProfeDetActivityTvContactTitle;
    @BindView(R.id.memberProfeDetActivityTvEmailIdTitle)
    public TextView memberProfeDetActivityTvEmailIdTitle;
    @BindView(R.id.memberProfeDetActivityTvAddressTitle)
    public TextView memberProfeDetActivityTvAddressTitle;
    @BindView(R.id.memberProfeDetActivityTvWebsiteTitle)
    public TextView memberProfeDetActivityTvWebsiteTitle;
    @BindView(R.id.memberProfeDetActivityTvDescribeMoreTitle)
    public TextView memberProfeDetActivityTvDescribeMoreTitle;
    @BindView(R.id.memberProfeDetActivityTvMemberType)
    public TextView memberProfeDetActivityTvMemberType;

    /**
     * Kept from the extras so that the call action can dial it later; the response's contact
     * number is shown but never dialed.
     */
    private String mobile;

    @Override
    public int getContentView() {
        return R.layout.activity_member_profession_detail;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // A missing extra gives null here, and that null is what the call action later passes to
        // the dialer.
        mobile = intent.getStringExtra("user_mobile");
        memberProfeDetActivityTv_userName.setText(intent.getStringExtra("user_full_name"));
        memberProfeDetActivityTv_user_block.setText(intent.getStringExtra("block_name"));
        // The picture URL comes from the extra, so it matches what the member list showed.
        Tools.displayImageProfile(this, memberProfeDetActivityCir_profile, intent.getStringExtra("user_profile_pic"));
        // Each title is looked up by key in the stored language JSON.
        memberProfeDetActivityTvCompNameTitle.setText(preferenceManager.getJSONKeyStringObject("company_name"));
        memberProfeDetActivityTvDesignationTitle.setText(preferenceManager.getJSONKeyStringObject("designation"));
        // The key "phone_number" serves both the contact title and, below, the call button's
        // label.
        memberProfeDetActivityTvContactTitle.setText(preferenceManager.getJSONKeyStringObject("phone_number"));
        memberProfeDetActivityTvEmailIdTitle.setText(preferenceManager.getJSONKeyStringObject("email_ID"));
        memberProfeDetActivityTvAddressTitle.setText(preferenceManager.getJSONKeyStringObject("address"));
        memberProfeDetActivityTvWebsiteTitle.setText(preferenceManager.getJSONKeyStringObject("website_contact_finca"));
        ((TextView) findViewById(R.id.memberProfeDetActivityLinLayChat)).setText(preferenceManager.getJSONKeyStringObject("chat"));
        ((TextView) findViewById(R.id.memberProfeDetActivityLinLayCall)).setText(preferenceManager.getJSONKeyStringObject("phone_number"));
        // The service comes from the base class, and the request asks about the member named in
        // the extras, not about the signed-in user.
        getCallSociety().getAbout("getAbout", preferenceManager.getSocietyId(), intent.getStringExtra("user_id"), preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, e -> Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR));
    }

    /**
     * Fills the value fields from a response, or shows the server's message when the status is not
     * success.
     */
    private void show(ProfessionalDetailResponse response) {
        // equals is called on the constant, so a null status counts as failure instead of
        // throwing.
        if (!VariableBag.SUCCESS_CODE.equals(response.getStatus())) {
            // The failure message goes into the about-profession field, and every other value view
            // keeps its layout text.
            memberProfeDetActivityTvAboutProfession.setText(response.getMessage());
            return;
        }
        memberProfeDetActivityTvCompany.setText(response.getCompanyName());
        memberProfeDetActivityTvDesignation.setText(response.getDesignation());
        memberProfeDetActivityTvContact.setText(response.getCompanyContactNumber());
        memberProfeDetActivityTvEmail.setText(response.getUserEmail());
        memberProfeDetActivityTvAddress.setText(response.getCompanyAddress());
        memberProfeDetActivityTvWebsite.setText(response.getCompanyWebsite());
        Tools.displayImage(this, memberProfeDetActivityIvCompanyLogo, response.getCompanyLogo());
    }

    /**
     * Dials the mobile number taken from the extras.
     */
    public void memberProfeDetActivityLinLayCall() {
        Tools.callDialer(this, mobile);
    }

    /**
     * Opens the chat screen without extras, so it does not open a chat with this member.
     */
    public void memberProfeDetActivityLinLayChat() {
        startActivity(new Intent(this, ChatMainActivity.class));
    }

    /**
     * Closes this screen and returns to the screen that opened it.
     */
    public void memberProfeDetActivityIvBackArrow() {
        finish();
    }
}
