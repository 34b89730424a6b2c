/*
 * Drives the documents screens end to end under Robolectric, starting from a dashboard seeded with
 * two folders and three documents that forwards a "documents" notification and so shows a
 * DocumentFragment under the "MY_FRAGMENT" tag. The first test opens a folder into
 * ViewDocActivity, opens one document and deletes another, then hands the folder's RESULT_OK back
 * to the dashboard so the folder list is fetched again with one document fewer. The second test
 * picks a file through the add button, names it and files it under the second folder, then reads
 * the new record from the fake server and downloads the file again from its listed URL. Both tests
 * detect a finished reload by the list's adapter being replaced.
 */
package com.group.diamondestate.document;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.networkResponce.DocumentResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

/** Documents from a documents notification: folders, a folder's documents opened and deleted, an upload. */
@RunWith(RobolectricTestRunner.class)
public class DocumentFragmentTest {

    /**
     * Two folders of society 1; their doc_type values "1" and "2" are what the entries of DOCS
     * point to, so Rules holds documents 1 and 2 and Minutes holds document 3.
     */
    private static final String FOLDERS = "[{\"society_id\":\"1\",\"doc_type\":\"1\",\"document_type_name\":\"Rules\"},"
            + "{\"society_id\":\"1\",\"doc_type\":\"2\",\"document_type_name\":\"Minutes\"}]";
    /**
     * Documents 1 and 3 carry user_id 1 and document 2 carries user_id 2; the first test finds the
     * delete control hidden on document 2's row and uses it on document 1's row.
     */
    private static final String DOCS = "[{\"document_id\":\"1\",\"doc_type\":\"1\",\"user_id\":\"1\",\"doc_file\":\"http://h/rules.pdf\"},"
            + "{\"document_id\":\"2\",\"doc_type\":\"1\",\"user_id\":\"2\",\"doc_file\":\"http://h/bylaws.pdf\"},"
            + "{\"document_id\":\"3\",\"doc_type\":\"2\",\"user_id\":\"1\",\"doc_file\":\"http://h/meet.pdf\"}]";

    /**
     * Polls until more than position children are laid out, then returns that child; getChildAt
     * counts laid-out views, which line up with adapter positions here only because the lists are
     * never scrolled.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        SignedInUser.waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    @Test
    public void foldersOpenReadAndDeleteTheirDocuments() throws Exception {
        // Each key/JSON pair names a collection of the fake server; DOCS sits under "documents",
        // the collection the upload test later reads back through SignedInUser.server.store().
        DashBoardActivity dashboard = SignedInUser.dashboard("documentCategories", FOLDERS, "documents", DOCS);
        dashboard.forwardNotification("documents");
        // Polled before the cast on the next lines, which would fail while the tag is missing or
        // still names another fragment.
        SignedInUser.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof DocumentFragment);
        DocumentFragment folders = (DocumentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView list = folders.requireView().findViewById(R.id.recyList);
        SignedInUser.waitFor(() -> list.getAdapter() != null);
        // One adapter item per folder in FOLDERS.
        assertEquals(2, list.getAdapter().getItemCount());

        SignedInUser.click(row(list, 0));
        // The captured intent is used twice: to build the folder screen, and at the end to report
        // that screen's result back to the dashboard.
        ShadowActivity.IntentForResult open = shadowOf(dashboard).getNextStartedActivityForResult();
        // Robolectric only records started activities, so the folder screen is built from the
        // recorded intent by hand.
        ViewDocActivity folder = Robolectric.buildActivity(ViewDocActivity.class, open.intent).setup().get();
        assertEquals("Rules", folder.tvTitle.getText().toString());
        RecyclerView docs = folder.recyDoc;
        // Rules (doc_type 1) holds two of the three documents: 1 and 2.
        assertEquals(2, docs.getAdapter().getItemCount());
        // Row 1 is document 2, whose user_id is 2, and its delete control is GONE.
        assertEquals(View.GONE, row(docs, 1).findViewById(R.id.tvDocDelete).getVisibility());

        SignedInUser.click(row(docs, 0));
        // Tapping a row starts a view of that document's doc_file URL.
        assertEquals("http://h/rules.pdf", shadowOf(folder).getNextStartedActivity().getDataString());

        SignedInUser.click(row(docs, 0).findViewById(R.id.tvDocDelete));
        SignedInUser.click(ShadowDialog.getLatestDialog().findViewById(R.id.fincasysDialogConfirm));
        // The count is polled because the row only leaves the adapter after the delete request
        // returns; the screen has then set RESULT_OK for the dashboard.
        SignedInUser.waitFor(() -> docs.getAdapter().getItemCount() == 1);
        assertEquals(1, docs.getAdapter().getItemCount());
        assertEquals(Activity.RESULT_OK, shadowOf(folder).getResultCode());

        // Kept for an identity check: the test expects the dashboard to build a new adapter on
        // reload, so a different instance means the folders were fetched again.
        RecyclerView.Adapter<?> before = list.getAdapter();
        // Passing RESULT_OK back for the folder's intent is what makes the dashboard reload the
        // folders.
        shadowOf(dashboard).receiveResult(open.intent, Activity.RESULT_OK, null);
        SignedInUser.waitFor(() -> list.getAdapter() != before);
        SignedInUser.click(row(list, 0));
        Intent again = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        // Reopened, Rules now sends a DocumentsCategory under "dataList" with one document, so the
        // deletion reached the reloaded data and not just the folder screen.
        assertEquals(1, ((DocumentResponse.DocumentsCategory) again.getSerializableExtra("dataList")).getList().size());
    }

    // upload: the folders' add button picks a file; its title and folder are sent, the upload is announced and the folders
    // reload; the document opens from its URL, which serves the file
    @Test
    public void anAddedDocumentIsUploadedAndListed() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("documentCategories", FOLDERS, "documents", DOCS);
        dashboard.forwardNotification("documents");
        SignedInUser.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof DocumentFragment);
        DocumentFragment folders = (DocumentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView list = folders.requireView().findViewById(R.id.recyList);
        SignedInUser.waitFor(() -> list.getAdapter() != null);
        // The add button starts a file picker for a result; its intent is captured so the test can
        // answer it.
        SignedInUser.click(folders.requireView().findViewById(R.id.btnAddDocument));
        Intent pick = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        File file = File.createTempFile("lease", ".pdf");
        Files.write(file.toPath(), new byte[]{1, 2});
        // The answer carries the temp file's path under "filePath"; the file holds the two bytes
        // checked at the end.
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("filePath", file.getPath()));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the dialog's list is the second folder, Minutes, which is why the stored
        // doc_type is "2".
        ask.getListView().performItemClick(null, 1, 1);
        ((EditText) ((ViewGroup) ask.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Lease");
        // Kept to tell when the folders reload after the upload, as in the first test.
        RecyclerView.Adapter<?> before = list.getAdapter();
        SignedInUser.click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        // Looked up now so the upload's notification can be read once the reload is seen.
        NotificationManager manager = (NotificationManager) dashboard.getSystemService(Context.NOTIFICATION_SERVICE);
        SignedInUser.waitFor(() -> list.getAdapter() != before);

        // Index 3 is the record added after the three seeded documents of DOCS.
        JsonObject added = SignedInUser.server.store().get("documents").getAsJsonArray().get(3).getAsJsonObject();
        assertEquals("Lease", added.get("doc_title").getAsString());
        assertEquals("2", added.get("doc_type").getAsString());
        assertEquals("Uploaded Successfully", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle());
        // Row 1 is Minutes, which now holds document 3 and the upload, so row 1 inside that folder
        // is the new file.
        SignedInUser.click(row(list, 1));
        ViewDocActivity folder = Robolectric.buildActivity(ViewDocActivity.class, shadowOf(dashboard).getNextStartedActivityForResult().intent).setup().get();
        SignedInUser.click(row(folder.recyDoc, 1));
        String url = shadowOf(folder).getNextStartedActivity().getDataString();
        // The URL must point at the test server and end in the temp file's name; reading it back
        // returns the written bytes, so the file itself was uploaded and not only its record.
        assertTrue(url, url.startsWith(SignedInUser.server.baseUrl()) && url.endsWith(file.getName()));
        try (java.io.InputStream served = new java.net.URL(url).openStream()) {
            assertArrayEquals(new byte[]{1, 2}, served.readAllBytes());
        }
    }

}
