package com.group.diamondestate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.PreferenceManager;

/**
 * The society's notice board, opened from the dashboard card, the menu and announcement notifications. DashBoardActivity shows the title above it; the
 * screen itself shows the no-data text.
 */
public class NoticeBoardFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_title_list, container, false);
        view.findViewById(R.id.tv_title).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tvNoData)).setText(new PreferenceManager(requireActivity()).getJSONKeyStringObject("no_data"));
        view.findViewById(R.id.linNoData).setVisibility(View.VISIBLE);
        return view;
    }
}
