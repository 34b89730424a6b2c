package com.group.diamondestate.childSecurity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Child security (children leaving the building), opened from the dashboard menu and from child
 * notifications. For now the screen shows its title only.
 */
public class ChildSecurityFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plain_screen, container, false);
        TextView tvPlainTitle = view.findViewById(R.id.tvPlainTitle);
        tvPlainTitle.setText(new PreferenceManager(getActivity()).getJSONKeyStringObject("child_security_fragment"));
        return view;
    }
}
