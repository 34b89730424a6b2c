package com.group.diamondestate.document;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;
import com.group.diamondestate.networkResponce.DocumentResponse;
import com.group.diamondestate.utils.UploadDoc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** Documents from a documents notification: folders, a folder's documents opened and deleted, an upload. */
@RunWith(RobolectricTestRunner.class)
public class DocumentFragmentTest {

    private static final String FOLDERS = "[{\"society_id\":\"1\",\"doc_type\":\"1\",\"document_type_name\":\"Rules\"},"
            + "{\"society_id\":\"1\",\"doc_type\":\"2\",\"document_type_name\":\"Minutes\"}]";
    private static final String DOCS = "[{\"document_id\":\"1\",\"doc_type\":\"1\",\"user_id\":\"1\",\"document_file\":\"http://h/rules.pdf\"},"
            + "{\"document_id\":\"2\",\"doc_type\":\"1\",\"user_id\":\"2\",\"document_file\":\"http://h/bylaws.pdf\"},"
            + "{\"document_id\":\"3\",\"doc_type\":\"2\",\"user_id\":\"1\",\"document_file\":\"http://h/meet.pdf\"}]";

    private static View row(RecyclerView list, int position) throws Exception {
        SignedInUser.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getChildCount() > position;
        });
        return list.getChildAt(position);
    }

    @Test
    public void foldersOpenReadAndDeleteTheirDocuments() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("documentCategories", FOLDERS, "documents", DOCS);
        dashboard.forwardNotification("documents");
        SignedInUser.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof DocumentFragment);
        DocumentFragment folders = (DocumentFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        RecyclerView list = folders.requireView().findViewById(R.id.recyList);
        SignedInUser.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());

        SignedInUser.click(row(list, 0));
        ShadowActivity.IntentForResult open = shadowOf(dashboard).getNextStartedActivityForResult();
        ViewDocActivity folder = Robolectric.buildActivity(ViewDocActivity.class, open.intent).setup().get();
        assertEquals("Rules", folder.tvTitle.getText().toString());
        RecyclerView docs = folder.recyDoc;
        assertEquals(2, docs.getAdapter().getItemCount());
        assertEquals(View.GONE, row(docs, 1).findViewById(R.id.tvDocDelete).getVisibility());

        SignedInUser.click(row(docs, 0));
        assertEquals("http://h/rules.pdf", shadowOf(folder).getNextStartedActivity().getDataString());

        SignedInUser.click(row(docs, 0).findViewById(R.id.tvDocDelete));
        SignedInUser.click(ShadowDialog.getLatestDialog().findViewById(R.id.fincasysDialogConfirm));
        SignedInUser.waitFor(() -> docs.getAdapter().getItemCount() == 1);
        assertEquals(1, docs.getAdapter().getItemCount());
        assertEquals(Activity.RESULT_OK, shadowOf(folder).getResultCode());

        RecyclerView.Adapter<?> before = list.getAdapter();
        shadowOf(dashboard).receiveResult(open.intent, Activity.RESULT_OK, null);
        SignedInUser.waitFor(() -> list.getAdapter() != before);
        SignedInUser.click(row(list, 0));
        Intent again = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(1, ((DocumentResponse.DocumentsCategory) again.getSerializableExtra("dataList")).getList().size());
    }

    @Test
    public void anUploadAddsTheDocumentAndSaysSo() throws Exception {
        SignedInUser.signIn("documents", "[]");
        Context context = ApplicationProvider.getApplicationContext();
        File file = File.createTempFile("lease", ".pdf");
        Files.write(file.toPath(), new byte[]{1, 2});
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        new UploadDoc(List.of(file.getPath()), "Lease", "1", "society-key", "1", "1", SignedInUser.server.baseUrl() + "society/",
                new NotificationCompat.Builder(context, "upload"), manager, "2", "1").execute();
        SignedInUser.waitFor(() -> shadowOf(manager).size() > 0);

        JsonArray docs = SignedInUser.server.store().get("documents").getAsJsonArray();
        assertEquals("Lease", docs.get(0).getAsJsonObject().get("doc_title").getAsString());
        assertEquals(file.getName(), docs.get(0).getAsJsonObject().get("doc_file").getAsString());
        assertEquals("Uploaded Successfully", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle());
    }

}
