/*
 * Binds a CategoryOfferDetailsActivity to its layout. The constructor looks up each view by id,
 * stores it in the matching activity field, and sends clicks on the back icon, the offer card and
 * the copy icon to ivBack, cardViewOffer and ivCopy. unbind clears the fields and removes the
 * three listeners. The one-argument constructor uses the window's decor view as the root, so
 * setContentView must already have run. A required view missing from the layout makes the lookup
 * fail, and the message names the field or method that needed it.
 */
package com.group.diamondestate.offer.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class CategoryOfferDetailsActivity_ViewBinding implements Unbinder {
  private CategoryOfferDetailsActivity target;

  /**
   * This field and the next two hold the three clickable views, so unbind can remove their
   * listeners. One of them, the copy icon, has no field in the activity.
   */
  private View view2131364157;

  private View view2131363190;

  private View view2131364175;

  @UiThread
  public CategoryOfferDetailsActivity_ViewBinding(CategoryOfferDetailsActivity target) {
    // Uses the whole window as the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryOfferDetailsActivity_ViewBinding(final CategoryOfferDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.relLayTop = Utils.findRequiredViewAsType(source, R.id.relLayTop, "field 'relLayTop'", RelativeLayout.class);
    target.ivStoreImage = Utils.findRequiredViewAsType(source, R.id.ivStoreImage, "field 'ivStoreImage'", ImageView.class);
    target.llBottomShadow = Utils.findRequiredViewAsType(source, R.id.llBottomShadow, "field 'llBottomShadow'", LinearLayout.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.llToolbar, "field 'llToolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131364157 = view;
    // Each click is forwarded through a DebouncingOnClickListener, so quick repeated taps do not
    // call the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.relLayData = Utils.findRequiredViewAsType(source, R.id.relLayData, "field 'relLayData'", RelativeLayout.class);
    target.tvOfferCategory = Utils.findRequiredViewAsType(source, R.id.tvOfferCategory, "field 'tvOfferCategory'", TextView.class);
    target.tvOfferName = Utils.findRequiredViewAsType(source, R.id.tvOfferName, "field 'tvOfferName'", TextView.class);
    target.tvOfferValidity = Utils.findRequiredViewAsType(source, R.id.tvOfferValidity, "field 'tvOfferValidity'", TextView.class);
    target.webViewDescription = Utils.findRequiredViewAsType(source, R.id.webViewDescription, "field 'webViewDescription'", WebView.class);
    view = Utils.findRequiredView(source, R.id.cardViewOffer, "field 'cardViewOffer' and method 'cardViewOffer'");
    target.cardViewOffer = Utils.castView(view, R.id.cardViewOffer, "field 'cardViewOffer'", CardView.class);
    view2131363190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardViewOffer();
      }
    });
    target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tvCouponCode, "field 'tvCouponCode'", TextView.class);
    target.tvViewOffer = Utils.findRequiredViewAsType(source, R.id.tvViewOffer, "field 'tvViewOffer'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
    // The copy icon is only given a listener and is not stored on the activity, so this binding
    // keeps the only reference to it.
    view = Utils.findRequiredView(source, R.id.ivCopy, "method 'ivCopy'");
    view2131364175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCopy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryOfferDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call throws instead of running the cleanup
    // twice.
    this.target = null;

    target.relLayTop = null;
    target.ivStoreImage = null;
    target.llBottomShadow = null;
    target.tvCategoryName = null;
    target.llToolbar = null;
    target.ivBack = null;
    target.relLayData = null;
    target.tvOfferCategory = null;
    target.tvOfferName = null;
    target.tvOfferValidity = null;
    target.webViewDescription = null;
    target.cardViewOffer = null;
    target.tvCouponCode = null;
    target.tvViewOffer = null;
    target.tvDescription = null;
    target.llCoupon = null;

    // Listeners are removed through the binding's own references, because the activity's fields
    // for these views were cleared above, and the copy icon never had one.
    view2131364157.setOnClickListener(null);
    view2131364157 = null;
    view2131363190.setOnClickListener(null);
    view2131363190 = null;
    view2131364175.setOnClickListener(null);
    view2131364175 = null;
  }
}
