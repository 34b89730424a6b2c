/*
 * Connects the thirteen view fields of WalletHomeActivity to views in its layout by id, and clears
 * them again in unbind. Every lookup must succeed before the activity's onViewReady code can use
 * its fields. Unbind may run only once; a second call throws because the target reference is
 * already null.
 */
package com.group.diamondestate.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class WalletHomeActivity_ViewBinding implements Unbinder {
  private WalletHomeActivity target;

  @UiThread
  public WalletHomeActivity_ViewBinding(WalletHomeActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletHomeActivity_ViewBinding(WalletHomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field in that error.
    target.recy_transection = Utils.findRequiredViewAsType(source, R.id.recy_transection, "field 'recy_transection'", RecyclerView.class);
    target.cir_user_pic_wallet = Utils.findRequiredViewAsType(source, R.id.cir_user_pic_wallet, "field 'cir_user_pic_wallet'", CircularImageView.class);
    target.tv_user_name_wallet = Utils.findRequiredViewAsType(source, R.id.tv_user_name_wallet, "field 'tv_user_name_wallet'", TextView.class);
    target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.rel_main_data = Utils.findRequiredViewAsType(source, R.id.rel_main_data, "field 'rel_main_data'", RelativeLayout.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.tv_clear_bal = Utils.findRequiredViewAsType(source, R.id.tv_clear_bal, "field 'tv_clear_bal'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a repeat unbind fails at the null check above.
    this.target = null;

    // After this, any code that reaches these fields, such as a request callback finishing late,
    // finds null instead of a view.
    target.recy_transection = null;
    target.cir_user_pic_wallet = null;
    target.tv_user_name_wallet = null;
    target.lin_no_data = null;
    target.tv_total_amount = null;
    target.tv_remark = null;
    target.ps_bar = null;
    target.rel_main_data = null;
    target.iv_refresh = null;
    target.tv_clear_bal = null;
    target.tv_no_data = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
