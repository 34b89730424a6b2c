/*
 * Binds the five view fields of PendingTransactionActivity to their layout ids and clears them
 * again, implementing ButterKnife's Unbinder for that activity.
 */
package com.group.diamondestate.transaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class PendingTransactionActivity_ViewBinding implements Unbinder {
  private PendingTransactionActivity target;

  @UiThread
  public PendingTransactionActivity_ViewBinding(PendingTransactionActivity target) {
    // With only the activity given, views are looked up from the window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingTransactionActivity_ViewBinding(PendingTransactionActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.recy_doc = Utils.findRequiredViewAsType(source, R.id.recy_doc, "field 'recy_doc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingTransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so a second unbind call hits
    // the check above and throws.
    this.target = null;

    target.tvTitle = null;
    target.imgBackExtra = null;
    target.linLayNoData = null;
    target.lin_ps_load = null;
    target.recy_doc = null;
  }
}
