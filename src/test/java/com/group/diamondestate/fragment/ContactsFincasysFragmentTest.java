/*
 * Checks the support contact screen opened from a dashboard tile. The team data served after the
 * tap fills the mobile, email and team list. Feedback typed into the form is posted and then found
 * in the server's store along with the society id. A second test checks the form's required fields
 * in order.
 */
package com.group.diamondestate.fragment;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactsFincasysFragmentTest {

    /** The resident already holds the server's language version, so the labels are not fetched twice. */
    @Before
    public void languageVersionHeld() throws Exception {
        SignedInUser.serve();
        new PreferenceManager(ApplicationProvider.getApplicationContext()).setVersionLanguageCode(1);
        // IS_LANGUAGE_CHANGE is a static field, so it is reset before each test rather than
        // carried over from an earlier one.
        VariableBag.IS_LANGUAGE_CHANGE = false;
    }

    @Test
    public void showsTheSupportTeamAndSendsFeedbackTheServerKeeps() throws Exception {
        ContactsFincasysFragment contact = open("team", "{\"fincasys_mobile\":\"9000000009\",\"fincasys_email\":\"care@example.com\","
                + "\"fincasys_team\":[{\"name\":\"Nisha Rao\"},{\"name\":\"Om Das\"}]}");
        // The team arrives only after the click, so the test waits until the mobile field has
        // text.
        SignedInUser.waitFor(() -> contact.contactsFincasysTvFincaMobileNo.getText().length() > 0);

        assertEquals("9000000009", contact.contactsFincasysTvFincaMobileNo.getText().toString());
        assertEquals("care@example.com", contact.contactsFincasysTvFincaEmail.getText().toString());
        assertEquals(2, contact.contactsFincasysRecyclerViewFincaTeam.getAdapter().getItemCount());

        contact.contactsFincasysEtSubject.setText("Lift");
        contact.contactsFincasysEtFeedbackMassage.setText("The lift stops at floor 3");
        SignedInUser.click(contact.contactsFincasysBtnFeedBackSave);
        // Saving sends the feedback; the test waits until the store holds a feedback array and
        // then reads its first entry.
        SignedInUser.waitFor(() -> SignedInUser.server.store().has("feedback"));

        JsonObject sent = SignedInUser.server.store().getAsJsonArray("feedback").get(0).getAsJsonObject();
        assertEquals("Lift", sent.get("subject").getAsString());
        assertEquals("The lift stops at floor 3", sent.get("message").getAsString());
        // society_id is not typed into the form, yet it arrives as 1 alongside the typed subject
        // and message.
        assertEquals("1", sent.get("society_id").getAsString());
    }

    @Test
    public void feedbackNeedsASubjectAndAMessage() throws Exception {
        // Opened with no edits, and nothing is waited for, because only the form's validation is
        // used.
        ContactsFincasysFragment contact = open();

        // With both fields empty the subject is reported first; once a subject is set, the missing
        // message gives the second toast.
        SignedInUser.click(contact.contactsFincasysBtnFeedBackSave);
        assertEquals("Please enter a subject", ShadowToast.getTextOfLatestToast());
        contact.contactsFincasysEtSubject.setText("Lift");
        SignedInUser.click(contact.contactsFincasysBtnFeedBackSave);
        assertEquals("Please enter a message", ShadowToast.getTextOfLatestToast());
    }

    /** The dashboard's "Our team" tile, tapped. */
    private static ContactsFincasysFragment open(String... edits) throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard(edits);
        synchronized (SignedInUser.server) { // the team arrives once the screen shows, as over a real network
            // The tile at adapter position 3 opens this screen.
            SignedInUser.click(dashboard.recyclerView.findViewHolderForAdapterPosition(3).itemView);
        }
        // The screen is the fragment tagged MY_FRAGMENT, read after the lock is released.
        return (ContactsFincasysFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
    }
}
