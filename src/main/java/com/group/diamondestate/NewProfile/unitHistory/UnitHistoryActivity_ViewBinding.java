/*
 * Connects the five views of UnitHistoryActivity to its fields and can later clear them. The
 * two-argument constructor finds each view by id in the source view through
 * Utils.findRequiredViewAsType, which checks that the id exists and that the view has the expected
 * type. unbind sets every bound field and the stored target to null, so the views cannot be used
 * after the bindings are cleared.
 */
package com.group.diamondestate.NewProfile.unitHistory;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class UnitHistoryActivity_ViewBinding implements Unbinder {
  private UnitHistoryActivity target;

  @UiThread
  public UnitHistoryActivity_ViewBinding(UnitHistoryActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must already be
    // set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitHistoryActivity_ViewBinding(UnitHistoryActivity target, View source) {
    this.target = target;

    target.recyUnit = Utils.findRequiredViewAsType(source, R.id.recyUnit, "field 'recyUnit'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
    target.ps_Bar = Utils.findRequiredViewAsType(source, R.id.ps_Bar, "field 'ps_Bar'", ProgressBar.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitHistoryActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyUnit = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
    target.ps_Bar = null;
    target.tvNoData = null;
  }
}
