/*
 * Fills the four view fields of a FamilyRegisterAdapter.MyHolderFamily from a row view and clears
 * them again on unbind. The constructor finds each id in source, checks the view's type and fails
 * if a view is missing or of the wrong class. It keeps the holder so that unbind can null the same
 * fields.
 */
package com.group.diamondestate.registration;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class FamilyRegisterAdapter$MyHolderFamily_ViewBinding implements Unbinder {
  private FamilyRegisterAdapter.MyHolderFamily target;

  @UiThread
  public FamilyRegisterAdapter$MyHolderFamily_ViewBinding(FamilyRegisterAdapter.MyHolderFamily target, View source) {
    this.target = target;

    target.tvShortName = Utils.findRequiredViewAsType(source, R.id.tvShortName, "field 'tvShortName'", FincasysTextView.class);
    target.textview_userName = Utils.findRequiredViewAsType(source, R.id.textview_userName, "field 'textview_userName'", FincasysTextView.class);
    target.textview_relation = Utils.findRequiredViewAsType(source, R.id.textview_relation, "field 'textview_relation'", FincasysTextView.class);
    target.iv_remove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'iv_remove'", ImageView.class);
  }

  /**
   * Can run only once per binding: a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    FamilyRegisterAdapter.MyHolderFamily target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShortName = null;
    target.textview_userName = null;
    target.textview_relation = null;
    target.iv_remove = null;
  }
}
