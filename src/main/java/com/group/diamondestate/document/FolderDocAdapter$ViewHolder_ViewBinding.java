/*
 * Looks up the row's two text views by id in the given row view and stores them in the holder's
 * fields. On unbind it nulls those fields and drops the holder reference, so the holder no longer
 * keeps the views.
 */
package com.group.diamondestate.document;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class FolderDocAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FolderDocAdapter.ViewHolder target;

  @UiThread
  public FolderDocAdapter$ViewHolder_ViewBinding(FolderDocAdapter.ViewHolder target, View source) {
    this.target = target;

    target.letterName = Utils.findRequiredViewAsType(source, R.id.letterName, "field 'letterName'", TextView.class);
    target.letterSize = Utils.findRequiredViewAsType(source, R.id.letterSize, "field 'letterSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FolderDocAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterName = null;
    target.letterSize = null;
  }
}
