/*
 * Drives the complaint screens reached from the dashboard's single complaints tile: the unit's
 * complaint list; the add screen with its category check, community type, photo cropping and video
 * attachment; and the edit screen, which replies, sets a status or fails. The open and details
 * helpers share the path from the dashboard tile to the list and to the first complaint's details.
 * Saves are checked on the test server's stored complaints array, which starts with the two seeded
 * entries. A new complaint therefore lands third, at index 2, while a reply changes entry 0 in
 * place.
 */
package com.group.diamondestate.compaint;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.cropProfile.CropResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Complaints from the dashboard's tile: the unit's list, raising one (its photo cropped, its video compressed), and replying to one. */
@RunWith(RobolectricTestRunner.class)
public class ComplainFragmentTest {

    /**
     * A single menu entry whose menu_click names ComplainFragment, so the dashboard's first tile
     * opens the complaint list.
     */
    private static final String MENU = "[{\"app_menu_id\":\"5\",\"society_id\":\"1\",\"menu_title\":\"Complaints\","
            + "\"menu_click\":\"ComplainFragment\",\"menu_icon\":\"\",\"menu_sequence\":\"1\",\"is_new\":false}]";
    /**
     * Complaint 7 is for unit 1 and complaint 8 for unit 2; the list is expected to show only 7,
     * and a raised complaint is expected to carry unit_id 1.
     */
    private static final String COMPLAINTS = "[{\"complain_id\":\"7\",\"society_id\":\"1\",\"unit_id\":\"1\",\"complain_title\":\"Tap leak\","
            + "\"complain_desc\":\"Kitchen\",\"complain_cat_id\":\"1\",\"complain_status\":\"0\"},"
            + "{\"complain_id\":\"8\",\"society_id\":\"1\",\"unit_id\":\"2\",\"complain_title\":\"Other unit\"}]";

    /**
     * Taps the dashboard's first tile, finds the complaint fragment under the MY_FRAGMENT tag, and
     * waits until the list adapter has been set, since the complaints load asynchronously.
     */
    private static ListView open(DashBoardActivity dashboard) throws Exception {
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        ComplainFragment fragment = (ComplainFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        ListView list = fragment.requireView().findViewById(R.id.lvComplain);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }

    /** The first complaint's details, opened from the dashboard's complaints, ready to edit. */
    private static ComplainDetailsActivity details() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", MENU, "complaints", COMPLAINTS);
        open(dashboard).performItemClick(null, 0, 0);
        ComplainDetailsActivity details = SignedInUser.next(dashboard);
        // A tap on btnEdit before it has a listener would do nothing, so the helper waits for one.
        waitFor(() -> details.findViewById(R.id.btnEdit).hasOnClickListeners());
        return details;
    }

    // the unit's complaints are listed; a complaint raised with a title, category and sub-category reaches the server
    @Test
    public void aComplaintIsRaisedFromTheList() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", MENU, "complaints", COMPLAINTS);
        ListView list = open(dashboard);
        assertEquals(1, list.getAdapter().getCount());
        // Items are strings built from "#", the complain_id, a space and the title: id 7 with "Tap
        // leak" gives "#7 Tap leak".
        assertEquals("#7 Tap leak", list.getAdapter().getItem(0));

        click(dashboard.findViewById(R.id.btnAddComplain));
        AddComplain add = SignedInUser.next(dashboard);
        waitFor(() -> add.addComplainLinaSpinnerComplaintCategory.getAdapter() != null);
        add.addComplainEtcomplainname.setText("Lift stuck");
        // With a title but no category picked, saving must add nothing: the store still holds only
        // its two seeded complaints.
        click(add.addComplainBtnComlainSave);
        assertEquals(2, SignedInUser.server.store().getAsJsonArray("complaints").size());

        add.addComplainLinaSpinnerComplaintCategory.setSelection(1);
        // Idling the main looper delivers the spinner selection before saving, so the chosen
        // category is in place when the complaint is sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(add.addComplainBtnComlainSave);
        JsonArray stored = SignedInUser.server.store().getAsJsonArray("complaints");
        waitFor(() -> stored.size() == 3);
        JsonObject raised = stored.get(2).getAsJsonObject();
        assertEquals("Lift stuck", raised.get("complain_title").getAsString());
        assertEquals("1", raised.get("complain_cat_id").getAsString());
        assertEquals("1", raised.get("complain_sub_cat_id").getAsString());
        // The complaint carries the signed-in unit, 1, although no unit was chosen on the screen.
        assertEquals("1", raised.get("unit_id").getAsString());
        assertTrue(add.isFinishing());
        // After the add screen finishes, the list reloads and must show both unit 1 complaints,
        // the seeded #7 and the new one.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(2, list.getAdapter().getCount());
    }

    // a complaint raised for the community is stored as type 2; choosing it unchecks the unit
    @Test
    public void aCommunityComplaintIsStoredAsType2() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", MENU, "complaints", COMPLAINTS);
        open(dashboard);
        click(dashboard.findViewById(R.id.btnAddComplain));
        AddComplain add = SignedInUser.next(dashboard);
        waitFor(() -> add.addComplainLinaSpinnerComplaintCategory.getAdapter() != null);
        assertEquals("Community", add.rbCommunity.getText().toString());
        click(add.rbCommunity);
        assertFalse(add.rbUnit.isChecked());
        add.addComplainEtcomplainname.setText("Gate light");
        add.addComplainLinaSpinnerComplaintCategory.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(add.addComplainBtnComlainSave);
        JsonArray stored = SignedInUser.server.store().getAsJsonArray("complaints");
        waitFor(() -> stored.size() == 3);
        assertEquals("Gate light", stored.get(2).getAsJsonObject().get("complain_title").getAsString());
        // complain_type is read back as a string, so the check compares with "2", not with a
        // number.
        assertEquals("2", stored.get(2).getAsJsonObject().get("complain_type").getAsString());
    }

    // a photo picked for a complaint opens the crop screen; the cropped file is the complaint's photo
    @Test
    public void aPickedPhotoIsCroppedFirst() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", MENU, "complaints", COMPLAINTS);
        open(dashboard);
        click(dashboard.findViewById(R.id.btnAddComplain));
        AddComplain add = SignedInUser.next(dashboard);
        // Camera and storage permissions are granted before the image is tapped, so the choice
        // below is tested with access already allowed.
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(add.addComplainLinaIv_profile);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent picker = SignedInUser.waitForStart(add);
        assertTrue(picker.getBooleanExtra("isGallery", false));
        File picture = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 200 by 100 PNG is written so that the crop screen has a decodable bitmap to
            // load.
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("onPhotoTaken", picture.getPath()));
        // The picked photo is not added directly: the path list stays empty until the crop result
        // comes back.
        assertTrue(add.getFilePathstemp().isEmpty());

        Intent cropping = SignedInUser.waitForStart(add);
        CropResultActivity crop = Robolectric.buildActivity(CropResultActivity.class, cropping).setup().get();
        waitFor(() -> crop.bitmap != null);
        click(crop.imgPlay);
        // The crop screen's own result code and intent, set when imgPlay confirms the crop, are
        // handed back to the add screen as its activity result.
        shadowOf(add).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The first kept path must be the cropped file returned under img, not the picked
        // original, and flgPic must mark that a photo is attached.
        assertEquals(shadowOf(crop).getResultIntent().getStringExtra("img"), add.getFilePathstemp().get(0));
        assertTrue(add.flgPic);
    }

    // a video picked from the gallery is checked for length and compressed, and goes with the complaint
    @Test
    public void aPickedVideoGoesWithTheComplaint() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("appmenu", MENU, "complaints", COMPLAINTS);
        open(dashboard);
        click(dashboard.findViewById(R.id.btnAddComplain));
        AddComplain add = SignedInUser.next(dashboard);
        shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        waitFor(() -> add.addComplainLinaSpinnerComplaintCategory.getAdapter() != null);
        click(add.ivVideoRec);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent picker = SignedInUser.waitForStart(add);
        File video = File.createTempFile("clip", ".mp4");
        // The three bytes only make the file exist and be non-empty; the length the screen checks
        // comes from the shadow metadata below.
        java.nio.file.Files.write(video.toPath(), new byte[]{1, 2, 3});
        // METADATA_KEY_DURATION is given in milliseconds, so 5000 registers a five-second clip for
        // this path.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(add, Uri.parse(video.getPath())),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(List.of(video.getPath()))));
        // Saving waits until fileToUploadVideo is set, since that is the file that goes with the
        // complaint.
        waitFor(() -> add.getFileToUploadVideo() != null);
        add.addComplainEtcomplainname.setText("Leak on video");
        add.addComplainLinaSpinnerComplaintCategory.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(add.addComplainBtnComlainSave);
        JsonArray stored = SignedInUser.server.store().getAsJsonArray("complaints");
        waitFor(() -> stored.size() == 3);
        // Only the .mp4 suffix of the stored video name is checked, because the test does not fix
        // the exact file name.
        assertTrue(stored.get(2).getAsJsonObject().get("complaint_video").getAsString().endsWith(".mp4"));
    }

    // a complaint's details open the reply screen; the reply and the chosen status are saved
    @Test
    public void aComplaintIsRepliedToAndClosed() throws Exception {
        ComplainDetailsActivity details = details();
        click(details.findViewById(R.id.btnEdit));
        EditComplainActivity edit = SignedInUser.next(details);
        // The edit screen's title joins "#", the complaint id 7 and "Edit complaint".
        assertEquals("#7 Edit complaint", edit.tvTitle.getText().toString());
        edit.et_reply_msg.setText("Fixed now");
        // Status position 1 is stored as complain_status "1" and is shown on the details screen as
        // Close.
        edit.spinnerComplaintStatus.setSelection(1);
        click(edit.saveComplan);
        // The reply text is stored in complain_desc of complaint 0, replacing "Kitchen".
        JsonObject stored = SignedInUser.server.store().getAsJsonArray("complaints").get(0).getAsJsonObject();
        waitFor(() -> stored.get("complain_desc").getAsString().equals("Fixed now"));
        assertEquals("Fixed now", stored.get("complain_desc").getAsString());
        assertEquals("1", stored.get("complain_status").getAsString());
        // The details screen, still open under the edit screen, must update its status to Close
        // without being reopened.
        waitFor(() -> ((android.widget.TextView) details.findViewById(R.id.tvStatus)).getText().toString().equals("Close"));
        assertEquals("Close", ((android.widget.TextView) details.findViewById(R.id.tvStatus)).getText().toString());
        // the upload's result stays in the notifications
        java.util.function.BooleanSupplier edited = () -> shadowOf((android.app.NotificationManager) edit.getSystemService(android.content.Context.NOTIFICATION_SERVICE))
                .getAllNotifications().stream().anyMatch(n -> "Complaint Edited".equals(n.extras.getString(android.app.Notification.EXTRA_TITLE)));
        waitFor(edited);
        assertTrue(edited.getAsBoolean());
    }

    // a reply to a complaint that the society has meanwhile removed is reported as failed
    @Test
    public void aReplyTheServerRefusesIsReportedAsFailed() throws Exception {
        ComplainDetailsActivity details = details();
        click(details.findViewById(R.id.btnEdit));
        EditComplainActivity edit = SignedInUser.next(details);
        // Removing entry 0, the complaint being edited, from the store before saving makes the
        // server refuse the edit.
        SignedInUser.server.store().getAsJsonArray("complaints").remove(0);
        edit.et_reply_msg.setText("Fixed now");
        click(edit.saveComplan);
        android.app.NotificationManager notifications = (android.app.NotificationManager) edit.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        java.util.function.BooleanSupplier failed = () -> shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> "Failed to edit complaint.".equals(n.extras.getString(android.app.Notification.EXTRA_TITLE)));
        // The failure is reported as a notification with this title, so the test polls the shown
        // notifications for it.
        waitFor(failed);
        assertTrue(failed.getAsBoolean());
    }

    // a photo picked for the reply and then removed with its close icon is not sent
    @Test
    public void aRemovedPhotoIsNotSentWithTheReply() throws Exception {
        ComplainDetailsActivity details = details();
        click(details.findViewById(R.id.btnEdit));
        EditComplainActivity edit = SignedInUser.next(details);
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(edit.editComplainLinaIv_profile);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent picker = SignedInUser.waitForStart(edit);
        File picture = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("onPhotoTaken", picture.getPath()));
        Intent cropping = SignedInUser.waitForStart(edit);
        // The crop screen is skipped here: its started intent is answered directly, with the
        // picked file as the img result.
        shadowOf(edit).receiveResult(cropping, Activity.RESULT_OK, new Intent().putExtra("img", picture.getPath()));
        // A picked photo shows its close icon; tapping that icon must drop the photo before the
        // reply is saved.
        assertEquals(android.view.View.VISIBLE, edit.imageCloseIcon.getVisibility());

        click(edit.imageCloseIcon);
        edit.et_reply_msg.setText("Wrong photo, sorry");
        click(edit.saveComplan);
        JsonObject stored = SignedInUser.server.store().getAsJsonArray("complaints").get(0).getAsJsonObject();
        waitFor(() -> stored.get("complain_desc").getAsString().equals("Wrong photo, sorry"));
        assertEquals("Wrong photo, sorry", stored.get("complain_desc").getAsString());
        // The stored complaint must gain no complain_photo field, while the reply text still
        // arrives.
        assertFalse(stored.has("complain_photo"));
    }
}
