package com.group.diamondestate.propertyTransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;

/**
 * Property transfer, opened from the dashboard menu. For now the screen is empty under the title
 * that the dashboard shows.
 */
public class PropertyTransferFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_plain_screen, container, false);
    }
}
