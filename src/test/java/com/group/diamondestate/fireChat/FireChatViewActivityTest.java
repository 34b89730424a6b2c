/*
 * Checks sending a location in a direct chat between chat ids 1A and 1B. Without the location
 * permission the tap only asks for it. With the permission granted and a last known GPS fix set,
 * the tap sends a message. The receiving side, played by switching the stored chat id and opening
 * the reverse chat, shows that message as a location row that opens a geo link.
 */
package com.group.diamondestate.fireChat;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.fireChat.adapter.ChatDataAdapter;
import com.group.diamondestate.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FireChatViewActivityTest {

    /**
     * Opens the direct chat toward the given chat id; both sides use the same userName extra.
     */
    private static FireChatViewActivity chatWith(String chatId) {
        return Robolectric.buildActivity(FireChatViewActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                FireChatViewActivity.class).putExtra("userChatId", chatId).putExtra("userName", "Ravi Shah")).setup().get();
    }

    @Test
    public void aLocationIsSentOnlyWithThePermissionAndTheOtherSideSeesItAsAPlaceToOpen() throws Exception {
        PreferenceManager preferences = SignedInUser.signIn();
        preferences.setChatUserId("1A");
        FireChatViewActivity chat = chatWith("1B");
        // The first tap comes before any grant, so the screen requests ACCESS_FINE_LOCATION and
        // nothing is asserted as sent.
        click(chat.findViewById(R.id.iv_location));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(chat).getLastRequestedPermission().requestedPermissions[0]);

        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.17);
        here.setLongitude(72.83);
        // The shadow LocationManager returns this fix as the GPS provider's last known location:
        // 21.17, 72.83.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The second tap, with the permission granted, sends one message.
        click(chat.findViewById(R.id.iv_location));
        waitFor(() -> chat.chatDataAdapter.getItemCount() == 1);

        preferences.setChatUserId("1B");
        FireChatViewActivity other = chatWith("1A");
        waitFor(() -> other.chatDataAdapter.getItemCount() == 1);
        assertEquals(ChatDataAdapter.OTHER_LOCATION, other.chatDataAdapter.getItemViewType(0));
        android.view.View row = ChatRecentMainActivityTest.laidOut(other.findViewById(R.id.recyclerView)).getChildAt(0);
        // The row text is latitude and longitude joined by a comma. Tapping the row starts a geo
        // URI that carries the same pair as both position and query.
        assertEquals("21.17,72.83", ((TextView) row.findViewById(R.id.tv_msg_chat)).getText().toString());
        click(row);
        assertEquals("geo:21.17,72.83?q=21.17,72.83", shadowOf(other).getNextStartedActivity().getData().toString());
    }
}
