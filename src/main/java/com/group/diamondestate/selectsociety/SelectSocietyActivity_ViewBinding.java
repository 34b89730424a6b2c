/*
 * Binds SelectSocietyActivity's views with ButterKnife. The constructor finds each required view
 * under a source view, stores it in an activity field, and gives the iv_mice view a debounced
 * click handler that calls target.iv_mice(). unbind() undoes this by clearing those fields and
 * removing the listener, and it can run only once per binding.
 */
package com.group.diamondestate.selectsociety;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class SelectSocietyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind call is detected.
   */
  private SelectSocietyActivity target;

  /**
   * Kept so unbind() can detach the click listener added to the iv_mice view.
   */
  private View view7f0a09cc;

  @UiThread
  public SelectSocietyActivity_ViewBinding(SelectSocietyActivity target) {
    // Searches from the window's decor view, so ids are resolved across the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSocietyActivity_ViewBinding(final SelectSocietyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.selectSocietyActivityRecy_society_list = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityRecy_society_list, "field 'selectSocietyActivityRecy_society_list'", RecyclerView.class);
    target.selectSocietyActivityBtn_continue = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityBtn_continue, "field 'selectSocietyActivityBtn_continue'", Button.class);
    target.selectSocietyActivitysv_society = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivitysv_society, "field 'selectSocietyActivitysv_society'", SearchView.class);
    target.selectSocietyActivityRel_nodata = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityRel_nodata, "field 'selectSocietyActivityRel_nodata'", RelativeLayout.class);
    target.selectSocietyActivityTv_no_data = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityTv_no_data, "field 'selectSocietyActivityTv_no_data'", TextView.class);
    target.selectSocietyActivityPs_bar = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityPs_bar, "field 'selectSocietyActivityPs_bar'", ProgressBar.class);
    target.relMain = Utils.findRequiredViewAsType(source, R.id.relMain, "field 'relMain'", RelativeLayout.class);
    target.psMain = Utils.findRequiredViewAsType(source, R.id.psMain, "field 'psMain'", ProgressBar.class);
    target.tv_request_society = Utils.findRequiredViewAsType(source, R.id.tv_request_society, "field 'tv_request_society'", TextView.class);
    // This view only gets a listener and is not stored in an activity field.
    view = Utils.findRequiredView(source, R.id.iv_mice, "method 'iv_mice'");
    view7f0a09cc = view;
    // Debouncing ignores repeat clicks that arrive before the main thread runs again, so a quick
    // double tap calls iv_mice() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_mice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSocietyActivity target = this.target;
    // Because target is cleared right after this check, a repeated unbind fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSocietyActivityRecy_society_list = null;
    target.selectSocietyActivityBtn_continue = null;
    target.selectSocietyActivitysv_society = null;
    target.selectSocietyActivityRel_nodata = null;
    target.selectSocietyActivityTv_no_data = null;
    target.selectSocietyActivityPs_bar = null;
    target.relMain = null;
    target.psMain = null;
    target.tv_request_society = null;

    // Removing the listener lets the view drop the anonymous listener, which holds a reference to
    // the activity.
    view7f0a09cc.setOnClickListener(null);
    view7f0a09cc = null;
  }
}
