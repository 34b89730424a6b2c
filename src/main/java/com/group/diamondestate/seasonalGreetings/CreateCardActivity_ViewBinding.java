/*
 * Butter Knife binding for CreateCardActivity. The constructor looks up each view field by id in
 * the source view and assigns it, then wires the home and back image views to the activity's Home
 * and Back methods through debouncing listeners. unbind undoes this: it nulls the fields and
 * detaches both listeners, and it can run only once.
 */
package com.group.diamondestate.seasonalGreetings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

/**
 * Fills CreateCardActivity's view fields by id and attaches the home and back clicks. A missing
 * view, or one of the wrong type, throws when binding.
 */
public class CreateCardActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private CreateCardActivity target;

  /**
   * Kept so that unbind can remove the click listener later.
   */
  private View viewIvMainHome;

  private View viewIvMainBack;

  @UiThread
  public CreateCardActivity_ViewBinding(CreateCardActivity target) {
    // The decor view contains the whole window hierarchy, so the activity's content view must be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCardActivity_ViewBinding(final CreateCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class; the
    // quoted description names the field in that error.
    target.ch_company = Utils.findRequiredViewAsType(source, R.id.ch_company, "field 'ch_company'", CheckBox.class);
    target.et_custom_text = Utils.findRequiredViewAsType(source, R.id.et_custom_text, "field 'et_custom_text'", EditText.class);
    target.ivAddCustomText = Utils.findRequiredViewAsType(source, R.id.ivAddCustomText, "field 'ivAddCustomText'", ImageView.class);
    target.linLayMain = Utils.findRequiredViewAsType(source, R.id.linLayMain, "field 'linLayMain'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    target.img_backgrund = Utils.findRequiredViewAsType(source, R.id.img_backgrund, "field 'img_backgrund'", ImageView.class);
    target.linLayShare = Utils.findRequiredViewAsType(source, R.id.linLayShare, "field 'linLayShare'", LinearLayout.class);
    target.linLayShareTimeline = Utils.findRequiredViewAsType(source, R.id.linLayShareTimeline, "field 'linLayShareTimeline'", LinearLayout.class);
    target.select_radio_from_type = Utils.findRequiredViewAsType(source, R.id.select_radio_from_type, "field 'select_radio_from_type'", RadioGroup.class);
    target.select_userName = Utils.findRequiredViewAsType(source, R.id.select_userName, "field 'select_userName'", RadioButton.class);
    target.select_userName_company = Utils.findRequiredViewAsType(source, R.id.select_userName_company, "field 'select_userName_company'", RadioButton.class);
    target.select_compnay_name = Utils.findRequiredViewAsType(source, R.id.select_compnay_name, "field 'select_compnay_name'", RadioButton.class);
    target.lyt_edit_company_logo = Utils.findRequiredViewAsType(source, R.id.lyt_edit_company_logo, "field 'lyt_edit_company_logo'", LinearLayout.class);
    // The quoted text names the bound method in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.ivMainHome, "method 'Home'");
    viewIvMainHome = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
    // handled, so a quick double tap calls Home once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Home();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMainBack, "method 'Back'");
    viewIvMainBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCardActivity target = this.target;
    // A second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding counts as released even before the fields are
    // nulled.
    this.target = null;

    target.ch_company = null;
    target.et_custom_text = null;
    target.ivAddCustomText = null;
    target.linLayMain = null;
    target.tvTitle = null;
    target.img_backgrund = null;
    target.linLayShare = null;
    target.linLayShareTimeline = null;
    target.select_radio_from_type = null;
    target.select_userName = null;
    target.select_userName_company = null;
    target.select_compnay_name = null;
    target.lyt_edit_company_logo = null;

    // Removing the listeners drops the references that the anonymous classes hold to the activity.
    viewIvMainHome.setOnClickListener(null);
    viewIvMainHome = null;
    viewIvMainBack.setOnClickListener(null);
    viewIvMainBack = null;
  }
}
