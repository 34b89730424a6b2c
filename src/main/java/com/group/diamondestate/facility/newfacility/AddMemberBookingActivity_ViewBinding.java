/*
 * Connects the add-member booking activity's views to its fields by view id when constructed and
 * releases them in unbind. The one-argument constructor searches the window's decor view, which
 * holds the activity's whole layout, and the two-argument one searches any given root. Each of the
 * 24 lookups must find a view of the stated class, so a layout missing one of these ids makes
 * construction fail. After unbind the same 24 fields are null on the activity.
 */
package com.group.diamondestate.facility.newfacility;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysEditText;
import com.group.diamondestate.utils.FincasysTextView;

public class AddMemberBookingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it to refuse a second call.
   */
  private AddMemberBookingActivity target;

  @UiThread
  public AddMemberBookingActivity_ViewBinding(AddMemberBookingActivity target) {
    // The decor view is the root of the activity window, so every id set with setContentView can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMemberBookingActivity_ViewBinding(AddMemberBookingActivity target, View source) {
    this.target = target;

    // The quoted description only feeds the exception message raised when the view is absent or
    // has another type.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", FincasysTextView.class);
    target.tvSelectedMembers = Utils.findRequiredViewAsType(source, R.id.tvSelectedMembers, "field 'tvSelectedMembers'", FincasysTextView.class);
    target.relSearch = Utils.findRequiredViewAsType(source, R.id.relSearch, "field 'relSearch'", RelativeLayout.class);
    target.linAddNewGuest = Utils.findRequiredViewAsType(source, R.id.linAddNewGuest, "field 'linAddNewGuest'", LinearLayout.class);
    target.tiNameHint = Utils.findRequiredViewAsType(source, R.id.tiNameHint, "field 'tiNameHint'", TextInputLayout.class);
    target.etGuestName = Utils.findRequiredViewAsType(source, R.id.etGuestName, "field 'etGuestName'", FincasysEditText.class);
    target.tiMobileHint = Utils.findRequiredViewAsType(source, R.id.tiMobileHint, "field 'tiMobileHint'", TextInputLayout.class);
    target.etGuestMobile = Utils.findRequiredViewAsType(source, R.id.etGuestMobile, "field 'etGuestMobile'", FincasysEditText.class);
    target.btnAddGuest = Utils.findRequiredViewAsType(source, R.id.btnAddGuest, "field 'btnAddGuest'", FincasysButton.class);
    // Two separate RecyclerViews are bound here and at recySelect; only their views are looked up,
    // and no adapter or layout manager is set.
    target.recySelectedMembers = Utils.findRequiredViewAsType(source, R.id.recySelectedMembers, "field 'recySelectedMembers'", RecyclerView.class);
    target.linFamily = Utils.findRequiredViewAsType(source, R.id.linFamily, "field 'linFamily'", LinearLayout.class);
    target.tvFamilyBook = Utils.findRequiredViewAsType(source, R.id.tvFamilyBook, "field 'tvFamilyBook'", TextView.class);
    target.linResident = Utils.findRequiredViewAsType(source, R.id.linResident, "field 'linResident'", LinearLayout.class);
    target.tvResidentBook = Utils.findRequiredViewAsType(source, R.id.tvResidentBook, "field 'tvResidentBook'", TextView.class);
    target.linGuest = Utils.findRequiredViewAsType(source, R.id.linGuest, "field 'linGuest'", LinearLayout.class);
    target.tvGuestBook = Utils.findRequiredViewAsType(source, R.id.tvGuestBook, "field 'tvGuestBook'", TextView.class);
    target.etSerach = Utils.findRequiredViewAsType(source, R.id.etSerach, "field 'etSerach'", FincasysEditText.class);
    target.recySelect = Utils.findRequiredViewAsType(source, R.id.recySelect, "field 'recySelect'", RecyclerView.class);
    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", FincasysButton.class);
    target.linAddMember = Utils.findRequiredViewAsType(source, R.id.linAddMember, "field 'linAddMember'", LinearLayout.class);
    target.tvSelectedMembersVal = Utils.findRequiredViewAsType(source, R.id.tvSelectedMembersVal, "field 'tvSelectedMembersVal'", FincasysTextView.class);
    target.ivGuestImgContact = Utils.findRequiredViewAsType(source, R.id.ivGuestImgContact, "field 'ivGuestImgContact'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // imgBackExtra must be an AppCompatImageView or a subclass, unlike ivGuestImgContact, which
    // only needs to be an ImageView.
    target.imgBackExtra = Utils.findRequiredViewAsType(source, R.id.imgBackExtra, "field 'imgBackExtra'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views are released, so a
    // repeated unbind hits the exception instead of clearing twice.
    AddMemberBookingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields are null, so code touching them after unbind gets a
    // NullPointerException.
    target.tvNoData = null;
    target.tvSelectedMembers = null;
    target.relSearch = null;
    target.linAddNewGuest = null;
    target.tiNameHint = null;
    target.etGuestName = null;
    target.tiMobileHint = null;
    target.etGuestMobile = null;
    target.btnAddGuest = null;
    target.recySelectedMembers = null;
    target.linFamily = null;
    target.tvFamilyBook = null;
    target.linResident = null;
    target.tvResidentBook = null;
    target.linGuest = null;
    target.tvGuestBook = null;
    target.etSerach = null;
    target.recySelect = null;
    target.btnContinue = null;
    target.linAddMember = null;
    target.tvSelectedMembersVal = null;
    target.ivGuestImgContact = null;
    target.tvTitle = null;
    target.imgBackExtra = null;
  }
}
