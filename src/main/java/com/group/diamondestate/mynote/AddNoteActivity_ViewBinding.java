/*
 * Links each view field of AddNoteActivity to the view with the matching resource id, and clears
 * those links again. The one-argument constructor searches the activity's window, and the
 * two-argument one searches any given root view. unbind nulls every field and may be called only
 * once per binding.
 */
package com.group.diamondestate.mynote;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysEditText;

public class AddNoteActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound; it is set to null on unbind, and that null is how a second
   * unbind is detected.
   */
  private AddNoteActivity target;

  @UiThread
  public AddNoteActivity_ViewBinding(AddNoteActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNoteActivity_ViewBinding(AddNoteActivity target, View source) {
    this.target = target;

    // Each lookup is required: the description string names the field in the error raised when the
    // id is missing or the view has another type.
    target.addNoteActivityEdtNoteTitle = Utils.findRequiredViewAsType(source, R.id.addNoteActivityEdtNoteTitle, "field 'addNoteActivityEdtNoteTitle'", FincasysEditText.class);
    target.addNoteActivityEdtNoteDescription = Utils.findRequiredViewAsType(source, R.id.addNoteActivityEdtNoteDescription, "field 'addNoteActivityEdtNoteDescription'", FincasysEditText.class);
    target.addNoteActivityBtnSaveNote = Utils.findRequiredViewAsType(source, R.id.addNoteActivityBtnSaveNote, "field 'addNoteActivityBtnSaveNote'", FincasysButton.class);
    target.addNoteActivitySwitchShareWithAdmin = Utils.findRequiredViewAsType(source, R.id.addNoteActivitySwitchShareWithAdmin, "field 'addNoteActivitySwitchShareWithAdmin'", SwitchMaterial.class);
    target.addNoteActivityLinLayShareWithAdmin = Utils.findRequiredViewAsType(source, R.id.addNoteActivityLinLayShareWithAdmin, "field 'addNoteActivityLinLayShareWithAdmin'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNoteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so views are not kept through the activity after
    // unbinding; code touching them later gets a NullPointerException.
    target.addNoteActivityEdtNoteTitle = null;
    target.addNoteActivityEdtNoteDescription = null;
    target.addNoteActivityBtnSaveNote = null;
    target.addNoteActivitySwitchShareWithAdmin = null;
    target.addNoteActivityLinLayShareWithAdmin = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
