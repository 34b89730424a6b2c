package com.group.diamondestate.finBook;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.group.diamondestate.R;

/**
 * Khata book (the resident's own account book), opened from the dashboard menu. For now the screen
 * is empty under the title that the dashboard shows.
 */
public class KhataBookFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_plain_screen, container, false);
    }
}
