/*
 * Assigns each of the twelve view fields of SPOfferViewActivity from the view with the matching id
 * under a root view. When only the activity is given, the root is the window's decor view. Unbind
 * clears all twelve again. Any id missing from the layout, or bound to a view of the wrong type,
 * makes the constructor throw IllegalStateException naming the field.
 */
package com.group.diamondestate.serviceProvider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class SPOfferViewActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private SPOfferViewActivity target;

  @UiThread
  public SPOfferViewActivity_ViewBinding(SPOfferViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SPOfferViewActivity_ViewBinding(SPOfferViewActivity target, View source) {
    this.target = target;

    target.sp_logo = Utils.findRequiredViewAsType(source, R.id.sp_logo, "field 'sp_logo'", ImageView.class);
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    // These four fields (name, profile label, category and address) are typed as FincasysTextView,
    // so the layout must use that class for their ids or the type check throws.
    target.tv_sp_name =
        Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tv_sp_name'", FincasysTextView.class);
    target.tv_contant = Utils.findRequiredViewAsType(source, R.id.tv_contant, "field 'tv_contant'", TextView.class);
    target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
    target.card_bg = Utils.findRequiredViewAsType(source, R.id.card_bg, "field 'card_bg'", CardView.class);
    target.iv_whatsapp = Utils.findRequiredViewAsType(source, R.id.iv_whatsapp, "field 'iv_whatsapp'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_profile = Utils
          .findRequiredViewAsType(source, R.id.tv_profile, "field 'tv_profile'", FincasysTextView.class);
    target.tv_sp_cat = Utils
          .findRequiredViewAsType(source, R.id.tv_sp_cat, "field 'tv_sp_cat'", FincasysTextView.class);
    target.tv_sp_address = Utils
          .findRequiredViewAsType(source, R.id.tv_sp_address, "field 'tv_sp_address'", FincasysTextView.class);
    target.lin_view_profile = Utils
          .findRequiredViewAsType(source, R.id.lin_view_profile, "field 'lin_view_profile'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SPOfferViewActivity target = this.target;
    // A second call throws here instead of running the clears again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_logo = null;
    target.iv_img1 = null;
    target.tv_sp_name = null;
    target.tv_contant = null;
    target.iv_call = null;
    target.card_bg = null;
    target.iv_whatsapp = null;
    target.iv_close = null;
    target.tv_profile = null;
    target.tv_sp_cat = null;
    target.tv_sp_address = null;
    target.lin_view_profile = null;
  }
}
