/*
 * Binds the single date text field of VendorHistoryAdaptor.MidelChat from a row view and clears it
 * in unbind, which throws if called twice.
 */
package com.group.diamondestate.visitor.vendor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class VendorHistoryAdaptor$MidelChat_ViewBinding implements Unbinder {
  private VendorHistoryAdaptor.MidelChat target;

  @UiThread
  public VendorHistoryAdaptor$MidelChat_ViewBinding(VendorHistoryAdaptor.MidelChat target,
      View source) {
    this.target = target;

    // The row layout must contain tv_time_chat as a TextView or construction throws.
    target.tv_time_chat = Utils.findRequiredViewAsType(source, R.id.tv_time_chat, "field 'tv_time_chat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorHistoryAdaptor.MidelChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time_chat = null;
  }
}
