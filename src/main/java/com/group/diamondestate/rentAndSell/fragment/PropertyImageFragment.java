package com.group.diamondestate.rentAndSell.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.PropertyResponse;
import com.group.diamondestate.rentAndSell.PropertyLocationActivity;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Last step of posting or editing a listing: submits it through PropertyLocationActivity.
 */
public class PropertyImageFragment extends Fragment {

    public PropertyImageFragment(PropertyResponse.Property property, Boolean from) {
    }

    public PropertyImageFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_property_image, container, false);
        Button btnSubmit = view.findViewById(R.id.btnSubmit);
        btnSubmit.setText(new PreferenceManager(requireContext()).getJSONKeyStringObject("submit"));
        btnSubmit.setOnClickListener(v -> ((PropertyLocationActivity) requireActivity()).saveProperty());
        return view;
    }
}
