/*
 * Tests the notes screens that the dashboard opens for a notes notification. notes() seeds two
 * notes, one for each of users 1 and 2, and returns MyNotesActivity once its adapter exists; row()
 * reads a view from the first list row. The tests view and delete the user's own note, add and
 * edit notes and check the server's store, and keep the share-with-admin flag across an edit. They
 * also check that the add form's title and description checks send nothing.
 */
package com.group.diamondestate.mynote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My notes, opened from a notes notification: list, view, delete, add and edit. */
@RunWith(RobolectricTestRunner.class)
public class MyNotesActivityTest {

    /**
     * Note 1 is user 1's and note 2 is user 2's, so the signed-in user's list shows one note.
     */
    private static final String NOTES = "[{\"note_id\":\"1\",\"society_id\":\"1\",\"user_id\":\"1\",\"note_title\":\"Milk\","
            + "\"note_description\":\"Pay milkman\",\"created_date\":\"2024-01-02\",\"admin_id\":\"0\"},"
            + "{\"note_id\":\"2\",\"society_id\":\"1\",\"user_id\":\"2\",\"note_title\":\"Other\"}]";

    private static MyNotesActivity notes() throws Exception {
        return notes(NOTES);
    }

    /**
     * setClickFormFCMNotification with "notes" makes the dashboard start MyNotesActivity, which
     * next returns. The adapter is set only after the list answer arrives, hence the wait.
     */
    private static MyNotesActivity notes(String data) throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("notes", data);
        dashboard.setClickFormFCMNotification("notes", "");
        MyNotesActivity notes = SignedInUser.next(dashboard);
        SignedInUser.waitFor(() -> notes.notesAdapter != null);
        return notes;
    }

    /**
     * Always reads from the first row, after waiting for at least one child.
     */
    private static TextView row(MyNotesActivity notes, int id) throws Exception {
        RecyclerView list = notes.myNotesActivityRcyvMyNotes;
        SignedInUser.waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0).findViewById(id);
    }

    @Test
    public void listsOwnNotesViewsOneAndDeletesIt() throws Exception {
        MyNotesActivity notes = notes();
        // One note, the user's own, although two are stored.
        assertEquals(1, notes.notesAdapter.getItemCount());

        // The title's parent is the view tapped to open the note.
        SignedInUser.click((android.view.View) row(notes, R.id.tvNoteTitle).getParent());
        ViewNoteActivity view = SignedInUser.next(notes);
        assertEquals("Milk", ((TextView) view.findViewById(R.id.tvPlainTitle)).getText().toString());

        // Deleting asks first; the dialog's confirm button sends the delete.
        SignedInUser.click(row(notes, R.id.tvNoteDelete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        SignedInUser.click(dialog.findViewById(R.id.fincasysDialogConfirm));
        SignedInUser.waitFor(() -> notes.myNotesActivityLinLayNoData.getVisibility() == android.view.View.VISIBLE);

        // The store keeps user 2's note as its single entry, and the list falls back to its
        // no-data view.
        assertEquals(1, SignedInUser.server.store().get("notes").getAsJsonArray().size());
        assertEquals(android.view.View.VISIBLE, notes.myNotesActivityLinLayNoData.getVisibility());
    }

    @Test
    public void addsANoteAndEditsIt() throws Exception {
        MyNotesActivity notes = notes();
        SignedInUser.click(notes.myNotesActivityFabAddNote);
        AddNoteActivity add = SignedInUser.next(notes);
        // The spaces around the title are trimmed before saving, as the "Gas" assertion below
        // shows.
        add.addNoteActivityEdtNoteTitle.setText(" Gas ");
        add.addNoteActivityEdtNoteDescription.setText("Book a cylinder");
        // A checked switch is stored as share_with_admin "1".
        add.addNoteActivitySwitchShareWithAdmin.setChecked(true);
        SignedInUser.click(add.addNoteActivityBtnSaveNote);
        // The add screen finishes once saving is done.
        SignedInUser.waitFor(add::isFinishing);

        JsonArray stored = SignedInUser.server.store().get("notes").getAsJsonArray();
        // The new note is appended after the two seeded ones, at index 2.
        JsonObject added = stored.get(2).getAsJsonObject();
        assertEquals("Gas", added.get("note_title").getAsString());
        assertEquals("1", added.get("share_with_admin").getAsString());

        // Edit opens the form filled with the first row's note, "Milk".
        SignedInUser.click(row(notes, R.id.tvNoteEdit));
        AddNoteActivity edit = SignedInUser.next(notes);
        assertEquals("Milk", edit.addNoteActivityEdtNoteTitle.getText().toString());
        edit.addNoteActivityEdtNoteTitle.setText("Milk and bread");
        SignedInUser.click(edit.addNoteActivityBtnSaveNote);
        SignedInUser.waitFor(edit::isFinishing);

        // The edit changes note 1 in place at index 0 and adds nothing, leaving three entries.
        assertEquals("Milk and bread", stored.get(0).getAsJsonObject().get("note_title").getAsString());
        assertEquals(3, stored.size());
    }

    @Test
    public void aNoteSharedWithTheAdminReopensSharedAndStaysShared() throws Exception {
        // The replacement adds share_with_admin "1" to note 1 only.
        MyNotesActivity notes = notes(NOTES.replace("\"admin_id\":\"0\"", "\"admin_id\":\"0\",\"share_with_admin\":\"1\""));
        SignedInUser.click(row(notes, R.id.tvNoteEdit));
        AddNoteActivity edit = SignedInUser.next(notes);
        // The switch comes up checked from the stored flag, and saving without touching it keeps
        // "1".
        assertTrue(edit.addNoteActivitySwitchShareWithAdmin.isChecked());

        SignedInUser.click(edit.addNoteActivityBtnSaveNote);
        SignedInUser.waitFor(edit::isFinishing);
        assertEquals("1", SignedInUser.server.store().get("notes").getAsJsonArray().get(0).getAsJsonObject().get("share_with_admin").getAsString());
    }

    @Test
    public void aNoteWithoutTitleOrDescriptionIsNotSent() throws Exception {
        // signIn seeds an empty notes list without opening the dashboard, and the add form is
        // built directly.
        SignedInUser.signIn("notes", "[]");
        AddNoteActivity add = org.robolectric.Robolectric.buildActivity(AddNoteActivity.class).setup().get();

        // A title of only spaces counts as empty, so saving moves focus to the title and sends
        // nothing.
        add.addNoteActivityEdtNoteTitle.setText("  ");
        SignedInUser.click(add.addNoteActivityBtnSaveNote);
        assertTrue(add.addNoteActivityEdtNoteTitle.hasFocus());
        add.addNoteActivityEdtNoteTitle.setText("Gas");
        SignedInUser.click(add.addNoteActivityBtnSaveNote);
        // With a title but no description, focus moves to the description and the latest toast
        // shows the please_add_description text.
        assertTrue(add.addNoteActivityEdtNoteDescription.hasFocus());

        assertEquals(0, SignedInUser.server.store().get("notes").getAsJsonArray().size());
        assertEquals(add.preferenceManager.getJSONKeyStringObject("please_add_description"), ShadowToast.getTextOfLatestToast());
    }
}
