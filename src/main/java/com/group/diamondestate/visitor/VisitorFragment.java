package com.group.diamondestate.visitor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * The unit's visitors, opened from the dashboard menu and from visitor notifications. For now the
 * screen shows its title only.
 */
public class VisitorFragment extends Fragment {

    // 0 all visitors (the default), 1 family visitors, 2 daily visitors.
    private int visitorType;
    private TextView tvPlainTitle;

    public VisitorFragment() {
    }

    public VisitorFragment(int visitorType) {
        this.visitorType = visitorType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_plain_screen, container, false);
        tvPlainTitle = view.findViewById(R.id.tvPlainTitle);
        reFreshFcm();
        return view;
    }

    /**
     * Called by the dashboard when a visitor notification arrives. Does nothing before the view
     * exists.
     */
    public void reFreshFcm() {
        if (tvPlainTitle != null && getActivity() != null) {
            tvPlainTitle.setText(new PreferenceManager(getActivity()).getJSONKeyStringObject("visitors"));
        }
    }
}
