/*
 * Connects a ContactsFincasysFragment to the views of its inflated layout. The constructor looks
 * up each view by id and stores it in the fragment's field. For five of them it also attaches a
 * click listener that calls a fragment method. It must run on the UI thread once the layout
 * exists. unbind must run once, when those views are discarded. It nulls the fragment's fields and
 * detaches the listeners so the views no longer hold on to the fragment.
 */
package com.group.diamondestate.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.NoGifEditText;

/**
 * Fills ContactsFincasysFragment's bound view fields from its inflated layout, wires its five click
 * handlers, and clears both again on unbind.
 */
public class ContactsFincasysFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null once unbind has run, which is how a second unbind is detected.
   */
  private ContactsFincasysFragment target;

  /**
   * Each of these five fields keeps a view that got a listener. unbind nulls the fragment's fields
   * before it detaches the listeners, so it reaches those views through these fields instead.
   */
  private View contactsFincasysIvAttachFileClickView;

  private View contactsFincasysLin_phoneClickView;

  private View contactsFincasysLin_alt_phonClickView;

  private View contactsFincasysLin_emailClickView;

  private View contactsFincasysBtnFeedBackSaveClickView;

  /**
   * source is the root of the fragment's inflated layout; every id below must exist in it.
   */
  @UiThread
  public ContactsFincasysFragment_ViewBinding(final ContactsFincasysFragment target, View source) {
    this.target = target;

    // One local is reused for each view that has both a field and a click handler: it is found
    // once, cast into the field, remembered, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view is not of the given class. A layout change therefore fails at
    // bind time, not later as a null.
    target.cardData = Utils.findRequiredViewAsType(source, R.id.cardData, "field 'cardData'", MaterialCardView.class);
    target.contactsFincasyBtnOurTeam = Utils.findRequiredViewAsType(source, R.id.contactsFincasyBtnOurTeam, "field 'contactsFincasyBtnOurTeam'", FincasysButton.class);
    // The description names both the field and the method, so a failure message says what needs
    // the view.
    view = Utils.findRequiredView(source, R.id.contactsFincasysBtnFeedBackSave, "field 'contactsFincasysBtnFeedBackSave' and method 'contactsFincasysBtnFeedBackSave'");
    target.contactsFincasysBtnFeedBackSave = Utils.castView(view, R.id.contactsFincasysBtnFeedBackSave, "field 'contactsFincasysBtnFeedBackSave'", Button.class);
    contactsFincasysBtnFeedBackSaveClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run its
    // re-enable step after an earlier click. A quick double tap on the save button therefore makes
    // one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each listener captures the final target parameter, so the view keeps the fragment
        // reachable until unbind removes the listener.
        target.contactsFincasysBtnFeedBackSave();
      }
    });
    target.contactsFincasysEtFeedbackMassage = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtFeedbackMassage, "field 'contactsFincasysEtFeedbackMassage'", NoGifEditText.class);
    target.contactsFincasysEtSubject = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtSubject, "field 'contactsFincasysEtSubject'", EditText.class);
    view = Utils.findRequiredView(source, R.id.contactsFincasysIvAttachFile, "field 'contactsFincasysIvAttachFile' and method 'contactsFincasysIvAttachFile'");
    target.contactsFincasysIvAttachFile = Utils.castView(view, R.id.contactsFincasysIvAttachFile, "field 'contactsFincasysIvAttachFile'", ImageView.class);
    contactsFincasysIvAttachFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.contactsFincasysIvAttachFile();
      }
    });
    // The alternate-phone row calls relLayAltContact, the email row calls relLayEmail and the
    // phone row calls relLayContact. The method names do not follow the field names, so rename
    // both sides together.
    view = Utils.findRequiredView(source, R.id.contactsFincasysLin_alt_phon, "field 'contactsFincasysLin_alt_phon' and method 'relLayAltContact'");
    target.contactsFincasysLin_alt_phon = Utils.castView(view, R.id.contactsFincasysLin_alt_phon, "field 'contactsFincasysLin_alt_phon'", LinearLayout.class);
    contactsFincasysLin_alt_phonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.relLayAltContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactsFincasysLin_email, "field 'contactsFincasysLin_email' and method 'relLayEmail'");
    target.contactsFincasysLin_email = Utils.castView(view, R.id.contactsFincasysLin_email, "field 'contactsFincasysLin_email'", LinearLayout.class);
    contactsFincasysLin_emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.relLayEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.contactsFincasysLin_phone, "field 'contactsFincasysLin_phone' and method 'relLayContact'");
    target.contactsFincasysLin_phone = Utils.castView(view, R.id.contactsFincasysLin_phone, "field 'contactsFincasysLin_phone'", LinearLayout.class);
    contactsFincasysLin_phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.relLayContact();
      }
    });
    // The remaining views are only stored, with no handlers. Those typed FincasysTextView,
    // NoGifEditText or FincasysButton are checked against that exact class, not just against
    // TextView.
    target.contactsFincasysLin_view_data = Utils.findRequiredViewAsType(source, R.id.contactsFincasysLin_view_data, "field 'contactsFincasysLin_view_data'", LinearLayout.class);
    target.contactsFincasysLin_web = Utils.findRequiredViewAsType(source, R.id.contactsFincasysLin_web, "field 'contactsFincasysLin_web'", LinearLayout.class);
    target.contactsFincasysLin_work_time = Utils.findRequiredViewAsType(source, R.id.contactsFincasysLin_work_time, "field 'contactsFincasysLin_work_time'", LinearLayout.class);
    target.contactsFincasysProgress = Utils.findRequiredViewAsType(source, R.id.contactsFincasysProgress, "field 'contactsFincasysProgress'", ProgressBar.class);
    target.contactsFincasysRecyclerViewFincaTeam = Utils.findRequiredViewAsType(source, R.id.contactsFincasysRecyclerViewFincaTeam, "field 'contactsFincasysRecyclerViewFincaTeam'", RecyclerView.class);
    target.contactsFincasysTvAltMobileNo = Utils.findRequiredViewAsType(source, R.id.contactsFincasysTvAltMobileNo, "field 'contactsFincasysTvAltMobileNo'", FincasysTextView.class);
    target.contactsFincasysTvAttachment = Utils.findRequiredViewAsType(source, R.id.contactsFincasysTvAttachment, "field 'contactsFincasysTvAttachment'", TextView.class);
    target.contactsFincasysTvEmail = Utils.findRequiredViewAsType(source, R.id.contactsFincasysTvEmail, "field 'contactsFincasysTvEmail'", FincasysTextView.class);
    target.contactsFincasysTvFincaAltMobileNo = Utils.findRequiredViewAsType(source, R.id.contactsFincasysTvFincaAltMobileNo, "field 'contactsFincasysTvFincaAltMobileNo'", TextView.class);
    target.contactsFincasysTvFincaEmail = Utils.findRequiredViewAsType(source, R.id.contactsFincasysTvFincaEmail, "field 'contactsFincasysTvFincaEmail'", TextView.class);
    target.contactsFincasysTvFincaMobileNo = Utils.findRequiredViewAsType(source, R.id.contactsFincasysTvFincaMobileNo, "field 'contactsFincasysTvFincaMobileNo'", TextView.class);
    target.contactsFincasysTvFincaTime = Utils.findRequiredViewAsType(source, R.id.contactsFincasysTvFincaTime, "field 'contactsFincasysTvFincaTime'", TextView.class);
    target.contactsFincasysTvFincaWebSite = Utils.findRequiredViewAsType(source, R.id.contactsFincasysTvFincaWebSite, "field 'contactsFincasysTvFincaWebSite'", TextView.class);
    target.contactsFincasysTvMobileNo = Utils.findRequiredViewAsType(source, R.id.contactsFincasysTvMobileNo, "field 'contactsFincasysTvMobileNo'", FincasysTextView.class);
    target.contactsFincasysTvWebsite = Utils.findRequiredViewAsType(source, R.id.contactsFincasysTvWebsite, "field 'contactsFincasysTvWebsite'", FincasysTextView.class);
    target.contactsFincasysTvWorkingHour = Utils.findRequiredViewAsType(source, R.id.contactsFincasysTvWorkingHour, "field 'contactsFincasysTvWorkingHour'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFincasysFragment target = this.target;
    // A second unbind throws instead of doing nothing, so a doubled cleanup path shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so this object already reads as unbound if a later step
    // throws.
    this.target = null;

    // Nulling every field lets the views be collected while the fragment instance lives on. The
    // fragment must not use these fields again until it is bound anew.
    target.cardData = null;
    target.contactsFincasyBtnOurTeam = null;
    target.contactsFincasysBtnFeedBackSave = null;
    target.contactsFincasysEtFeedbackMassage = null;
    target.contactsFincasysEtSubject = null;
    target.contactsFincasysIvAttachFile = null;
    target.contactsFincasysLin_alt_phon = null;
    target.contactsFincasysLin_email = null;
    target.contactsFincasysLin_phone = null;
    target.contactsFincasysLin_view_data = null;
    target.contactsFincasysLin_web = null;
    target.contactsFincasysLin_work_time = null;
    target.contactsFincasysProgress = null;
    target.contactsFincasysRecyclerViewFincaTeam = null;
    target.contactsFincasysTvAltMobileNo = null;
    target.contactsFincasysTvAttachment = null;
    target.contactsFincasysTvEmail = null;
    target.contactsFincasysTvFincaAltMobileNo = null;
    target.contactsFincasysTvFincaEmail = null;
    target.contactsFincasysTvFincaMobileNo = null;
    target.contactsFincasysTvFincaTime = null;
    target.contactsFincasysTvFincaWebSite = null;
    target.contactsFincasysTvMobileNo = null;
    target.contactsFincasysTvWebsite = null;
    target.contactsFincasysTvWorkingHour = null;

    // Removing each listener breaks the link from view to fragment that the listener held.
    // Clearing the saved view then drops the last reference this object keeps.
    contactsFincasysIvAttachFileClickView.setOnClickListener(null);
    contactsFincasysIvAttachFileClickView = null;
    contactsFincasysLin_phoneClickView.setOnClickListener(null);
    contactsFincasysLin_phoneClickView = null;
    contactsFincasysLin_alt_phonClickView.setOnClickListener(null);
    contactsFincasysLin_alt_phonClickView = null;
    contactsFincasysLin_emailClickView.setOnClickListener(null);
    contactsFincasysLin_emailClickView = null;
    contactsFincasysBtnFeedBackSaveClickView.setOnClickListener(null);
    contactsFincasysBtnFeedBackSaveClickView = null;
  }
}
