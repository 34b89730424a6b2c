/*
 * Shows four radio buttons for commercial property categories and reports the chosen one to the
 * hosting PropertyTypeActivity through initButton. onCreateView binds the views, creates the
 * PreferenceManager and fills the button labels with strings read by key. In edit mode,
 * onViewCreated then checks the button whose label matches the property's category, and only
 * afterwards attaches the change listeners. Each listener passes "1" and the checked button's
 * label to initButton, so the label string also serves as the category value. setResetData lets
 * the activity clear the choice and attach the listeners again.
 */
package com.group.diamondestate.rentAndSell.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.PropertyResponse;
import com.group.diamondestate.rentAndSell.PropertyTypeActivity;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

@SuppressLint({})
public class CommercialPropertyTypeFragment extends Fragment {

    @BindView(R.id.rdOffice)
    public RadioButton rdOffice;
    @BindView(R.id.rdRshop)
    public RadioButton rdRshop;
    @BindView(R.id.rdWarehouse)
    public RadioButton rdWarehouse;
    @BindView(R.id.rdBuliderFloor)
    public RadioButton rdBuilderFloor;
    @BindView(R.id.rb_group)
    public RadioGroup rb_group;
    // Created in onCreateView; setData, onViewCreated and every listener read labels through it,
    // so none of them may run before that.
    public PreferenceManager preferenceManager;
    // Boxed flag: only Boolean.TRUE turns on preselection in onViewCreated, so null (as after the
    // no-argument constructor) and false behave alike.
    public Boolean from;
    // Must be non-null, with a non-null category and type, whenever from is TRUE, because
    // onViewCreated dereferences them.
    private PropertyResponse.Property property;

    // Edit-mode constructor: from and property decide which button starts checked. When Android
    // recreates the fragment it uses the no-argument constructor instead, so both fields stay null
    // and preselection is skipped.
    public CommercialPropertyTypeFragment(Boolean from, PropertyResponse.Property property) {
        this.from = from;
        this.property = property;
    }

    public CommercialPropertyTypeFragment() {
    }

    // Clears the selection, then attaches the listeners again; the null check lets this run before
    // the view is bound or after it is released. clearCheck reports the old button as unchecked,
    // and the listeners ignore that except for the builder-floor log.
    public void setResetData() {
        if (rb_group != null) {
            rb_group.clearCheck();
        }
        resetDataListener();
    }

    // Gives each button one listener, replacing any earlier one because a CompoundButton holds a
    // single checked-change listener. Only a check (isChecked true) reaches initButton. The cast
    // requires the host to be PropertyTypeActivity.
    public void resetDataListener() {
        if (rdOffice != null) {
            rdOffice.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    ((PropertyTypeActivity) requireActivity()).initButton("1", preferenceManager.getJSONKeyStringObject("office"));

                }


            });
        }
        if (rdRshop != null) {
            rdRshop.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    ((PropertyTypeActivity) requireActivity()).initButton("1", preferenceManager.getJSONKeyStringObject("retail_shop"));
                }


            });
        }
        if (rdWarehouse != null) {
            rdWarehouse.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    ((PropertyTypeActivity) requireActivity()).initButton("1", preferenceManager.getJSONKeyStringObject("warehouse"));
                }


            });
        }
        if (rdBuilderFloor != null)

        {
            rdBuilderFloor.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    ((PropertyTypeActivity) requireActivity()).initButton("1", preferenceManager.getJSONKeyStringObject("commercial_builder_floor"));
                }
                // Runs for both checks and unchecks, unlike the initButton call above.
                Tools.log("###", "resetDataListner: " + isChecked);

            });
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_commercial_property_type, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireContext());
        // setData needs both the bound views and preferenceManager, hence it comes after both.
        setData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preselection happens before resetDataListener, so setChecked fires no listener and
        // initButton is called directly instead. Categories are compared ignoring case against the
        // same strings used as button labels.
        if (Boolean.TRUE.equals(from)) {

            if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("office"))) {
                ((PropertyTypeActivity) requireActivity()).initButton("1", preferenceManager.getJSONKeyStringObject("office"));

                rdOffice.setChecked(true);
            } else if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("retail_shop"))) {
                ((PropertyTypeActivity) requireActivity()).initButton("1", preferenceManager.getJSONKeyStringObject("retail_shop"));
                rdRshop.setChecked(true);
            } else if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("warehouse"))) {
                ((PropertyTypeActivity) requireActivity()).initButton("1", preferenceManager.getJSONKeyStringObject("warehouse"));
                rdWarehouse.setChecked(true);
            } else if (property.getProperty_category().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("commercial_builder_floor"))) {
                // A builder-floor category is preselected only when the property type is "1"; with
                // any other type no button starts checked and initButton is not called.
                if (property.getProperty_type().equalsIgnoreCase("1")) {
                    rdBuilderFloor.setChecked(true);
                    ((PropertyTypeActivity) requireActivity()).initButton("1", preferenceManager.getJSONKeyStringObject("commercial_builder_floor"));

                }

            }

        }
        resetDataListener();
    }

    // Labels each button with the string stored under its key. The listeners send these same
    // strings back, so a key changed here must also change in the matching listener.
    public void setData() {
        rdOffice.setText(preferenceManager.getJSONKeyStringObject("office"));
        rdRshop.setText(preferenceManager.getJSONKeyStringObject("retail_shop"));
        rdWarehouse.setText(preferenceManager.getJSONKeyStringObject("warehouse"));
        rdBuilderFloor.setText(preferenceManager.getJSONKeyStringObject("commercial_builder_floor"));
    }
}
