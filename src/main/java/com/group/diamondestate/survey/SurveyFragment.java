package com.group.diamondestate.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Surveys, opened from the dashboard menu and from a survey notification. For now the screen shows
 * its title only.
 */
public class SurveyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plain_screen, container, false);
        TextView tvPlainTitle = view.findViewById(R.id.tvPlainTitle);
        tvPlainTitle.setText(new PreferenceManager(getActivity()).getJSONKeyStringObject("survey"));
        return view;
    }
}
