/*
 * Connects the eight row views of a UnitHistoryAdapter.MyHolderUnitHistory to its public fields
 * and can later clear them. The constructor looks up each id in the row's source view through
 * Utils.findRequiredViewAsType, which fails when an id is missing or has an unexpected view type.
 * unbind reads the stored target, sets that reference to null and then nulls each field. After
 * unbind, onBindViewHolder would find the holder's fields empty. Unlike the activity binding,
 * there is no single-argument constructor, so a source view must always be passed in.
 */
package com.group.diamondestate.NewProfile.unitHistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class UnitHistoryAdapter$MyHolderUnitHistory_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind, and serves as the marker for whether the bindings
   * are still live.
   */
  private UnitHistoryAdapter.MyHolderUnitHistory target;

  @UiThread
  public UnitHistoryAdapter$MyHolderUnitHistory_ViewBinding(
      UnitHistoryAdapter.MyHolderUnitHistory target, View source) {
    // The target is stored before any lookups, so unbind can later reach the same holder.
    this.target = target;

    target.tvDatesty = Utils.findRequiredViewAsType(source, R.id.tvDatesty, "field 'tvDatesty'", FincasysTextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", FincasysTextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", FincasysTextView.class);
    target.cirProfile = Utils.findRequiredViewAsType(source, R.id.cirProfile, "field 'cirProfile'", CircularImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.linOut = Utils.findRequiredViewAsType(source, R.id.linOut, "field 'linOut'", LinearLayout.class);
    target.tvDateend = Utils.findRequiredViewAsType(source, R.id.tvDateend, "field 'tvDateend'", FincasysTextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitHistoryAdapter.MyHolderUnitHistory target = this.target;
    // A holder whose bindings are already cleared cannot be unbound again. The call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDatesty = null;
    target.tvUserName = null;
    target.tvUserMobile = null;
    target.cirProfile = null;
    target.ivStatus = null;
    target.linOut = null;
    target.tvDateend = null;
    target.tvMonth = null;
  }
}
