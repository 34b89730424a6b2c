/*
 * Fills the two fields of a list-row holder from its item view and clears them again on unbind.
 * The constructor does the lookups, and a second unbind call throws.
 */
package com.group.diamondestate.memberProfile;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.FincasysTextView;

public class MemberTypeAdapter$MyHolder_ViewBinding implements Unbinder {
    private MemberTypeAdapter.MyHolder target;

    @UiThread
    public MemberTypeAdapter$MyHolder_ViewBinding(MemberTypeAdapter.MyHolder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or holds a different view type there, so the
        // layout and field types must match.
        target.iv_view_color = Utils.findRequiredViewAsType(source, R.id.iv_view_color, "field 'iv_view_color'", ImageView.class);
        target.memberFragmentTvName = Utils.findRequiredViewAsType(source, R.id.memberFragmentTvName, "field 'memberFragmentTvName'", FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberTypeAdapter.MyHolder target = this.target;
        // A null target means bindings were already cleared, so a repeat call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_view_color = null;
        target.memberFragmentTvName = null;
    }
}
