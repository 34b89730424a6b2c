/*
 * Connects NewGalleryFragment's annotated fields and click methods to an inflated view tree. The
 * constructor looks up each required view by id, casts it to the field's type, stores it in the
 * fragment, and installs click listeners that call clearDateFilter and fabSelectDate. unbind
 * reverses all of this by clearing the fields and removing the listeners.
 */
package com.group.diamondestate.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.group.diamondestate.R;

public class NewGalleryFragment_ViewBinding implements Unbinder {
  private NewGalleryFragment target;

  /**
   * These two views are kept so unbind can remove their click listeners.
   */
  private View clearDateFilterView;
  private View fabSelectDateView;

  @UiThread
  public NewGalleryFragment_ViewBinding(final NewGalleryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clearDateFilter, "field 'clearDateFilter' and method 'clearDateFilter'");
    target.clearDateFilter = Utils.castView(view, R.id.clearDateFilter, "field 'clearDateFilter'", TextView.class);
    clearDateFilterView = view;
    // The debouncing listener ignores a rapid repeat click and forwards the click to the
    // fragment's clearDateFilter method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearDateFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabSelectDate, "field 'fabSelectDate' and method 'fabSelectDate'");
    target.fabSelectDate = Utils.castView(view, R.id.fabSelectDate, "field 'fabSelectDate'", FloatingActionButton.class);
    fabSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabSelectDate();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGalleryFragment target = this.target;
    // Bindings can be cleared only once; a second call throws, because target is nulled on the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so it no longer holds the
    // old view tree.
    target.recyclerView = null;
    target.lin_ps_load = null;
    target.swipe = null;
    target.tv_no_data = null;
    target.clearDateFilter = null;
    target.fabSelectDate = null;
    target.imgIcon = null;
    target.linLayNoData = null;

    clearDateFilterView.setOnClickListener(null);
    clearDateFilterView = null;
    fabSelectDateView.setOnClickListener(null);
    fabSelectDateView = null;
  }
}
