package com.group.diamondestate.election;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Elections, opened from the dashboard menu and from an election notification. For now the screen
 * shows its title only.
 */
public class ElectionFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plain_screen, container, false);
        TextView tvPlainTitle = view.findViewById(R.id.tvPlainTitle);
        tvPlainTitle.setText(new PreferenceManager(getActivity()).getJSONKeyStringObject("election"));
        return view;
    }
}
