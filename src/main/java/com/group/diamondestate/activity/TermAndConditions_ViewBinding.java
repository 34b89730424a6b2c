/*
 * ButterKnife binding for TermAndConditions that assigns its four annotated view fields from a
 * root view and clears them in unbind. Each lookup fails loudly if the id is missing or the view
 * has a different type. unbind may be called only once per binding.
 */
package com.group.diamondestate.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class TermAndConditions_ViewBinding implements Unbinder {
  private TermAndConditions target;

  @UiThread
  public TermAndConditions_ViewBinding(TermAndConditions target) {
    // With no source view given, the activity's window decor view is used as the root.
    // setContentView must therefore have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermAndConditions_ViewBinding(TermAndConditions target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of the wrong class; the quoted field
    // name appears in that error message.
    target.NoticeWeb = Utils.findRequiredViewAsType(source, R.id.noticeWeb, "field 'NoticeWeb'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.Ps_bar, "field 'progressBar'", ProgressBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermAndConditions target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling the fields twice;
    // afterwards the activity no longer holds its views through these fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NoticeWeb = null;
    target.progressBar = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
