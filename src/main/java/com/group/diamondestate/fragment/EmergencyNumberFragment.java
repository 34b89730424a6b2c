/*
 * Lists the emergency numbers held in local preferences, with no network call, and filters them as
 * the user types. The stored array feeds the adapter once. After that, the search box calls the
 * adapter on each keystroke, and the adapter decides whether the list or the no-data panel shows.
 */
package com.group.diamondestate.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.adapter.EmergencyNumberAdapter;
import com.group.diamondestate.networkResponce.EmergencyNumber;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;

import java.util.Arrays;

/**
 * The society's emergency numbers, searchable by name; tapping one opens the dialer. The numbers
 * come with the society's sign-in data, which DashBoardActivity stores as "emergencyNum".
 */
public class EmergencyNumberFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Shares the title-and-list layout with other screens; its title is hidden here.
        View view = inflater.inflate(R.layout.layout_title_list, container, false);
        view.findViewById(R.id.tv_title).setVisibility(View.GONE);
        PreferenceManager preferenceManager = new PreferenceManager(requireActivity());
        ((TextView) view.findViewById(R.id.tvNoData)).setText(preferenceManager.getJSONKeyStringObject("no_data"));
        LinearLayout linNoData = view.findViewById(R.id.linNoData);
        RecyclerView recyList = view.findViewById(R.id.recyList);
        recyList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // getObject turns the stored value back into an array. If nothing is stored or the array
        // is empty, the no-data panel shows and the method returns before the search box is made
        // visible, so there is nothing to search.
        EmergencyNumber[] numbers = preferenceManager.getObject("emergencyNum", EmergencyNumber[].class);
        if (numbers == null || numbers.length == 0) {
            linNoData.setVisibility(View.VISIBLE);
            return view;
        }
        // Arrays.asList gives a fixed-size list backed by the array, so adding to it or removing
        // from it throws UnsupportedOperationException.
        EmergencyNumberAdapter emergencyNumberAdapter = new EmergencyNumberAdapter(Arrays.asList(numbers));
        emergencyNumberAdapter.setUpInterFace(new EmergencyNumberAdapter.RecyclerOnclickInterFace() {
            @Override
            public void ClickNext(String call) {
                // The adapter passes the tapped entry's number text, which goes to the dialer
                // unchanged.
                Tools.callDialer(getActivity(), call);
            }

            // No server call deletes a number, so the delete icon does nothing here.
            @Override
            public void onDelete(int position, EmergencyNumber emergencyNumber) {
            }
        });
        recyList.setAdapter(emergencyNumberAdapter);

        EditText etSearch = view.findViewById(R.id.etSearch);
        etSearch.setVisibility(View.VISIBLE);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each change with the whole current text. It hands over the no-data panel
                // and the list so the adapter can switch their visibility.
                emergencyNumberAdapter.search(s, linNoData, recyList);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }
}
