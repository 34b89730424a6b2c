/*
 * Drives the parking flow through the dashboard: the seeded Parking tile shows the vehicle list,
 * its action button opens RequestParkingActivity, a block row opens the ParkingFragment sheet, and
 * a slot click requests that slot. The seeded arrays are filtered by society, unit and block
 * before they are shown, so each count asserted below follows from which seed entries match the
 * signed-in user. The end state is read back both from the views and from
 * SignedInUser.server.store(), which holds the same named arrays the test seeds.
 */
package com.group.diamondestate.requestUserParking;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Parking from the dashboard's tile: the unit's vehicles, the society's parking blocks, a block's car and bike sheet and slots. */
@RunWith(RobolectricTestRunner.class)
public class RequestParkingActivityTest {

    // the unit's vehicles and the society's blocks are listed; a block opens its sheet with its car and bike counts and slots; an available slot is requested
    @Test
    public void aParkingBlockShowsItsSlots() throws Exception {
        // Seeds four named arrays: one menu tile, three parking blocks of which only Basement and
        // Podium are in society 1, vehicles on units 1 and 2, and three slots, P1 and P2 in block
        // 5 and B1 in block 4. Only Podium carries car and bike counts, so the sheet's figures
        // come from that entry.
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", "[{\"app_menu_id\":\"6\",\"society_id\":\"1\",\"menu_title\":\"Parking\","
                        + "\"menu_click\":\"VehiclesFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]",
                "parkings", "[{\"society_id\":\"1\",\"society_parking_id\":\"4\",\"socieaty_parking_name\":\"Basement\"},"
                        + "{\"society_id\":\"1\",\"society_parking_id\":\"5\",\"socieaty_parking_name\":\"Podium\",\"allocate_cars\":\"3\","
                        + "\"not_allocate_cars\":\"7\",\"allocate_bikes\":\"1\",\"not_allocate_bikes\":\"9\"},"
                        + "{\"society_id\":\"2\",\"society_parking_id\":\"6\",\"socieaty_parking_name\":\"Elsewhere\"}]",
                "vehicles", "[{\"society_id\":\"1\",\"unit_id\":\"1\",\"user_id\":\"1\",\"vehicle_number\":\"KA01\",\"vehicle_type\":\"0\","
                        + "\"vehicle_photo\":\"\"},{\"society_id\":\"1\",\"unit_id\":\"2\",\"vehicle_number\":\"KA02\",\"vehicle_photo\":\"\"}]",
                "parkingSlots", "[{\"society_id\":\"1\",\"society_parking_id\":\"5\",\"parking_id\":\"51\",\"parking_name\":\"P1\",\"parking_type\":\"0\","
                        + "\"parking_status\":\"1\",\"unit_id\":\"1\"},{\"society_id\":\"1\",\"society_parking_id\":\"5\",\"parking_id\":\"52\","
                        + "\"parking_name\":\"P2\",\"parking_type\":\"0\"},{\"society_id\":\"1\",\"society_parking_id\":\"4\",\"parking_id\":\"41\","
                        + "\"parking_name\":\"B1\",\"parking_type\":\"0\"}]");
        // The single menu entry sits at adapter position 0, and its click shows the vehicle list.
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        RecyclerView vehicles = dashboard.findViewById(R.id.recyVehicle);
        waitFor(() -> vehicles.getAdapter() != null);
        // Only KA01 on unit 1 is expected, because KA02 belongs to unit 2.
        assertEquals(1, vehicles.getAdapter().getItemCount());
        click(dashboard.findViewById(R.id.btnPlainAction));
        // SignedInUser.next picks up the activity the action button started as a live
        // RequestParkingActivity.
        RequestParkingActivity parking = SignedInUser.next(dashboard);
        waitFor(() -> parking.recyData.getAdapter() != null);
        // Two blocks, Basement and Podium, are listed, because Elsewhere is in society 2.
        assertEquals(2, parking.recyData.getAdapter().getItemCount());

        // An adapter count does not mean the rows are laid out, and getChildAt sees only laid-out
        // views, so this wait must come before the click.
        waitFor(() -> parking.recyData.getChildCount() == 2);
        // Child 1 is Podium, the second block in seed order.
        click(parking.recyData.getChildAt(1));
        ParkingFragment sheet = (ParkingFragment) parking.getSupportFragmentManager().findFragmentByTag("parkingFrag");
        // The type selector turning visible marks that the sheet has bound the block, so the text
        // checks that follow do not read empty fields.
        waitFor(() -> sheet.linSelectParkingType.getVisibility() == View.VISIBLE);
        assertEquals("Podium", sheet.ParkingFragment_tvTitle.getText().toString());
        // The 3 comes from Podium's allocate_cars, and the bike figure 9 comes from its
        // not_allocate_bikes.
        assertEquals("Allocated: 3", sheet.ParkingFragment_tvAllocated.getText().toString());
        assertEquals("Available: 9", sheet.ParkingFragment_tvAvailableBike.getText().toString());
        RecyclerView cars = sheet.Re_CarParking;
        // Block 5 holds P1 and P2, while B1 is in block 4, which gives two car rows.
        waitFor(() -> cars.getAdapter() != null && cars.getChildCount() == 2);
        // P1 is assigned to unit 1, so the user has one slot of their own.
        assertEquals("My parking: 1", sheet.ParkingFragment_tvMyParking.getText().toString());
        assertEquals("P2 - Available", ((TextView) cars.getChildAt(1)).getText().toString());
        // Clicking the available P2 sends the request, and the pending count turning to 1 marks it
        // done.
        click(cars.getChildAt(1));
        waitFor(() -> sheet.ParkingFragment_tvPending.getText().toString().equals("Pending: 1"));
        // Index 1 of the stored slots is P2, which now carries unit 1.
        assertEquals("1", SignedInUser.server.store().getAsJsonArray("parkingSlots").get(1).getAsJsonObject().get("unit_id").getAsString());
        assertEquals("P2 - Pending", ((TextView) cars.getChildAt(1)).getText().toString());

        // Leaving the screen reports RESULT_OK to its caller.
        parking.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(parking).getResultCode());
    }
}
