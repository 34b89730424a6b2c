/*
 * Generated ButterKnife binding for FundFragment that looks up the pager, progress bar, root
 * layout and both tab views by id, assigns them into the fragment, and attaches click listeners
 * that call allFacility and myFacility. The two clickable views are also kept in this object so
 * unbind can detach their listeners as well as null the fragment's fields. Any missing id or wrong
 * view type makes the constructor throw.
 */
package com.group.diamondestate.funddonation;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class FundFragment_ViewBinding implements Unbinder {
  private FundFragment target;

  /**
   * Kept only so unbind can remove the all_facility click listener.
   */
  private View view7f0a0404;

  /**
   * Kept only so unbind can remove the my_facility click listener.
   */
  private View view7f0a0d02;

  @UiThread
  public FundFragment_ViewBinding(final FundFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_facility, "field 'viewPager'", ViewPager2.class);
    target.ps_bare = Utils.findRequiredViewAsType(source, R.id.ps_bare, "field 'ps_bare'", ProgressBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'linearLayout'", RelativeLayout.class);
    View view;
    // The view is looked up once and used both as the field value and as the click source, so the
    // field and the @OnClick method always refer to the same view.
    view = Utils.findRequiredView(source, R.id.all_facility, "field 'all_facility' and method 'allFacility'");
    target.all_facility = Utils.castView(view, R.id.all_facility, "field 'all_facility'", FincasysTextView.class);
    view7f0a0404 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap starts the tab animation only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allFacility();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_facility, "field 'my_facility' and method 'myFacility'");
    target.my_facility = Utils.castView(view, R.id.my_facility, "field 'my_facility'", FincasysTextView.class);
    view7f0a0d02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFacility();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FundFragment target = this.target;
    // Unbinding twice throws, so the fragment must call unbind at most once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.ps_bare = null;
    target.linearLayout = null;
    target.all_facility = null;
    target.my_facility = null;

    // Removing the listeners stops taps on views that outlive the binding from calling into the
    // fragment after its fields have been cleared.
    view7f0a0404.setOnClickListener(null);
    view7f0a0404 = null;
    view7f0a0d02.setOnClickListener(null);
    view7f0a0d02 = null;
  }
}
