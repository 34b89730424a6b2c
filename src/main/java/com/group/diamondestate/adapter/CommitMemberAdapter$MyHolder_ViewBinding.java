/*
 * Binds the ten views of a committee member row into the fields of CommitMemberAdapter.MyHolder,
 * and clears them again. ButterKnife.bind in MyHolder reaches the constructor, which looks up each
 * view by id in the row view through Utils.findRequiredViewAsType. That lookup throws when an id
 * is absent. unbind sets every field back to null and can succeed only once per binding.
 */
package com.group.diamondestate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class CommitMemberAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind runs; a null value marks the bindings as already cleared.
   */
  private CommitMemberAdapter.MyHolder target;

  @UiThread
  public CommitMemberAdapter$MyHolder_ViewBinding(CommitMemberAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.committeeMemberAdapter_tvName = Utils.findRequiredViewAsType(source, R.id.committeeMemberAdapter_tvName, "field 'committeeMemberAdapter_tvName'", TextView.class);
    target.committeeMemberAdapter_tvDesignation = Utils.findRequiredViewAsType(source, R.id.committeeMemberAdapter_tvDesignation, "field 'committeeMemberAdapter_tvDesignation'", TextView.class);
    target.committeeMemberAdapter_tvmobile = Utils.findRequiredViewAsType(source, R.id.committeeMemberAdapter_tvmobile, "field 'committeeMemberAdapter_tvmobile'", TextView.class);
    target.committeeMemberAdapter_tvEmail = Utils.findRequiredViewAsType(source, R.id.committeeMemberAdapter_tvEmail, "field 'committeeMemberAdapter_tvEmail'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_designation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tv_designation'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    // The email field is looked up as the text view subclass rather than a plain TextView, so the
    // row layout must declare that class for this id.
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", FincasysTextView.class);
    target.circularImageView = Utils.findRequiredViewAsType(source, R.id.circularImageView, "field 'circularImageView'", CircularImageView.class);
    target.ivContactSave = Utils.findRequiredViewAsType(source, R.id.ivContactSave, "field 'ivContactSave'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitMemberAdapter.MyHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.committeeMemberAdapter_tvName = null;
    target.committeeMemberAdapter_tvDesignation = null;
    target.committeeMemberAdapter_tvmobile = null;
    target.committeeMemberAdapter_tvEmail = null;
    target.tv_name = null;
    target.tv_designation = null;
    target.tv_mobile = null;
    target.tv_email = null;
    target.circularImageView = null;
    target.ivContactSave = null;
  }
}
