/*
 * Looks up the fragment's radio buttons, continue button, four image tiles and four text views in
 * the given root view, stores them in the fragment's fields, and routes each image tile's click to
 * a matching fragment method. The constructor does all of this at once. It also keeps the four
 * clickable views in its own fields so that unbind can later detach their listeners. unbind must
 * run after the constructor and only once: it clears every bound fragment field and the four
 * listeners, and a second call throws.
 */
package com.group.diamondestate.rentAndSell;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.group.diamondestate.R;

public class SellAndRentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being populated; unbind sets it to null, which is also how a repeated unbind is
   * detected.
   */
  private SellAndRentFragment target;

  /**
   * Held only so unbind can remove the rent tile's click listener; the three fields below do the
   * same for their tiles.
   */
  private View rentPropertyClickView;

  private View sellPropertyClickView;

  private View buyPropertyClickView;

  private View viewPropertyClickView;

  @UiThread
  public SellAndRentFragment_ViewBinding(final SellAndRentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // text names the field in that error.
    target.rb_rent = Utils.findRequiredViewAsType(source, R.id.rb_rent, "field 'rb_rent'", RadioButton.class);
    target.rb_sell = Utils.findRequiredViewAsType(source, R.id.rb_sell, "field 'rb_sell'", RadioButton.class);
    target.rb_exiesting = Utils.findRequiredViewAsType(source, R.id.rb_exiesting, "field 'rb_exiesting'", RadioButton.class);
    target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", Button.class);
    // A clickable tile is fetched untyped first so the same reference can be cast into the
    // fragment field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.img_RentMyProperty, "field 'img_RentMyProperty' and method 'imgRentMyProperty'");
    target.img_RentMyProperty = Utils.castView(view, R.id.img_RentMyProperty, "field 'img_RentMyProperty'", PorterShapeImageView.class);
    rentPropertyClickView = view;
    // The debouncing listener drops a click that follows another before handling is re-enabled on
    // the main thread, so a quick double tap reaches the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgRentMyProperty();
      }
    });
    // Same pattern as the rent tile, with clicks sent to the fragment's img_SellMyProperty method.
    view = Utils.findRequiredView(source, R.id.img_SellMyProperty, "field 'img_SellMyProperty' and method 'img_SellMyProperty'");
    target.img_SellMyProperty = Utils.castView(view, R.id.img_SellMyProperty, "field 'img_SellMyProperty'", PorterShapeImageView.class);
    sellPropertyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_SellMyProperty();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_BuyProperty, "field 'img_BuyProperty' and method 'img_BuyProperty'");
    target.img_BuyProperty = Utils.castView(view, R.id.img_BuyProperty, "field 'img_BuyProperty'", PorterShapeImageView.class);
    buyPropertyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_BuyProperty();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ViewProperty, "field 'img_ViewProperty' and method 'img_ViewProperty'");
    target.img_ViewProperty = Utils.castView(view, R.id.img_ViewProperty, "field 'img_ViewProperty'", PorterShapeImageView.class);
    viewPropertyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_ViewProperty();
      }
    });
    // The remaining text views are display-only and get no listener.
    target.txt_staffName = Utils.findRequiredViewAsType(source, R.id.txt_staffName, "field 'txt_staffName'", TextView.class);
    target.TvSellMyProperty = Utils.findRequiredViewAsType(source, R.id.TvSellMyProperty, "field 'TvSellMyProperty'", TextView.class);
    target.TvSellBuyNewProperty = Utils.findRequiredViewAsType(source, R.id.TvSellBuyNewProperty, "field 'TvSellBuyNewProperty'", TextView.class);
    target.TvViewManageExistingProperty = Utils.findRequiredViewAsType(source, R.id.TvViewManageExistingProperty, "field 'TvViewManageExistingProperty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellAndRentFragment target = this.target;
    // target was nulled by the first unbind, so this rejects a second call before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the bound views.
    target.rb_rent = null;
    target.rb_sell = null;
    target.rb_exiesting = null;
    target.btn_continue = null;
    target.img_RentMyProperty = null;
    target.img_SellMyProperty = null;
    target.img_BuyProperty = null;
    target.img_ViewProperty = null;
    target.txt_staffName = null;
    target.TvSellMyProperty = null;
    target.TvSellBuyNewProperty = null;
    target.TvViewManageExistingProperty = null;

    // Each stored view still holds an anonymous listener that refers to the fragment, so the
    // listener is removed before the view reference is dropped.
    rentPropertyClickView.setOnClickListener(null);
    rentPropertyClickView = null;
    sellPropertyClickView.setOnClickListener(null);
    sellPropertyClickView = null;
    buyPropertyClickView.setOnClickListener(null);
    buyPropertyClickView = null;
    viewPropertyClickView.setOnClickListener(null);
    viewPropertyClickView = null;
  }
}
