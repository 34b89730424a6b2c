package com.group.diamondestate.seasonalGreetings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Seasonal greeting cards, added to the dashboard's frame from the drawer and the bottom
 * navigation. For now it shows its title only.
 */
public class SeasonalGreetingsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plain_screen, container, false);
        ((TextView) view.findViewById(R.id.tvPlainTitle)).setText(new PreferenceManager(requireActivity()).getJSONKeyStringObject("seasonal_greetings"));
        return view;
    }
}
