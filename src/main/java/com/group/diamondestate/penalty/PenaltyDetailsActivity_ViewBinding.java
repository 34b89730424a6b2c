/*
 * Wires an already inflated PenaltyDetailsActivity to its views. The constructor looks each id up
 * in a source view, casts it, stores it in the activity's field, and sets click listeners that
 * call the activity's methods. unbind undoes this exactly once, nulling the fields and removing
 * the listeners. The activity must have its content set before binding and must not use the fields
 * after unbinding.
 */
package com.group.diamondestate.penalty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.loopingviewpager.LoopingViewPager;
import com.group.diamondestate.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysTextView;

/**
 * Fills PenaltyDetailsActivity's view fields by id and attaches its three button clicks. A missing
 * view, or one of the wrong type, throws when binding.
 */
public class PenaltyDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private PenaltyDetailsActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View viewBtnPay;

  private View viewBtnInvoice;

  private View viewBtnAlreadyPaid;

  @UiThread
  public PenaltyDetailsActivity_ViewBinding(PenaltyDetailsActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PenaltyDetailsActivity_ViewBinding(final PenaltyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is not in source. The description names the field and the method, so the
    // exception says which binding failed.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'btnPay'");
    // castView throws if the view is not a Button. The same View then receives the listener.
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // main loop re-enables them, so a double tap calls btnPay only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInvoice, "field 'btnInvoice' and method 'Invoice'");
    // Same three steps as btnPay, but the cast is to FincasysButton.
    target.btnInvoice = Utils.castView(view, R.id.btnInvoice, "field 'btnInvoice'", FincasysButton.class);
    viewBtnInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Invoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAlreadyPaid, "field 'btnAlreadyPaid' and method 'btnAlreadyPaid'");
    target.btnAlreadyPaid = Utils.castView(view, R.id.btnAlreadyPaid, "field 'btnAlreadyPaid'", Button.class);
    viewBtnAlreadyPaid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAlreadyPaid();
      }
    });
    // Views without clicks are found and cast in one call. Each still throws when it is absent or
    // of another type.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.ivPenalty = Utils.findRequiredViewAsType(source, R.id.ivPenalty, "field 'ivPenalty'", ImageView.class);
    target.tvPenaltyNameDate = Utils.findRequiredViewAsType(source, R.id.tvPenaltyNameDate, "field 'tvPenaltyNameDate'", FincasysTextView.class);
    target.tvIGST = Utils.findRequiredViewAsType(source, R.id.tvIGST, "field 'tvIGST'", TextView.class);
    target.tvIGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvIGSTAmount, "field 'tvIGSTAmount'", TextView.class);
    target.tvCGST = Utils.findRequiredViewAsType(source, R.id.tvCGST, "field 'tvCGST'", TextView.class);
    target.tvCGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvCGSTAmount, "field 'tvCGSTAmount'", TextView.class);
    target.tvSGST = Utils.findRequiredViewAsType(source, R.id.tvSGST, "field 'tvSGST'", TextView.class);
    target.tvSGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvSGSTAmount, "field 'tvSGSTAmount'", TextView.class);
    target.rlIGST = Utils.findRequiredViewAsType(source, R.id.rlIGST, "field 'rlIGST'", RelativeLayout.class);
    target.llGST = Utils.findRequiredViewAsType(source, R.id.llGST, "field 'llGST'", LinearLayout.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    // btnProformaInvoice is only bound; unlike btnInvoice, it gets no listener here.
    target.btnProformaInvoice = Utils.findRequiredViewAsType(source, R.id.btnProformaInvoice, "field 'btnProformaInvoice'", FincasysButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
    target.tvPenaltDesc = Utils.findRequiredViewAsType(source, R.id.tvPenaltDesc, "field 'tvPenaltDesc'", FincasysTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTitleTotalAmount, "field 'tvTitleTotalAmount'", TextView.class);
    target.tvPayAmountTitle = Utils.findRequiredViewAsType(source, R.id.tvPayAmountTitle, "field 'tvPayAmountTitle'", TextView.class);
    target.psBar = Utils.findRequiredViewAsType(source, R.id.psBar, "field 'psBar'", ProgressBar.class);
    target.nestView = Utils.findRequiredViewAsType(source, R.id.nestView, "field 'nestView'", NestedScrollView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that this.target can be cleared before the fields are.
    PenaltyDetailsActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.btnPay = null;
    target.btnInvoice = null;
    target.btnAlreadyPaid = null;
    target.tvAmount = null;
    target.ivPenalty = null;
    target.tvPenaltyNameDate = null;
    target.tvIGST = null;
    target.tvIGSTAmount = null;
    target.tvCGST = null;
    target.tvCGSTAmount = null;
    target.tvSGST = null;
    target.tvSGSTAmount = null;
    target.rlIGST = null;
    target.llGST = null;
    target.tvTotalAmount = null;
    target.btnProformaInvoice = null;
    target.viewPager = null;
    target.indicator = null;
    target.tvPenaltDesc = null;
    target.tvTitle = null;
    target.tvTitleTotalAmount = null;
    target.tvPayAmountTitle = null;
    target.psBar = null;
    target.nestView = null;
    target.imgBackExtra = null;

    // Removing the listeners breaks the views' references back to the activity through the
    // anonymous listeners.
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewBtnInvoice.setOnClickListener(null);
    viewBtnInvoice = null;
    viewBtnAlreadyPaid.setOnClickListener(null);
    viewBtnAlreadyPaid = null;
  }
}
