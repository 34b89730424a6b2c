/*
 * Butterknife-style binding that fills the view fields of a RequestYourSocietyActivity from its
 * layout and later clears them. The one-argument constructor takes the window's decor view as the
 * search root and passes it to the two-argument constructor, which looks up each view by id and
 * casts it to its field's type. unbind nulls the fields and the stored target, so each binding can
 * be unbound only once.
 */
package com.group.diamondestate.selectsociety;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.contryCodePicker.CountryCodePicker;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysEditText;
import com.group.diamondestate.utils.NoGifEditText;

public class RequestYourSocietyActivity_ViewBinding implements Unbinder {
  private RequestYourSocietyActivity target;

  @UiThread
  public RequestYourSocietyActivity_ViewBinding(RequestYourSocietyActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestYourSocietyActivity_ViewBinding(RequestYourSocietyActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent or the view has another class, the lookup
    // throws, and the quoted field name says which field failed.
    target.addRequestActivityCcp = Utils.findRequiredViewAsType(source, R.id.addRequestActivityCcp, "field 'addRequestActivityCcp'", CountryCodePicker.class);
    target.contactsFincasysEtName = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtName, "field 'contactsFincasysEtName'", FincasysEditText.class);
    target.contactsFincasysEtMobile = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtMobile, "field 'contactsFincasysEtMobile'", FincasysEditText.class);
    target.contactsFincasysEtEmail = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtEmail, "field 'contactsFincasysEtEmail'", FincasysEditText.class);
    target.contactsFincasysEtFeedbackMassage = Utils.findRequiredViewAsType(source, R.id.contactsFincasysEtFeedbackMassage, "field 'contactsFincasysEtFeedbackMassage'", NoGifEditText.class);
    target.contactsFincasysBtnFeedBackSave = Utils.findRequiredViewAsType(source, R.id.contactsFincasysBtnFeedBackSave, "field 'contactsFincasysBtnFeedBackSave'", FincasysButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestYourSocietyActivity target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.addRequestActivityCcp = null;
    target.contactsFincasysEtName = null;
    target.contactsFincasysEtMobile = null;
    target.contactsFincasysEtEmail = null;
    target.contactsFincasysEtFeedbackMassage = null;
    target.contactsFincasysBtnFeedBackSave = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
