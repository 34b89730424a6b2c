/*
 * Binds ViewDocActivity's views to its fields and wires the close icon's click to the activity's
 * imgClose method, then undoes both on unbind. Every field except imgClose is looked up as
 * optional and stays null when the layout lacks that id. A missing imgClose throws during binding.
 * The clicked view is also kept in its own field, so unbind can remove its listener after the
 * activity's fields are cleared.
 */
package com.group.diamondestate.document;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public final class ViewDocActivity_ViewBinding implements Unbinder {
  private ViewDocActivity target;

  private View imgCloseView;

  @UiThread
  public ViewDocActivity_ViewBinding(ViewDocActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // window. The activity's content therefore has to be set before this binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewDocActivity_ViewBinding(final ViewDocActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findOptionalViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
    target.tv_no_data = Utils.findOptionalViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.linLayNoData = Utils.findOptionalViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_ps_load = Utils.findOptionalViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.swipe = Utils.findOptionalViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recyDoc = Utils.findOptionalViewAsType(source, R.id.recy_doc, "field 'recyDoc'", RecyclerView.class);
    target.relativeSearchCart = Utils.findOptionalViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findOptionalViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The description names the method because a missing view here would break both the field and
    // the click binding.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a rapid double tap does not run imgClose twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.imgIcon = Utils.findOptionalViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.rel_root = Utils.findOptionalViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ViewDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgBackExtra = null;
    target.tv_no_data = null;
    target.linLayNoData = null;
    target.lin_ps_load = null;
    target.swipe = null;
    target.recyDoc = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.rel_root = null;

    // Uses the stored view rather than target.imgClose, which was already set to null above.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
