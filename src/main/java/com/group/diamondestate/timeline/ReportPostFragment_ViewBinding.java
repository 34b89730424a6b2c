/*
 * Binds the nine @BindView fields of a ReportPostFragment to views found under the given root, and
 * sets them back to null on unbind. There is no one-argument constructor, so the caller must pass
 * the inflated layout, which ReportPostFragment.onCreateView does through ButterKnife.bind. No
 * listeners are attached here, because the fragment sets its own click handlers.
 */
package com.group.diamondestate.timeline;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class ReportPostFragment_ViewBinding implements Unbinder {
  private ReportPostFragment target;

  @UiThread
  public ReportPostFragment_ViewBinding(ReportPostFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws IllegalStateException naming the field, so
    // the fragment's layout must contain all nine ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.linSelectedReport = Utils.findRequiredViewAsType(source, R.id.lin_selected_report, "field 'linSelectedReport'", LinearLayout.class);
    target.ivBackRecy = Utils.findRequiredViewAsType(source, R.id.iv_back_recy, "field 'ivBackRecy'", ImageView.class);
    target.tvReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tvReportTitle'", TextView.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    target.linSubmit = Utils.findRequiredViewAsType(source, R.id.lin_submit, "field 'linSubmit'", LinearLayout.class);
    target.etAddMsg = Utils.findRequiredViewAsType(source, R.id.et_add_msg, "field 'etAddMsg'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPostFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.linSelectedReport = null;
    target.ivBackRecy = null;
    target.tvReportTitle = null;
    target.recyView = null;
    target.linSubmit = null;
    target.etAddMsg = null;
    target.tvSubmit = null;
  }
}
