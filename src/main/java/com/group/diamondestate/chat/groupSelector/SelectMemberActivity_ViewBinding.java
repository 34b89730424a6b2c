/*
 * Binds SelectMemberActivity's views by id under a root view into the activity's fields, and
 * routes clicks on three views to the activity's select all, unselect all and create handlers.
 * Each required lookup throws if the id is absent or the view has another type. The create view is
 * looked up only so its listener can be attached, and no activity field holds it. unbind clears
 * every bound field and listener once, and calling it a second time throws IllegalStateException.
 */
package com.group.diamondestate.chat.groupSelector;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class SelectMemberActivity_ViewBinding implements Unbinder {
  private SelectMemberActivity target;

  /**
   * Holds the select all view so unbind can detach its listener; the next two fields do the same
   * for the unselect all and create views.
   */
  private View view7f0802a2;

  private View view7f0802ee;

  private View view7f080243;

  @UiThread
  public SelectMemberActivity_ViewBinding(SelectMemberActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMemberActivity_ViewBinding(final SelectMemberActivity target, View source) {
    this.target = target;

    View view;
    target.recyclermember = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclermember'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // The select all view is both stored in a field and given a click handler, so it is found as a
    // plain View before the cast.
    view = Utils.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll' and method 'tvSelectAll'");
    target.tvSelectAll = Utils.castView(view, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
    view7f0802a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSelectAll();
      }
    });
    // The unselect all view is bound the same way as select all, with its own handler.
    view = Utils.findRequiredView(source, R.id.tvUnselectAll, "field 'tvUnselectAll' and method 'tvUnselectAll'");
    target.tvUnselectAll = Utils.castView(view, R.id.tvUnselectAll, "field 'tvUnselectAll'", TextView.class);
    view7f0802ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUnselectAll();
      }
    });
    target.llBtnsSelection = Utils.findRequiredViewAsType(source, R.id.llBtnsSelection, "field 'llBtnsSelection'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.selectedCard = Utils.findRequiredViewAsType(source, R.id.selectedCard, "field 'selectedCard'", CardView.class);
    target.recy_selected_user = Utils.findRequiredViewAsType(source, R.id.recy_selected_user, "field 'recy_selected_user'", RecyclerView.class);
    target.rel_fab = Utils.findRequiredViewAsType(source, R.id.rel_fab, "field 'rel_fab'", RelativeLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.bt_clear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'bt_clear'", ImageButton.class);
    target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", CardView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
    // The description names only a method, so the view is kept here just for listener removal and
    // the activity gets no reference to it.
    view = Utils.findRequiredView(source, R.id.fab_create, "method 'fab_create'");
    view7f080243 = view;
    // Each tap calls the activity's fab_create; repeat taps that come before the last one was
    // handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMemberActivity target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclermember = null;
    target.tv_no_data = null;
    target.tvSelectAll = null;
    target.tvUnselectAll = null;
    target.llBtnsSelection = null;
    target.progress_bar = null;
    target.selectedCard = null;
    target.recy_selected_user = null;
    target.rel_fab = null;
    target.tv_count = null;
    target.et_search = null;
    target.bt_clear = null;
    target.search_bar = null;
    target.tvTitle = null;
    target.imgBackExtra = null;

    // Detaching each listener releases its reference to the activity held through the final target
    // parameter.
    view7f0802a2.setOnClickListener(null);
    view7f0802a2 = null;
    view7f0802ee.setOnClickListener(null);
    view7f0802ee = null;
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
  }
}
