/*
 * Shows each unit of a FloorUnitResponse as one platform text row, coloured by its status code,
 * and turns a tap into one of four listener calls. The constructor fixes the list and the two
 * flags, type and isAddMoreUnit. onBindViewHolder reads those flags together with the unit's
 * status to pick which call to make. Nothing is reported until setUpInterface supplies a listener.
 */
package com.group.diamondestate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.FloorUnitResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The units of a block, coloured by status (available, owner, tenant). A tap on an available unit
 * registers the chosen type; on a lived-in unit it registers as family, or as tenant (type "1") of
 * an owner's unit, or as owner (type "0") of a let unit. The listener gets the unit's floor id,
 * floor name and unit name.
 */
public class FilterFoolUnitAdapter extends RecyclerView.Adapter<FilterFoolUnitAdapter.UnitHolder> {
    private final Context context;
    private final List<FloorUnitResponse.Unit> units;
    /**
     * type is compared only with "1" and "0"; any other value, or null, sends every tap on a
     * non-"0" unit to the family call.
     */
    private final String type;
    /**
     * When true, a tap on any unit whose status is not "0" goes to clickBlockAsFamily, so the
     * tenant and owner-family branches are skipped.
     */
    private final boolean isAddMoreUnit;
    private FilterBlockInterface filterBlockInterface;

    public FilterFoolUnitAdapter(Context context, FloorUnitResponse floorUnitResponse, String type, boolean isAddMoreUnit) {
        this.context = context;
        // A null unit list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.units = floorUnitResponse.getUnits() == null ? new ArrayList<>() : floorUnitResponse.getUnits();
        this.type = type;
        this.isAddMoreUnit = isAddMoreUnit;
    }

    public void setUpInterface(FilterBlockInterface filterBlockInterface) {
        this.filterBlockInterface = filterBlockInterface;
    }

    public interface FilterBlockInterface {
        void clickBlock(String blockId, String blockName, String blockNumber, int position, FloorUnitResponse.Unit unit);

        void clickBlockAsFamily(String blockId, String blockName, String blockNumber, int position, FloorUnitResponse.Unit unit);

        void clickBlockAsOwnerFamily(String blockId, String blockName, String blockNumber, int position, FloorUnitResponse.Unit unit);

        void clickBlockAsTenant(String blockId, String blockName, String blockNumber, int position, FloorUnitResponse.Unit unit);
    }

    @NonNull
    @Override
    public UnitHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UnitHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UnitHolder holder, int position) {
        FloorUnitResponse.Unit unit = units.get(position);
        // A missing status counts as "0", so such a unit is drawn green and a tap on it goes to
        // clickBlock.
        String status = unit.getUnitStatus() == null ? "0" : unit.getUnitStatus();
        // The parentheses limit the ternary to the floor part: floor "A" and unit "101" give "A -
        // 101", while a null floor gives just "101".
        holder.name.setText((unit.getFloorName() == null ? "" : unit.getFloorName() + " - ") + unit.getUnitName());
        // Status "0" is green, "1" is red, and any other code, such as "2", is blue grey.
        holder.name.setTextColor(context.getResources().getColor(status.equals("0") ? R.color.green_500 : status.equals("1") ? R.color.red_500 : R.color.blue_grey_800));
        holder.itemView.setOnClickListener(v -> {
            // Taps made before setUpInterface are ignored.
            if (filterBlockInterface == null) return;
            // Order matters: status "0" is tested first, so such a unit always calls clickBlock,
            // even when isAddMoreUnit is set.
            if (status.equals("0")) {
                filterBlockInterface.clickBlock(unit.getFloorId(), unit.getFloorName(), unit.getUnitName(), position, unit);
            } else if (!isAddMoreUnit && status.equals("1") && "1".equals(type)) {
                filterBlockInterface.clickBlockAsTenant(unit.getFloorId(), unit.getFloorName(), unit.getUnitName(), position, unit);
            } else if (!isAddMoreUnit && status.equals("2") && "0".equals(type)) {
                filterBlockInterface.clickBlockAsOwnerFamily(unit.getFloorId(), unit.getFloorName(), unit.getUnitName(), position, unit);
            } else {
                // Example: status "1" with type "0" matches neither earlier branch and lands here,
                // as does status "2" with type "1".
                filterBlockInterface.clickBlockAsFamily(unit.getFloorId(), unit.getFloorName(), unit.getUnitName(), position, unit);
            }
        });
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    static class UnitHolder extends RecyclerView.ViewHolder {
        final TextView name;

        UnitHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(android.R.id.text1);
        }
    }
}
