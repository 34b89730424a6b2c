/*
 * Finds the views of an AllStoreActivity inside a root view, stores them in the activity's fields,
 * and sends clicks on the close icon to the activity's imgClose method. unbind reverses this by
 * clearing those fields and removing the listener. The one-argument constructor uses the window's
 * decor view as the root, so the activity's content must already be set. A second call to unbind
 * throws.
 */
package com.group.diamondestate.offer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class AllStoreActivity_ViewBinding implements Unbinder {
  private AllStoreActivity target;

  /**
   * Keeps the close icon so unbind can still remove its click listener after the activity's
   * imgClose field has been set to null.
   */
  private View view2131364031;

  @UiThread
  public AllStoreActivity_ViewBinding(AllStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllStoreActivity_ViewBinding(final AllStoreActivity target, View source) {
    this.target = target;

    View view;
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.rvStores, "field 'rvStores'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // Uses the untyped lookup because this one view is both cast into a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    view2131364031 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls imgClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.lin_root = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'lin_root'", LinearLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above instead of
    // clearing the fields again.
    this.target = null;

    target.rvStores = null;
    target.etSearch = null;
    target.imgClose = null;
    target.lin_root = null;
    target.linLayNoData = null;
    target.imgIcon = null;

    view2131364031.setOnClickListener(null);
    view2131364031 = null;
  }
}
