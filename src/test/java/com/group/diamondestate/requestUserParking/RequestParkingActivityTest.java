package com.group.diamondestate.requestUserParking;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** Parking from the dashboard's tile: the unit's vehicles, the society's parking blocks, a block's car and bike sheet. */
@RunWith(RobolectricTestRunner.class)
public class RequestParkingActivityTest {

    // PK1 (and the vehicles list): the unit's vehicles and the society's blocks are listed; a block opens its sheet with its car and bike counts
    @Test
    public void aParkingBlockShowsItsSlots() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", "[{\"app_menu_id\":\"6\",\"society_id\":\"1\",\"menu_title\":\"Parking\","
                        + "\"menu_click\":\"VehiclesFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]",
                "parkings", "[{\"society_id\":\"1\",\"society_parking_id\":\"4\",\"socieaty_parking_name\":\"Basement\"},"
                        + "{\"society_id\":\"1\",\"society_parking_id\":\"5\",\"socieaty_parking_name\":\"Podium\",\"allocate_cars\":\"3\","
                        + "\"not_allocate_cars\":\"7\",\"allocate_bikes\":\"1\",\"not_allocate_bikes\":\"9\"},"
                        + "{\"society_id\":\"2\",\"society_parking_id\":\"6\",\"socieaty_parking_name\":\"Elsewhere\"}]",
                "vehicles", "[{\"society_id\":\"1\",\"unit_id\":\"1\",\"user_id\":\"1\",\"vehicle_number\":\"KA01\",\"vehicle_type\":\"0\","
                        + "\"vehicle_photo\":\"\"},{\"society_id\":\"1\",\"unit_id\":\"2\",\"vehicle_number\":\"KA02\",\"vehicle_photo\":\"\"}]");
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        RecyclerView vehicles = dashboard.findViewById(R.id.recyVehicle);
        waitFor(() -> vehicles.getAdapter() != null);
        assertEquals(1, vehicles.getAdapter().getItemCount());
        click(dashboard.findViewById(R.id.btnPlainAction));
        RequestParkingActivity parking = SignedInUser.next(dashboard);
        waitFor(() -> parking.recyData.getAdapter() != null);
        assertEquals(2, parking.recyData.getAdapter().getItemCount());

        waitFor(() -> parking.recyData.getChildCount() == 2);
        click(parking.recyData.getChildAt(1));
        ParkingFragment sheet = (ParkingFragment) parking.getSupportFragmentManager().findFragmentByTag("parkingFrag");
        waitFor(() -> sheet.linSelectParkingType.getVisibility() == View.VISIBLE);
        assertEquals("Podium", sheet.ParkingFragment_tvTitle.getText().toString());
        assertEquals("Allocated: 3", sheet.ParkingFragment_tvAllocated.getText().toString());
        assertEquals("Available: 9", sheet.ParkingFragment_tvAvailableBike.getText().toString());

        parking.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(parking).getResultCode());
    }
}
