/*
 * Binds the five view fields of a UnitReportAdapter.UnitReportViewHolder to the views of one
 * inflated row, and clears them later. The constructor looks up each view by id under the given
 * root and stores it on the holder. unbind sets the same fields back to null and can run only once
 * per binding.
 */
package com.group.diamondestate.NewProfile.unitprogress;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class UnitReportAdapter$UnitReportViewHolder_ViewBinding implements Unbinder {
  private UnitReportAdapter.UnitReportViewHolder target;

  @UiThread
  public UnitReportAdapter$UnitReportViewHolder_ViewBinding(
      UnitReportAdapter.UnitReportViewHolder target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", FincasysTextView.class);
    target.txtStepDate = Utils.findRequiredViewAsType(source, R.id.txtStepDate, "field 'txtStepDate'", FincasysTextView.class);
    target.img_step_status = Utils.findRequiredViewAsType(source, R.id.img_step_status, "field 'img_step_status'", ImageView.class);
    target.txtStepStatus = Utils.findRequiredViewAsType(source, R.id.txtStepStatus, "field 'txtStepStatus'", FincasysTextView.class);
    // The id recyView fills the field GalleryrecyView; the description string is what the error
    // names if that id is missing.
    target.GalleryrecyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'GalleryrecyView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitReportAdapter.UnitReportViewHolder target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.txtStepDate = null;
    target.img_step_status = null;
    target.txtStepStatus = null;
    target.GalleryrecyView = null;
  }
}
