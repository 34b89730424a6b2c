/*
 * Connects the activity's view fields to views found by id in its layout and attaches click
 * handlers that call back into the activity. Binding runs in the constructors: each required view
 * is looked up and stored straight into a field of the activity. Three clickable views get
 * debouncing listeners and are also kept here, so that unbind can detach those listeners later.
 * unbind clears every field and listener and can run only once per binding object.
 */
package com.group.diamondestate.memberProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MemberProfessionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills; set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private MemberProfessionDetailActivity target;

    /**
     * Kept only so unbind can remove this view's click listener; the next two fields serve the
     * same purpose for the chat and back views.
     */
    private View view7f0a0c6e;

    private View view7f0a0c6f;

    private View view7f0a0c6a;

    @UiThread
    public MemberProfessionDetailActivity_ViewBinding(MemberProfessionDetailActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookups below fail and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberProfessionDetailActivity_ViewBinding(final MemberProfessionDetailActivity target, View source) {
        // Stored before any lookup so unbind has a target to clear.
        this.target = target;

        // Reused for each of the three clickable views in turn, then copied into its own field.
        View view;
        // findRequiredViewAsType throws when the id is absent from the source or the view is not
        // of the given class. The quoted field name only appears in that error message, and the
        // result is written directly into the activity's field.
        target.memberProfeDetActivityCir_profile = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityCir_profile, "field 'memberProfeDetActivityCir_profile'", CircularImageView.class);
        target.memberProfeDetActivityTv_userName = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTv_userName, "field 'memberProfeDetActivityTv_userName'", FincasysTextView.class);
        target.memberProfeDetActivityTv_user_block = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTv_user_block, "field 'memberProfeDetActivityTv_user_block'", FincasysTextView.class);
        target.memberProfeDetActivityTvEmploymentType = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvEmploymentType, "field 'memberProfeDetActivityTvEmploymentType'", TextView.class);
        target.memberProfeDetActivityTvProfessionCategory = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvProfessionCategory, "field 'memberProfeDetActivityTvProfessionCategory'", TextView.class);
        target.memberProfeDetActivityTvCompany = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvCompany, "field 'memberProfeDetActivityTvCompany'", TextView.class);
        target.memberProfeDetActivityTvDesignation = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvDesignation, "field 'memberProfeDetActivityTvDesignation'", TextView.class);
        target.memberProfeDetActivityTvContact = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvContact, "field 'memberProfeDetActivityTvContact'", TextView.class);
        target.memberProfeDetActivityTvAboutProfession = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvAboutProfession, "field 'memberProfeDetActivityTvAboutProfession'", TextView.class);
        target.memberProfeDetActivityTvAddress = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvAddress, "field 'memberProfeDetActivityTvAddress'", TextView.class);
        target.memberProfeDetActivityTvEmail = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvEmail, "field 'memberProfeDetActivityTvEmail'", TextView.class);
        target.memberProfeDetActivityTvWebsite = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvWebsite, "field 'memberProfeDetActivityTvWebsite'", TextView.class);
        target.memberProfeDetActivityIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityIvCompanyLogo, "field 'memberProfeDetActivityIvCompanyLogo'", ImageView.class);
        target.memberProfeDetActivityTvProfessionCategorySub = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvProfessionCategorySub, "field 'memberProfeDetActivityTvProfessionCategorySub'", TextView.class);
        target.memberProfeDetActivityTvEmploymentTypetitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvEmploymentTypetitle, "field 'memberProfeDetActivityTvEmploymentTypetitle'", TextView.class);
        target.memberProfeDetActivityIndustryTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityIndustryTitle, "field 'memberProfeDetActivityIndustryTitle'", TextView.class);
        target.memberProfeDetActivityTvProfessionType = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvProfessionType, "field 'memberProfeDetActivityTvProfessionType'", TextView.class);
        target.memberProfeDetActivityTvDesignationTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvDesignationTitle, "field 'memberProfeDetActivityTvDesignationTitle'", TextView.class);
        target.memberProfeDetActivityTvCompNameTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvCompNameTitle, "field 'memberProfeDetActivityTvCompNameTitle'", TextView.class);
        target.memberProfeDetActivityTvContactTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvContactTitle, "field 'memberProfeDetActivityTvContactTitle'", TextView.class);
        target.memberProfeDetActivityTvEmailIdTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvEmailIdTitle, "field 'memberProfeDetActivityTvEmailIdTitle'", TextView.class);
        target.memberProfeDetActivityTvAddressTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvAddressTitle, "field 'memberProfeDetActivityTvAddressTitle'", TextView.class);
        target.memberProfeDetActivityTvWebsiteTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvWebsiteTitle, "field 'memberProfeDetActivityTvWebsiteTitle'", TextView.class);
        target.memberProfeDetActivityTvDescribeMoreTitle = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvDescribeMoreTitle, "field 'memberProfeDetActivityTvDescribeMoreTitle'", TextView.class);
        target.memberProfeDetActivityTvMemberType = Utils.findRequiredViewAsType(source, R.id.memberProfeDetActivityTvMemberType, "field 'memberProfeDetActivityTvMemberType'", TextView.class);
        // Looked up as a plain View because only its click listener is used; the quoted text names
        // the handler in the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.memberProfeDetActivityLinLayCall, "method 'memberProfeDetActivityLinLayCall'");
        view7f0a0c6e = view;
        // The debouncing wrapper collapses rapid repeated taps into one call, so a fast double tap
        // does not start the call action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view passed as p0 is ignored because the activity's handler takes no
                // arguments.
                target.memberProfeDetActivityLinLayCall();
            }
        });
        view = Utils.findRequiredView(source, R.id.memberProfeDetActivityLinLayChat, "method 'memberProfeDetActivityLinLayChat'");
        view7f0a0c6f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.memberProfeDetActivityLinLayChat();
            }
        });
        view = Utils.findRequiredView(source, R.id.memberProfeDetActivityIvBackArrow, "method 'memberProfeDetActivityIvBackArrow'");
        view7f0a0c6a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.memberProfeDetActivityIvBackArrow();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local and nulling the field before the clearing work means a
        // repeat call fails at the check instead of writing to a released activity.
        MemberProfessionDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the view hierarchy be collected even if the activity
        // object outlives it.
        target.memberProfeDetActivityCir_profile = null;
        target.memberProfeDetActivityTv_userName = null;
        target.memberProfeDetActivityTv_user_block = null;
        target.memberProfeDetActivityTvEmploymentType = null;
        target.memberProfeDetActivityTvProfessionCategory = null;
        target.memberProfeDetActivityTvCompany = null;
        target.memberProfeDetActivityTvDesignation = null;
        target.memberProfeDetActivityTvContact = null;
        target.memberProfeDetActivityTvAboutProfession = null;
        target.memberProfeDetActivityTvAddress = null;
        target.memberProfeDetActivityTvEmail = null;
        target.memberProfeDetActivityTvWebsite = null;
        target.memberProfeDetActivityIvCompanyLogo = null;
        target.memberProfeDetActivityTvProfessionCategorySub = null;
        target.memberProfeDetActivityTvEmploymentTypetitle = null;
        target.memberProfeDetActivityIndustryTitle = null;
        target.memberProfeDetActivityTvProfessionType = null;
        target.memberProfeDetActivityTvDesignationTitle = null;
        target.memberProfeDetActivityTvCompNameTitle = null;
        target.memberProfeDetActivityTvContactTitle = null;
        target.memberProfeDetActivityTvEmailIdTitle = null;
        target.memberProfeDetActivityTvAddressTitle = null;
        target.memberProfeDetActivityTvWebsiteTitle = null;
        target.memberProfeDetActivityTvDescribeMoreTitle = null;
        target.memberProfeDetActivityTvMemberType = null;

        // Each anonymous listener captures the activity, so detaching it breaks the reference from
        // the view back to the activity.
        view7f0a0c6e.setOnClickListener(null);
        view7f0a0c6e = null;
        view7f0a0c6f.setOnClickListener(null);
        view7f0a0c6f = null;
        view7f0a0c6a.setOnClickListener(null);
        view7f0a0c6a = null;
    }
}
