package com.group.diamondestate.loastandfound;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Lost and found, opened from the dashboard menu and from a lost-and-found notification. For now
 * the screen shows its title only.
 */
public class LostAndFoundFragment extends Fragment {

    private TextView tvPlainTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plain_screen, container, false);
        tvPlainTitle = view.findViewById(R.id.tvPlainTitle);
        callNetwork();
        return view;
    }

    /**
     * Reloads the screen; the dashboard calls it when a lost-and-found notification arrives. Does
     * nothing before the view exists.
     */
    public void callNetwork() {
        if (tvPlainTitle != null && getActivity() != null) {
            tvPlainTitle.setText(new PreferenceManager(getActivity()).getJSONKeyStringObject("lost_found"));
        }
    }
}
