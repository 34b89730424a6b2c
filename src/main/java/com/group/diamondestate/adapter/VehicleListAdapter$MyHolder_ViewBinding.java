/*
 * Looks up the six child views of a vehicle row by id and stores them in the matching public
 * fields of the row holder, checking each one's class. The holder's own constructor runs this, so
 * the fields are filled before any binding code reads them. unbind later sets every field back to
 * null and drops the holder reference, which makes the binding single use.
 */
package com.group.diamondestate.adapter;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class VehicleListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; null after unbind, which is how a second unbind is
   * detected.
   */
  private VehicleListAdapter.MyHolder target;

  @UiThread
  public VehicleListAdapter$MyHolder_ViewBinding(VehicleListAdapter.MyHolder target, View source) {
    this.target = target;

    target.newProfileFragMenuMyNotes = Utils.findRequiredViewAsType(source, R.id.newProfileFragMenuMyNotes, "field 'newProfileFragMenuMyNotes'", CardView.class);
    target.familyMemberAdapterIvFamilyMemberProfile = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterIvFamilyMemberProfile, "field 'familyMemberAdapterIvFamilyMemberProfile'", CircularImageView.class);
    target.familyMemberAdapterTvFamilyMemberName = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberName, "field 'familyMemberAdapterTvFamilyMemberName'", FincasysTextView.class);
    target.familyMemberAdapterTvFamilyMemberRelation = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberRelation, "field 'familyMemberAdapterTvFamilyMemberRelation'", FincasysTextView.class);
    target.familyMemberAdapterTvFamilyMemberStatus = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberStatus, "field 'familyMemberAdapterTvFamilyMemberStatus'", FincasysTextView.class);
    target.ibEditProfile = Utils.findRequiredViewAsType(source, R.id.ibEditProfile, "field 'ibEditProfile'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleListAdapter.MyHolder target = this.target;
    // A second call ends here with an exception, because the first call has already cleared the
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the holder from keeping the row's views alive after unbinding.
    target.newProfileFragMenuMyNotes = null;
    target.familyMemberAdapterIvFamilyMemberProfile = null;
    target.familyMemberAdapterTvFamilyMemberName = null;
    target.familyMemberAdapterTvFamilyMemberRelation = null;
    target.familyMemberAdapterTvFamilyMemberStatus = null;
    target.ibEditProfile = null;
  }
}
