package com.group.diamondestate.selectsociety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.group.diamondestate.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Test
    public void theCityComesFromTheChosenStateOfTheChosenCountry() throws Exception {
        SignedInUser.serve("states", "[{\"id\":\"12\",\"country_id\":\"101\",\"name\":\"Gujarat\"},"
                + "{\"id\":\"7\",\"country_id\":\"229\",\"name\":\"Dubai\"}]");
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();

        SignedInUser.click(filter.filterActivityBtnNext);
        assertNull(shadowOf(filter).getNextStartedActivity());
        assertEquals(1, pick(filter.filterActivityLinCountry));
        assertEquals(1, pick(filter.filterActivityLinState));
        assertEquals(1, pick(filter.filterActivityLinCity));
        assertEquals("Surat", filter.filterActivityTvCity.getText().toString());
        SignedInUser.click(filter.filterActivityBtnNext);

        Intent next = shadowOf(filter).getNextStartedActivity();
        assertEquals(SelectSocietyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101/12/1", next.getStringExtra("countryId") + "/" + next.getStringExtra("stateId") + "/" + next.getStringExtra("cityId"));
    }

    /** Opens a place list, takes its first entry and says how many the server offered. */
    private static int pick(View row) throws Exception {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        SignedInUser.click(row);
        SignedInUser.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(list).clickOnItem(0);
        return list.getListView().getCount();
    }
}
