/*
 * Looks up the fragment's views by id under the given root view, stores them in the fragment's
 * fields, and later clears them again in unbind. The constructor attaches debounced click
 * listeners that call the fragment's imgClose and fabMap methods. It keeps those two clickable
 * views so unbind can detach their listeners. unbind works once per binding: it nulls the stored
 * target first, so a second call throws.
 */
package com.group.diamondestate.serviceProvider;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

/**
 * ButterKnife binding for ServiceProviderCategoryFragment: its seven view fields and the clicks on
 * fab_map (fabMap) and imgClose (imgClose). findRequired... throws if an id is missing from the
 * layout or has another view type.
 */
public class ServiceProviderCategoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private ServiceProviderCategoryFragment target;

  /**
   * Kept only so unbind can remove its click listener; the fab_map view is never stored on the
   * fragment.
   */
  private View fabMapView;

  private View imgCloseView;

  @UiThread
  public ServiceProviderCategoryFragment_ViewBinding(final ServiceProviderCategoryFragment target, View source) {
    this.target = target;

    View view;
    target.tvCat = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmenttvCat, "field 'tvCat'", TextView.class);
    target.recyclerServiceProviderCategory = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmentrecyclerServiceProviderCategory, "field 'recyclerServiceProviderCategory'", RecyclerView.class);
    target.ServiceProviderCategoryFragmenttvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmenttvNoDataAvailable, "field 'ServiceProviderCategoryFragmenttvNoDataAvailable'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmentimgBack, "field 'imgBack'", ImageView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmentlinLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // imgClose is both a field and a click target, so it is found once as a plain View, then cast
    // for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    // fab_map is looked up only for its click; no field on the fragment receives it.
    view = Utils.findRequiredView(source, R.id.fab_map, "method 'fabMap'");
    fabMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabMap();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderCategoryFragment target = this.target;
    // Reading into a local and nulling the field before anything else makes a second unbind fail
    // with IllegalStateException instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCat = null;
    target.recyclerServiceProviderCategory = null;
    target.ServiceProviderCategoryFragmenttvNoDataAvailable = null;
    target.imgBack = null;
    target.linLayNoData = null;
    target.etSearch = null;
    target.imgClose = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment, so these views
    // no longer call into it.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    fabMapView.setOnClickListener(null);
    fabMapView = null;
  }
}
