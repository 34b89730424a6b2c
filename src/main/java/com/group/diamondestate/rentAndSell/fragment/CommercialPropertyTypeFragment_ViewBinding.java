/*
 * Connects CommercialPropertyTypeFragment's annotated view fields to the inflated layout and
 * releases them again. ButterKnife.bind finds this class by the fragment's class name and calls
 * its constructor.
 */
package com.group.diamondestate.rentAndSell.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.group.diamondestate.R;

public class CommercialPropertyTypeFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already released.
     */
    private CommercialPropertyTypeFragment target;

    /**
     * Each lookup fails at once, naming the field, if the id is missing from source or the view
     * has another type, so the layout must contain all five ids.
     */
    @UiThread
    public CommercialPropertyTypeFragment_ViewBinding(CommercialPropertyTypeFragment target, View source) {
        this.target = target;

        target.rdOffice = Utils.findRequiredViewAsType(source, R.id.rdOffice, "field 'rdOffice'", RadioButton.class);
        target.rdRshop = Utils.findRequiredViewAsType(source, R.id.rdRshop, "field 'rdRshop'", RadioButton.class);
        target.rdWarehouse = Utils.findRequiredViewAsType(source, R.id.rdWarehouse, "field 'rdWarehouse'", RadioButton.class);
        target.rdBuilderFloor = Utils.findRequiredViewAsType(source, R.id.rdBuliderFloor, "field 'rdBuilderFloor'", RadioButton.class);
        target.rb_group = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rb_group'", RadioGroup.class);
    }

    /**
     * Clears target first, so a second call throws, then nulls every view field so the fragment no
     * longer holds the layout.
     */
    @Override
    @CallSuper
    public void unbind() {
        CommercialPropertyTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rdOffice = null;
        target.rdRshop = null;
        target.rdWarehouse = null;
        target.rdBuilderFloor = null;
        target.rb_group = null;
    }
}
