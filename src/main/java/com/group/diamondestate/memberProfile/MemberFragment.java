package com.group.diamondestate.memberProfile;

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
 * The society's members, added to the dashboard's frame (the dashboard shows the title). For now
 * it shows an empty list.
 */
public class MemberFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member, container, false);
        ((TextView) view.findViewById(R.id.tv_no_data)).setText(new PreferenceManager(requireActivity()).getJSONKeyStringObject("no_data"));
        return view;
    }
}
