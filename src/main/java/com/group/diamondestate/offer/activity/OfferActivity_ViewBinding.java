/*
 * Wires OfferActivity's annotated views and its back button. Each field is found by id in the
 * source view with findRequiredViewAsType, which fails with the quoted field name if the id is
 * missing or has the wrong type. The ivBack view gets a debouncing listener that calls the
 * activity's ivBack method. unbind clears the fields and the listener, and a second call throws.
 */
package com.group.diamondestate.offer.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class OfferActivity_ViewBinding implements Unbinder {
  private OfferActivity target;

  private View ivBackView;

  @UiThread
  public OfferActivity_ViewBinding(OfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferActivity_ViewBinding(final OfferActivity target, View source) {
    this.target = target;

    target.tvViewAllCategory = Utils.findRequiredViewAsType(source, R.id.tvViewAllCategory, "field 'tvViewAllCategory'", TextView.class);
    target.tvViewAllStores = Utils.findRequiredViewAsType(source, R.id.tvViewAllStores, "field 'tvViewAllStores'", TextView.class);
    target.tvCategories = Utils.findRequiredViewAsType(source, R.id.tvCategories, "field 'tvCategories'", TextView.class);
    target.tvPopularStores = Utils.findRequiredViewAsType(source, R.id.tvPopularStores, "field 'tvPopularStores'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rvOfferCategory = Utils.findRequiredViewAsType(source, R.id.rvOfferCategory, "field 'rvOfferCategory'", RecyclerView.class);
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.rvStores, "field 'rvStores'", RecyclerView.class);
    target.progressBarCategory = Utils.findRequiredViewAsType(source, R.id.progressBarCategory, "field 'progressBarCategory'", ProgressBar.class);
    target.progressBarStore = Utils.findRequiredViewAsType(source, R.id.progressBarStore, "field 'progressBarStore'", ProgressBar.class);
    View view;
    // Throws if the layout has no ivBack view, naming the ivBack method it was meant for.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    // Collapses rapid repeated taps into one call to ivBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvViewAllCategory = null;
    target.tvViewAllStores = null;
    target.tvCategories = null;
    target.tvPopularStores = null;
    target.viewPager = null;
    target.rvOfferCategory = null;
    target.rvStores = null;
    target.progressBarCategory = null;
    target.progressBarStore = null;

    // Detaches the listener so the back view no longer holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
