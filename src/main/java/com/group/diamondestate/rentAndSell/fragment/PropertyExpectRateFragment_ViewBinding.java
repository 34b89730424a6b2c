/*
 * Binds ten view fields of PropertyExpectRateFragment from an inflated layout and routes taps on
 * btn_continue to setBtnContinue. The button view is kept in btnContinueView only so that unbind
 * can detach its click listener. Binding must run on the UI thread once the views exist. unbind
 * clears everything and throws if called a second time.
 */
package com.group.diamondestate.rentAndSell.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class PropertyExpectRateFragment_ViewBinding implements Unbinder {
  private PropertyExpectRateFragment target;

  private View btnContinueView;

  @UiThread
  public PropertyExpectRateFragment_ViewBinding(final PropertyExpectRateFragment target,
      View source) {
    this.target = target;

    View view;
    target.edtEnterPrice = Utils.findRequiredViewAsType(source, R.id.edtEnterPrice, "field 'edtEnterPrice'", EditText.class);
    target.tvPriceExpect = Utils.findRequiredViewAsType(source, R.id.tvPriceExpect, "field 'tvPriceExpect'", FincasysTextView.class);
    target.edtPriceSqft = Utils.findRequiredViewAsType(source, R.id.edtPriceSqft, "field 'edtPriceSqft'", EditText.class);
    target.edtOtherChanges = Utils.findRequiredViewAsType(source, R.id.edtOtherChanges, "field 'edtOtherChanges'", EditText.class);
    target.edtManageChanges = Utils.findRequiredViewAsType(source, R.id.edtManageChanges, "field 'edtManageChanges'", EditText.class);
    target.spMonthly = Utils.findRequiredViewAsType(source, R.id.spMonthly, "field 'spMonthly'", Spinner.class);
    target.edtDeposite = Utils.findRequiredViewAsType(source, R.id.edtDeposite, "field 'edtDeposite'", EditText.class);
    target.cb_stemp = Utils.findRequiredViewAsType(source, R.id.cb_stemp, "field 'cb_stemp'", CheckBox.class);
    target.cb_nogosiable = Utils.findRequiredViewAsType(source, R.id.cb_nogosiable, "field 'cb_nogosiable'", CheckBox.class);
    // The button is looked up once as a plain View and then cast for the field, so the field and
    // the click listener both use the same object.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'setBtnContinue'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    btnContinueView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // does not run setBtnContinue twice and add the next fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBtnContinue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyExpectRateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEnterPrice = null;
    target.tvPriceExpect = null;
    target.edtPriceSqft = null;
    target.edtOtherChanges = null;
    target.edtManageChanges = null;
    target.spMonthly = null;
    target.edtDeposite = null;
    target.cb_stemp = null;
    target.cb_nogosiable = null;
    target.btn_continue = null;

    // Removing the listener drops the anonymous class's hold on target, which would otherwise keep
    // the fragment reachable from the button.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }
}
