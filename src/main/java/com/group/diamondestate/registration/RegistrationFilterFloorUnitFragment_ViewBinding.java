/*
 * Connects the registration floor/unit fragment to its layout and later releases it. The
 * constructor looks up ten view ids in the inflated view and assigns each to the matching public
 * field of the fragment. unbind nulls those same fields and drops the fragment reference, so each
 * instance can be unbound only once.
 */
package com.group.diamondestate.registration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

/**
 * ButterKnife.bind in the fragment's onCreateView creates an instance of this class.
 */
public class RegistrationFilterFloorUnitFragment_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind. A null value marks bindings that are already
   * released.
   */
  private RegistrationFilterFloorUnitFragment target;

  @UiThread
  public RegistrationFilterFloorUnitFragment_ViewBinding(RegistrationFilterFloorUnitFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted field name is what appears in that error.
    target.filterFloorUnitFragRecyclerview_filterblock = Utils.findRequiredViewAsType(source, R.id.filterFloorUnitFragRecyclerview_filterblock, "field 'filterFloorUnitFragRecyclerview_filterblock'", RecyclerView.class);
    target.FilterFloorUnitFragLin_root = Utils.findRequiredViewAsType(source, R.id.FilterFloorUnitFragLin_root, "field 'FilterFloorUnitFragLin_root'", LinearLayout.class);
    target.filterFloorUnitFragPs_bar = Utils.findRequiredViewAsType(source, R.id.filterFloorUnitFragPs_bar, "field 'filterFloorUnitFragPs_bar'", ProgressBar.class);
    target.filterFloorUnitFragTv_block_nameunit = Utils.findRequiredViewAsType(source, R.id.filterFloorUnitFragTv_block_nameunit, "field 'filterFloorUnitFragTv_block_nameunit'", TextView.class);
    target.filterFloorUnitFragTv_available = Utils.findRequiredViewAsType(source, R.id.filterFloorUnitFragTv_available, "field 'filterFloorUnitFragTv_available'", TextView.class);
    target.filterFloorUnitFragTvNotAvailableTenant = Utils.findRequiredViewAsType(source, R.id.filterFloorUnitFragTvNotAvailableTenant, "field 'filterFloorUnitFragTvNotAvailableTenant'", TextView.class);
    target.filterFloorUnitFragTvNotAvailableOwner = Utils.findRequiredViewAsType(source, R.id.filterFloorUnitFragTvNotAvailableOwner, "field 'filterFloorUnitFragTvNotAvailableOwner'", TextView.class);
    target.lin_owner = Utils.findRequiredViewAsType(source, R.id.lin_owner, "field 'lin_owner'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationFilterFloorUnitFragment target = this.target;
    // A second unbind fails fast with this exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the instance counts as unbound even if a
    // later line throws.
    this.target = null;

    // Nulling every view field lets the views be released even while the fragment object lives on.
    target.filterFloorUnitFragRecyclerview_filterblock = null;
    target.FilterFloorUnitFragLin_root = null;
    target.filterFloorUnitFragPs_bar = null;
    target.filterFloorUnitFragTv_block_nameunit = null;
    target.filterFloorUnitFragTv_available = null;
    target.filterFloorUnitFragTvNotAvailableTenant = null;
    target.filterFloorUnitFragTvNotAvailableOwner = null;
    target.lin_owner = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
