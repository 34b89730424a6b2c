/*
 * Follows the landing page's login link to the society list and on to the request form. A mobile
 * number that is too short must raise a field error and store nothing. A valid form must store the
 * request and close the screen.
 */
package com.group.diamondestate.selectsociety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.builderlandingpage.ui.activity.HomeViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestYourSocietyActivityTest {

    @Test
    public void aMissingSocietyIsRequestedFromTheSocietyList() throws Exception {
        HomeViewActivity home = SignedInUser.landingPage();
        SignedInUser.click(home.findViewById(R.id.tvHomeLogin));
        SelectSocietyActivity select = SignedInUser.next(home);
        SignedInUser.click(select.tv_request_society);
        RequestYourSocietyActivity request = SignedInUser.next(select);

        request.contactsFincasysEtName.setText("Ravi Shah");
        request.contactsFincasysEtMobile.setText("98250");
        // Five digits are rejected. The rejection shows as the mobile field's error, and no
        // societyRequests array may appear in the server's store.
        SignedInUser.click(request.contactsFincasysBtnFeedBackSave);
        assertNotNull(request.contactsFincasysEtMobile.getError());
        assertFalse(SignedInUser.server.store().has("societyRequests"));

        request.contactsFincasysEtMobile.setText("9825012345");
        request.contactsFincasysEtFeedbackMassage.setText("Adajan, Surat");
        SignedInUser.click(request.contactsFincasysBtnFeedBackSave);
        // The valid request is sent asynchronously, so the test waits for the screen to finish
        // before reading the stored entry.
        SignedInUser.waitFor(request::isFinishing);

        assertTrue(request.isFinishing());
        JsonObject stored = SignedInUser.server.store().getAsJsonArray("societyRequests").get(0).getAsJsonObject();
        // The stored keys map from the form: contact_name from the name field, mobile from the
        // mobile field, and address from the message field.
        assertEquals("Ravi Shah", stored.get("contact_name").getAsString());
        assertEquals("9825012345", stored.get("mobile").getAsString());
        assertEquals("Adajan, Surat", stored.get("address").getAsString());
    }
}
