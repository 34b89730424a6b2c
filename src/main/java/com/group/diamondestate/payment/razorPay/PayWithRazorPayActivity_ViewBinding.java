/*
 * Binds PayWithRazorPayActivity's loading LinearLayout by looking up its id in a given view, which
 * defaults to the window's decor view, and clears that field on unbind.
 */
package com.group.diamondestate.payment.razorPay;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class PayWithRazorPayActivity_ViewBinding implements Unbinder {
  private PayWithRazorPayActivity target;

  @UiThread
  public PayWithRazorPayActivity_ViewBinding(PayWithRazorPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWithRazorPayActivity_ViewBinding(PayWithRazorPayActivity target, View source) {
    this.target = target;

    target.PayWithRazorPayActivityLLoading = Utils.findRequiredViewAsType(source, R.id.PayWithRazorPayActivityLLoading, "field 'PayWithRazorPayActivityLLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWithRazorPayActivity target = this.target;
    // Unbinding works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PayWithRazorPayActivityLLoading = null;
  }
}
