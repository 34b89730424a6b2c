/*
 * Builds the profile page from values that PreferenceManager holds. Each text line joins a
 * translated label, looked up by key with getJSONKeyStringObject, to the stored value. Two links
 * open the unit history and the business card designer. Nothing is fetched from the network, so
 * the page shows whatever was saved for the user before it opened.
 */
package com.group.diamondestate.NewProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.group.diamondestate.NewProfile.businessCard.BusinessCardActivity;
import com.group.diamondestate.NewProfile.unitHistory.UnitHistoryActivity;
import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

/**
 * The resident's profile in the dashboard's frame (the dashboard shows the title): picture, name,
 * unit and mobile number as stored at sign-in.
 */
public class NewProfileFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would hand back the container instead of the page.
        View view = inflater.inflate(R.layout.fragment_new_profile, container, false);
        // requireActivity throws if the fragment is not attached, which cannot be the case while
        // onCreateView runs, so the preferences can be read here without a check.
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        // The picture address is the stored "userProfile" value. Each of the three lines that
        // follow reads label, " : ", value. The mobile line joins the country code, a space and
        // the number, so a label "Mobile" gives "Mobile : <code> <number>".
        Tools.displayImageProfile(getContext(), view.findViewById(R.id.iv_profile), preferenceManager.getKeyValueString("userProfile"));
        ((TextView) view.findViewById(R.id.tv_name)).setText(preferenceManager.getJSONKeyStringObject("name") + " : " + preferenceManager.getUserName());
        ((TextView) view.findViewById(R.id.tv_unit)).setText(preferenceManager.getJSONKeyStringObject("unit") + " : " + preferenceManager.getBlockUnitName());
        ((TextView) view.findViewById(R.id.tv_mobile)).setText(preferenceManager.getJSONKeyStringObject("mobile_no") + " : "
                + preferenceManager.getKeyValueString(VariableBag.Country_Code) + " " + preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        // Each link is a single TextView that holds the translated label and takes the click
        // itself; the intents it starts carry no extras, so the opened screens read what they need
        // on their own.
        TextView unitHistory = view.findViewById(R.id.tvUnitHistory);
        unitHistory.setText(preferenceManager.getJSONKeyStringObject("unit_history"));
        unitHistory.setOnClickListener(v -> startActivity(new Intent(getActivity(), UnitHistoryActivity.class)));
        TextView businessCard = view.findViewById(R.id.tvBusinessCard);
        businessCard.setText(preferenceManager.getJSONKeyStringObject("business_card"));
        businessCard.setOnClickListener(v -> startActivity(new Intent(getActivity(), BusinessCardActivity.class)));
        return view;
    }
}
