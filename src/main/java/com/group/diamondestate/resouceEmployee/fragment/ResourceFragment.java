package com.group.diamondestate.resouceEmployee.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * Building resources (staff and employees), opened from the dashboard menu and from resource or
 * employee notifications. For now the screen shows its title only.
 */
public class ResourceFragment extends Fragment {

    // 1 opens the secondary (employees) view; 0, the default, the resources view.
    private int type;

    public ResourceFragment() {
    }

    public ResourceFragment(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plain_screen, container, false);
        TextView tvPlainTitle = view.findViewById(R.id.tvPlainTitle);
        tvPlainTitle.setText(new PreferenceManager(getActivity()).getJSONKeyStringObject("building_resource"));
        return view;
    }
}
