/*
 * Inflates the fragment_coming_soon layout as this fragment's view and does nothing else, with no
 * data loading, click handling or saved state.
 */
package com.group.diamondestate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;

public class ComingsoonFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coming_soon, container, false);
    }

}
