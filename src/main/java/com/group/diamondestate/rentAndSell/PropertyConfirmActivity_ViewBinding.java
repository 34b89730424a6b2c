/*
 * Finds the views PropertyConfirmActivity uses under a root view and stores them in its fields,
 * and attaches click listeners so taps on the two tab labels call the activity's tab methods. The
 * one-argument constructor uses the window's decor view as the root, and a missing id or wrong
 * view type makes construction fail. The two tab views are kept so that unbind can detach their
 * listeners after nulling the activity's fields; unbind works once.
 */
package com.group.diamondestate.rentAndSell;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class PropertyConfirmActivity_ViewBinding implements Unbinder {
  private PropertyConfirmActivity target;

  /**
   * Kept after binding only so unbind can remove this view's click listener.
   */
  private View tvallPropertiesView;

  private View tvMyPropertiesView;

  @UiThread
  public PropertyConfirmActivity_ViewBinding(PropertyConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyConfirmActivity_ViewBinding(final PropertyConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.lin_propertiy = Utils.findRequiredViewAsType(source, R.id.lin_propertiy, "field 'lin_propertiy'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_property, "field 'viewPager'", ViewPager2.class);
    // The view is found first and then cast, because the untyped view is also needed for the
    // listener; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.tvallProperties, "field 'tvallProperties' and method 'tvallProperties'");
    target.tvallProperties = Utils.castView(view, R.id.tvallProperties, "field 'tvallProperties'", FincasysTextView.class);
    tvallPropertiesView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap starts the tab
    // animation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvallProperties();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyProperties, "field 'tvMyProperties' and method 'tvMyProperties'");
    target.tvMyProperties = Utils.castView(view, R.id.tvMyProperties, "field 'tvMyProperties'", FincasysTextView.class);
    tvMyPropertiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMyProperties();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyConfirmActivity target = this.target;
    // A second unbind finds a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_propertiy = null;
    target.viewPager = null;
    target.tvallProperties = null;
    target.tvMyProperties = null;
    target.tvTitle = null;
    target.imgBackExtra = null;

    // Removing the listeners stops them from calling the activity's tab methods once the bindings
    // are cleared.
    tvallPropertiesView.setOnClickListener(null);
    tvallPropertiesView = null;
    tvMyPropertiesView.setOnClickListener(null);
    tvMyPropertiesView = null;
  }
}
