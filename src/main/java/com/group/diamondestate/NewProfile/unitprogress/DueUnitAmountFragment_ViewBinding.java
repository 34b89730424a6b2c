/*
 * Connects the fragment's list, empty-state layout and no-data text view to its fields by id, and
 * nulls them on unbind. unbind clears its own target reference first, so calling it a second time
 * throws IllegalStateException.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class DueUnitAmountFragment_ViewBinding implements Unbinder {
  private DueUnitAmountFragment target;

  @UiThread
  public DueUnitAmountFragment_ViewBinding(DueUnitAmountFragment target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    // Each lookup fails with an error naming the field if the id is absent or of another view
    // type, so the layout must supply all three views.
    target.noData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'noData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DueUnitAmountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.linLayNoData = null;
    target.noData = null;
  }
}
