/*
 * Binds the business card activity's text, input, layout and image fields to views found under a
 * root view, and wires taps on four views to the activity's handler methods. The one-argument
 * constructor searches the activity's whole window; the two-argument constructor does the lookups
 * and keeps each clickable view in a field. Calling unbind reverses this by nulling the activity's
 * fields and detaching every listener. unbind may run only once per binding, because the cleared
 * target is what marks it as used.
 */
package com.group.diamondestate.NewProfile.businessCard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class BusinessCardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; that null is the only marker that the binding
   * has already been cleared.
   */
  private BusinessCardActivity target;

  /**
   * These four fields keep the views that got click listeners so unbind can remove them; they are
   * set only in the two-argument constructor.
   */
  private View view7f0a02d6;

  private View view7f0a02cd;

  private View view7f0a02ce;

  private View view7f0a02d7;

  @UiThread
  public BusinessCardActivity_ViewBinding(BusinessCardActivity target) {
    // The decor view is the root of the activity's window, so the lookups need the content view to
    // be set already, or the required views are missing and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessCardActivity_ViewBinding(final BusinessCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent under source or the
    // view has another type; the quoted text names the field in that message.
    target.activityBusinessCardTvChooseYourTemplate = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvChooseYourTemplate, "field 'activityBusinessCardTvChooseYourTemplate'", TextView.class);
    target.activityBusinessCardTvFullName = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvFullName, "field 'activityBusinessCardTvFullName'", TextView.class);
    target.activityBusinessCardTvJobTitle = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvJobTitle, "field 'activityBusinessCardTvJobTitle'", TextView.class);
    target.activityBusinessCardTvPhone = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvPhone, "field 'activityBusinessCardTvPhone'", TextView.class);
    target.activityBusinessCardTvEmail = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvEmail, "field 'activityBusinessCardTvEmail'", TextView.class);
    target.activityBusinessCardTvCompanyName = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvCompanyName, "field 'activityBusinessCardTvCompanyName'", TextView.class);
    target.activityBusinessCardTvAddress = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvAddress, "field 'activityBusinessCardTvAddress'", TextView.class);
    target.activityBusinessCardTvWebsite = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardTvWebsite, "field 'activityBusinessCardTvWebsite'", TextView.class);
    // One lookup serves both the field, after a cast to LinearLayout, and the click handler, which
    // is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.activityBusinessCardBrowseCard, "field 'activityBusinessCardBrowseCard' and method 'activityBusinessCardBrowseCard'");
    target.activityBusinessCardBrowseCard = Utils.castView(view, R.id.activityBusinessCardBrowseCard, "field 'activityBusinessCardBrowseCard'", LinearLayout.class);
    view7f0a02cd = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityBusinessCardBrowseCard();
      }
    });
    target.activityBusinessCardLin_b_form = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardLin_b_form, "field 'activityBusinessCardLin_b_form'", LinearLayout.class);
    target.activityBusinessCardBg_card_demo = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardBg_card_demo, "field 'activityBusinessCardBg_card_demo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activityBusinessCardBtnShareInTimeline, "field 'activityBusinessCardBtnShareInTimeline' and method 'activityBusinessCardBtnShareInTimeline'");
    target.activityBusinessCardBtnShareInTimeline = Utils.castView(view, R.id.activityBusinessCardBtnShareInTimeline, "field 'activityBusinessCardBtnShareInTimeline'", TextView.class);
    view7f0a02ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityBusinessCardBtnShareInTimeline();
      }
    });
    target.activityBusinessCardEtFullName = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtFullName, "field 'activityBusinessCardEtFullName'", EditText.class);
    target.activityBusinessCardEtJobTitle = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtJobTitle, "field 'activityBusinessCardEtJobTitle'", EditText.class);
    target.activityBusinessCardEtPhone = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtPhone, "field 'activityBusinessCardEtPhone'", EditText.class);
    target.activityBusinessCardEtEmail = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtEmail, "field 'activityBusinessCardEtEmail'", EditText.class);
    target.activityBusinessCardEtCompanyName = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtCompanyName, "field 'activityBusinessCardEtCompanyName'", EditText.class);
    target.activityBusinessCardEtCompanyAddress = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtCompanyAddress, "field 'activityBusinessCardEtCompanyAddress'", EditText.class);
    target.activityBusinessCardEtCompanyWebsite = Utils.findRequiredViewAsType(source, R.id.activityBusinessCardEtCompanyWebsite, "field 'activityBusinessCardEtCompanyWebsite'", EditText.class);
    // The back and share-card views have handlers but no field in the activity, so view7f0a02d6
    // and view7f0a02d7 are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.activityBusinessCardIvBack, "method 'activityBusinessCardIvBack'");
    view7f0a02d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityBusinessCardIvBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityBusinessCardIvShareCard, "method 'activityBusinessCardIvShareCard'");
    view7f0a02d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.activityBusinessCardIvShareCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCardActivity target = this.target;
    // A second call finds target already null and fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views of the layout once they are no
    // longer in use.
    target.activityBusinessCardTvChooseYourTemplate = null;
    target.activityBusinessCardTvFullName = null;
    target.activityBusinessCardTvJobTitle = null;
    target.activityBusinessCardTvPhone = null;
    target.activityBusinessCardTvEmail = null;
    target.activityBusinessCardTvCompanyName = null;
    target.activityBusinessCardTvAddress = null;
    target.activityBusinessCardTvWebsite = null;
    target.activityBusinessCardBrowseCard = null;
    target.activityBusinessCardLin_b_form = null;
    target.activityBusinessCardBg_card_demo = null;
    target.activityBusinessCardBtnShareInTimeline = null;
    target.activityBusinessCardEtFullName = null;
    target.activityBusinessCardEtJobTitle = null;
    target.activityBusinessCardEtPhone = null;
    target.activityBusinessCardEtEmail = null;
    target.activityBusinessCardEtCompanyName = null;
    target.activityBusinessCardEtCompanyAddress = null;
    target.activityBusinessCardEtCompanyWebsite = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity reachable; the view fields are then cleared too.
    view7f0a02cd.setOnClickListener(null);
    view7f0a02cd = null;
    view7f0a02ce.setOnClickListener(null);
    view7f0a02ce = null;
    view7f0a02d6.setOnClickListener(null);
    view7f0a02d6 = null;
    view7f0a02d7.setOnClickListener(null);
    view7f0a02d7 = null;
  }
}
