package com.group.diamondestate.compaint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * The unit's complaints, opened from the dashboard menu and from complaint notifications; the
 * dashboard reloads it (refreshComplaint) after a complaint is added or edited. For now the screen
 * shows its title only; a pull reloads it.
 */
public class ComplainFragment extends Fragment {

    private SwipeRefreshLayout swipeComplain;
    private TextView tvPlainTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complain, container, false);
        swipeComplain = view.findViewById(R.id.swipeComplain);
        tvPlainTitle = view.findViewById(R.id.tvPlainTitle);
        swipeComplain.setOnRefreshListener(this::initCode);
        initCode();
        return view;
    }

    /**
     * Loads the screen again. The refresh indicator, if set, is cleared once the load is done.
     * Does nothing before the view exists.
     */
    public void initCode() {
        if (tvPlainTitle != null && getActivity() != null) {
            tvPlainTitle.setText(new PreferenceManager(getActivity()).getJSONKeyStringObject("complaints"));
            swipeComplain.post(() -> swipeComplain.setRefreshing(false));
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (swipeComplain != null) {
            swipeComplain.setRefreshing(refreshing);
        }
    }
}
