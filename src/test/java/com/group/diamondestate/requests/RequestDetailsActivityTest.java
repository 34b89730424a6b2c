/*
 * Tests RequestDetailsActivity and its hand-off to EditRequestActivity. Each test seeds a requests
 * array through SignedInUser, then opens the details screen either from the dashboard list or
 * directly with a requestId extra, and checks its title, track rows and edit button. Robolectric
 * only records started activities, so the tests build EditRequestActivity themselves from the
 * recorded intent. Where the details screen must react to an edit, they pause and resume the
 * dashboard or hand the result back by hand.
 */
package com.group.diamondestate.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RequestDetailsActivityTest {

    @Test
    public void aRequestFromTheListShowsItsTrack() throws Exception {
        // the dashboard as the sign-in opens it, paused and resumed as Android does when a screen opens over it
        ActivityController<DashBoardActivity> shown = Robolectric.buildActivity(DashBoardActivity.class, SignedInUser.dashboard(
                "appmenu", "[{society_id:'1', menu_title:'My request', menu_click:'RequestFragment'}]",
                "requests", "[{society_id:'1', user_id:'1', request_id:'7', request_no:'12', request_title:'Leak', audio_duration:60,"
                        + "track:[{request_track_msg:'Opened'}, {request_track_msg:'Plumber sent', request_status_view:'In progress'}]},"
                        + "{society_id:'1', user_id:'2', request_id:'8', request_no:'13', request_title:'Not mine', track:[]}]").getIntent()).setup();
        // Only the intent from SignedInUser.dashboard is reused here, and the controller from
        // buildActivity is the instance that gets paused and resumed below.
        DashBoardActivity dashboard = shown.get();
        // The tile row must be laid out before its view holder can be looked up.
        SignedInUser.waitFor(() -> dashboard.recyclerView.getChildCount() > 0);
        SignedInUser.click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        RecyclerView list = dashboard.findViewById(R.id.recyRequest);
        SignedInUser.waitFor(() -> list.getAdapter() != null);
        // Request 8 belongs to user 2, so only request 7 is listed.
        assertEquals(1, list.getAdapter().getItemCount());

        SignedInUser.click(list.findViewHolderForAdapterPosition(0).itemView);
        RequestDetailsActivity details = SignedInUser.next(dashboard);
        SignedInUser.waitFor(() -> details.requestDetailsAdapter != null);

        // The title joins request_no and request_title with a dash, so 12 and Leak give 12-Leak.
        assertEquals("12-Leak", details.tvTitle.getText().toString());
        assertEquals(60, details.audioDuration);
        // Position 1 is the second and last seeded track entry.
        RecyclerView.ViewHolder last = details.rvRequestDetails.findViewHolderForAdapterPosition(1);
        assertEquals("Plumber sent", ((TextView) last.itemView.findViewById(R.id.tvMsg)).getText().toString());
        SignedInUser.click(details.fabEdit);
        Intent edit = SignedInUser.waitForStart(details);
        assertEquals(EditRequestActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the request's id, 7, under the RId key.
        assertEquals("7", edit.getStringExtra("RId"));

        // an edited request shows its new title when the list shows again
        shown.pause();
        // Built by hand from the recorded intent, because Robolectric does not launch it on its
        // own.
        EditRequestActivity editing = Robolectric.buildActivity(EditRequestActivity.class, edit).setup().get();
        editing.etTitle.setText("Kitchen leak");
        SignedInUser.click(editing.btnSave);
        // Waiting for the edit screen to finish lets the save complete before the dashboard
        // resumes.
        SignedInUser.waitFor(editing::isFinishing);
        // Resuming the dashboard is what makes its list load again, and the wait allows for the
        // reload to arrive.
        shown.resume();
        SignedInUser.waitFor(() -> list.getChildCount() > 0 && ((TextView) list.getChildAt(0)).getText().toString().startsWith("12-Kitchen leak"));
        // The row text has further lines after the title, so only the first line is compared.
        assertEquals("12-Kitchen leak", ((TextView) list.getChildAt(0)).getText().toString().split("\n")[0]);
    }

    @Test
    public void aRequestTheServerDoesNotKnowShowsNoTrackButCanStillBeEdited() throws Exception {
        // No requests array is seeded, so request 99 is unknown to the server.
        SignedInUser.signIn();
        RequestDetailsActivity details = Robolectric.buildActivity(RequestDetailsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), RequestDetailsActivity.class).putExtra("requestId", "99")).setup().get();
        // The edit button showing marks the end of loading, even though no track came back.
        SignedInUser.waitFor(() -> details.fabEdit.isShown());

        // With no track, no adapter is ever set and the middle line stays hidden.
        assertNull(details.requestDetailsAdapter);
        assertEquals(View.GONE, details.middleLine.getVisibility());
    }

    @Test
    public void anEditSavesTheRequestAndReloadsTheTrack() throws Exception {
        SignedInUser.signIn("requests", "[{society_id:'1', user_id:'1', request_id:'7', request_no:'12', request_title:'Leak',"
                + " request_description:'Tap drips', track:[{request_track_msg:'Opened'}]}]");
        // The description the edit screen shows below, Tap drips, matches both the seeded request
        // and this extra.
        RequestDetailsActivity details = Robolectric.buildActivity(RequestDetailsActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), RequestDetailsActivity.class).putExtra("requestId", "7")
                        .putExtra("requestTitle", "Leak").putExtra("requestDesc", "Tap drips")).setup().get();
        SignedInUser.waitFor(() -> details.requestDetailsAdapter != null);
        // Kept so the test can check below that the track is rebuilt rather than reused.
        RequestDetailsAdapter before = details.requestDetailsAdapter;
        SignedInUser.click(details.fabEdit);
        Intent open = SignedInUser.waitForStart(details);
        EditRequestActivity edit = Robolectric.buildActivity(EditRequestActivity.class, open).setup().get();
        assertEquals("Tap drips", edit.etDesc.getText().toString());

        edit.etTitle.setText("Kitchen leak");
        SignedInUser.click(edit.btnSave);
        SignedInUser.waitFor(edit::isFinishing);
        // The edit reports RESULT_OK, and the store then holds the new title beside the unchanged
        // description.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        JsonObject stored = SignedInUser.server.store().getAsJsonArray("requests").get(0).getAsJsonObject();
        assertEquals("Kitchen leak", stored.get("request_title").getAsString());
        assertEquals("Tap drips", stored.get("request_description").getAsString());

        // Robolectric does not deliver results between separately built activities, so the edit's
        // RESULT_OK is handed to the details screen directly.
        shadowOf(details).receiveResult(open, Activity.RESULT_OK, null);
        // A reload sets a new adapter instance, and assertNotSame compares identity, not contents.
        SignedInUser.waitFor(() -> details.requestDetailsAdapter != before);
        assertNotSame(before, details.requestDetailsAdapter);
    }
}
