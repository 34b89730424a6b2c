/*
 * Tests for registering into another unit: the dashboard's add-unit entry, then a user type, then
 * a block, then that block's units. unitsOfBlockA walks this path and is also used by
 * UserRegistrationActivityTest. It returns the units fragment and hands back the block activity
 * through a one-element array, since a Java method has only one return value. The tests check
 * which unit opens the form, and that the unit list comes back after the screen rotates.
 */
package com.group.diamondestate.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectBlockRegistrationActivityTest {

    /**
     * Blocks A (society 1) and Z (society 2); the test asserts only one block is listed. Block 1
     * has units 101 (unit_status '1') and 102 (unit_status '0'), and unit 201 is in block 2. The
     * tests expect tapping 101 to start nothing, while 102 opens the form.
     */
    static final String[] DATA = {
            "blocks", "[{society_id:'1', block_id:'1', block_name:'A'}, {society_id:'2', block_id:'9', block_name:'Z'}]",
            "floorUnits", "[{society_id:'1', block_id:'1', floor_id:'1', floor_name:'First', unit_id:'101', unit_name:'101', unit_status:'1'},"
            + "{society_id:'1', block_id:'1', floor_id:'1', floor_name:'First', unit_id:'102', unit_name:'102', unit_status:'0'},"
            + "{society_id:'1', block_id:'2', floor_id:'5', unit_id:'201', unit_name:'201', unit_status:'0'}]"};

    /** From the dashboard's add-unit entry to the units of block A, registering as a tenant. */
    static RegistrationFilterFloorUnitFragment unitsOfBlockA(SelectBlockRegistrationActivity[] blocks) throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard(DATA);
        SignedInUser.click(dashboard.findViewById(R.id.tv_add_more_unit));
        RegistrationChooseUserTypeActivity types = SignedInUser.next(dashboard);
        RecyclerView typeList = types.findViewById(R.id.recyList);
        // Position 1 in the type list; the form later receives a "type" extra of "1".
        SignedInUser.click(typeList.findViewHolderForAdapterPosition(1).itemView);
        // Stores the activity in the caller's array as well as in the local variable, so the
        // caller can check what it starts.
        SelectBlockRegistrationActivity activity = blocks[0] = SignedInUser.next(types);
        RecyclerView blockList = activity.findViewById(R.id.recyList);
        SignedInUser.waitFor(() -> blockList.getAdapter() != null);
        // Only block A is listed, so block Z from society 2 is left out.
        assertEquals(1, blockList.getAdapter().getItemCount());
        SignedInUser.click(blockList.findViewHolderForAdapterPosition(0).itemView);
        // Tapping a block adds this fragment under the tag "floorUnit".
        RegistrationFilterFloorUnitFragment units = (RegistrationFilterFloorUnitFragment) activity.getSupportFragmentManager().findFragmentByTag("floorUnit");
        // Waits for position 1, so both units are bound before callers tap either one directly.
        SignedInUser.waitFor(() -> units.filterFloorUnitFragRecyclerview_filterblock.findViewHolderForAdapterPosition(1) != null);
        return units;
    }

    @Test
    public void anAvailableUnitOfTheChosenBlockOpensTheRegistrationForm() throws Exception {
        SelectBlockRegistrationActivity[] blocks = new SelectBlockRegistrationActivity[1];
        RecyclerView units = unitsOfBlockA(blocks).filterFloorUnitFragRecyclerview_filterblock;
        assertEquals(2, units.getAdapter().getItemCount());

        SignedInUser.click(units.findViewHolderForAdapterPosition(0).itemView);
        // getNextStartedActivity returns null because the unit with status '1' starts nothing.
        assertNull(shadowOf(blocks[0]).getNextStartedActivity());

        SignedInUser.click(units.findViewHolderForAdapterPosition(1).itemView);
        Intent form = SignedInUser.waitForStart(blocks[0]);
        assertEquals(UserRegistrationActivity.class.getName(), form.getComponent().getClassName());
        // The form receives the chosen unit's id, "102".
        assertEquals("102", form.getStringExtra("unitId"));
        assertEquals("1", form.getStringExtra("type"));
    }

    @Test
    public void theUnitsAreAskedForAgainWhenTheScreenTurnsWithTheListOpen() throws Exception {
        SelectBlockRegistrationActivity[] blocks = new SelectBlockRegistrationActivity[1];
        unitsOfBlockA(blocks);
        // rotated gives the recreated activity. The fragment is looked up by tag again because the
        // earlier reference belongs to the destroyed activity.
        RegistrationFilterFloorUnitFragment turned = (RegistrationFilterFloorUnitFragment) SignedInUser.rotated(blocks[0])
                .getSupportFragmentManager().findFragmentByTag("floorUnit");
        SignedInUser.waitFor(() -> turned.filterFloorUnitFragRecyclerview_filterblock.getAdapter() != null);
        assertEquals(2, turned.filterFloorUnitFragRecyclerview_filterblock.getAdapter().getItemCount());
    }
}
