/*
 * Builds two parallel lists, display rows and their keys, from either the society names and ids or
 * the unit items. It checks the row whose key equals selectedId. On a tap it closes the sheet and
 * passes the result to the listener set beforehand.
 */
package com.group.diamondestate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.group.diamondestate.R;
import com.group.diamondestate.helper.UnitItem;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to pick the current society (isSociety) or unit. A pick closes the sheet and
 * reports the society's id (or the unit's name) and its index in the list; the selected entry is
 * checked.
 */
public class MySocietyListFragment extends BottomSheetDialogFragment {

    private final String selectedId;
    private final ArrayList<String> names;
    private final ArrayList<String> ids;
    private final boolean isSociety;
    private final List<UnitItem> units;
    /**
     * Must be set before the sheet is shown; the item click calls it without a null check.
     */
    private OnClickListener onClickListener;

    public MySocietyListFragment(String selectedId, ArrayList<String> names, ArrayList<String> ids, boolean isSociety, List<UnitItem> units) {
        this.selectedId = selectedId;
        this.names = names;
        this.ids = ids;
        this.isSociety = isSociety;
        this.units = units;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(String name, int value);

        void onUnitDelete(boolean isdeleted);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_society_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceManager preferenceManager = new PreferenceManager(requireContext());
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(preferenceManager.getJSONKeyStringObject(isSociety ? "change_society" : "unit"));

        // rows and keys stay index-aligned. In society mode, names and ids must have the same
        // length and order. In unit mode, each unit adds its name and its id together. units is
        // read only in unit mode, and names and ids only in society mode.
        List<String> rows = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        if (isSociety) {
            rows.addAll(names);
            keys.addAll(ids);
        } else {
            for (UnitItem unit : units) {
                rows.add(unit.unitName);
                keys.add(unit.unitId);
            }
        }
        ListView lvSociety = view.findViewById(R.id.lvSociety);
        lvSociety.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvSociety.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, rows));
        // indexOf finds the current key's row. For example, keys ["12","15","20"] with selectedId
        // "15" checks row 1. A selectedId that is not among the keys gives -1.
        lvSociety.setItemChecked(keys.indexOf(selectedId), true);
        lvSociety.setOnItemClickListener((parent, item, position, id) -> {
            dismiss();
            // Society mode reports the society's id, unit mode the unit's name rather than its id.
            // For example, a tap on row 0 holding unit "A-101" calls onClick("A-101", 0).
            onClickListener.onClick(isSociety ? keys.get(position) : rows.get(position), position);
        });
    }
}
