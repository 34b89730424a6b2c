/*
 * Provides the screen for creating or editing one note, depending on whether the launching intent
 * carries extras. onViewReady fills labels from preferenceManager, pre-fills the form and noteId
 * when extras are present, and wires the save button. Save first checks that title and description
 * are not blank, then calls either addNote or editNote. Both send the trimmed text and the share
 * switch to the society API off the main thread, show a loading indicator until a reply or error
 * arrives, and close the screen only when the status is "200".
 */
package com.group.diamondestate.mynote;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.utils.FincasysButton;
import com.group.diamondestate.utils.FincasysEditText;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class AddNoteActivity extends BaseActivityClass {

    @BindView(R.id.addNoteActivityEdtNoteTitle)
    public FincasysEditText addNoteActivityEdtNoteTitle;
    @BindView(R.id.addNoteActivityEdtNoteDescription)
    public FincasysEditText addNoteActivityEdtNoteDescription;
    @BindView(R.id.addNoteActivityBtnSaveNote)
    public FincasysButton addNoteActivityBtnSaveNote;
    @BindView(R.id.addNoteActivitySwitchShareWithAdmin)
    public SwitchMaterial addNoteActivitySwitchShareWithAdmin;
    @BindView(R.id.addNoteActivityLinLayShareWithAdmin)
    public LinearLayout addNoteActivityLinLayShareWithAdmin;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    /**
     * Holds the id of the note being edited; it stays empty when creating, and that empty value is
     * one of the signals that save should create rather than update.
     */
    public String noteId = "";

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Sets the create-mode heading first; the extras branch below overwrites it with the edit
        // heading, so the order of these two steps decides which heading wins.
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("create_note"));
        // Runs before the extras are applied; it sets only hints and labels, so it does not clear
        // any text filled in below.
        setData();

        // Extras present means an existing note is being edited
        if (getIntent().getExtras() != null) {
            addNoteActivityEdtNoteTitle.setText(getIntent().getStringExtra("noteTitle"));
            addNoteActivityEdtNoteDescription.setText(getIntent().getStringExtra("noteDescription"));
            // getStringExtra returns null when the extras lack "noteId", so noteId can become null
            // here; the save check tests hasExtra before calling trim on it.
            noteId = getIntent().getStringExtra("noteId");
            tvTitle.setText(preferenceManager.getJSONKeyStringObject("edit_note"));
            // The switch defaults to unchecked when the extra is missing.
            addNoteActivitySwitchShareWithAdmin.setChecked(getIntent().getBooleanExtra("noteShareWithAdmin", false));
        }
        // OnSingleClickListener is used, so a quick double tap is meant to send at most one save
        // request.
        addNoteActivityBtnSaveNote.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Validation stops at the first blank field: a title of "   " trims to empty,
                // shows the title error and focuses that field, and the description is not checked
                // until the title passes.
                if (addNoteActivityEdtNoteTitle.getText().toString().trim().isEmpty()) {
                    Tools.toast(AddNoteActivity.this, preferenceManager.getJSONKeyStringObject("please_add_title"), VariableBag.ERROR);
                    addNoteActivityEdtNoteTitle.requestFocus();
                } else if (addNoteActivityEdtNoteDescription.getText().toString().trim().isEmpty()) {
                    Tools.toast(AddNoteActivity.this, preferenceManager.getJSONKeyStringObject("please_add_description"), VariableBag.ERROR);
                    addNoteActivityEdtNoteDescription.requestFocus();
                } else {
                    // The checks run left to right and stop early: with no extras, or no "noteId"
                    // key, trim is never reached on a possibly null noteId. Example: extras
                    // holding noteId "12" take the update path, while noteId "" or "  " falls back
                    // to creating a new note.
                    if (getIntent().getExtras() != null && getIntent().hasExtra("noteId") && noteId.trim().length() > 0) {
                        editNote();
                    } else {
                        addNote();
                    }
                }

            }
        });

        // Closes the screen without saving; any typed text is discarded.
        imgBackExtra.setOnClickListener(view -> finish());
    }


    private void setData() {
        addNoteActivityEdtNoteTitle.setHint(preferenceManager.getJSONKeyStringObject("title_add_note"));
        addNoteActivityEdtNoteDescription.setHint(preferenceManager.getJSONKeyStringObject("description_add_note"));
        addNoteActivitySwitchShareWithAdmin.setText(preferenceManager.getJSONKeyStringObject("share_with_admin"));
        addNoteActivityBtnSaveNote.setText(preferenceManager.getJSONKeyStringObject("save_note"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button finishes the activity, and the call then still falls through to
        // the superclass, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_add_note;
    }

    /**
     * Sends a create request built from the current form values and reports the outcome to the
     * user.
     */
    private void addNote() {
        // The loading indicator is stopped in both onError and onNext, so every reply or failure
        // clears it.
        tools.showLoading();
        // The share switch is sent as the string "1" when checked and "0" when not, together with
        // society, user and language ids taken from preferenceManager.
        getCallSociety().
                addNote(
                        "addNote",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        addNoteActivityEdtNoteTitle.getText().toString().trim(),
                        addNoteActivityEdtNoteDescription.getText().toString().trim(),
                        addNoteActivitySwitchShareWithAdmin.isChecked() ? "1" : "0", preferenceManager.getLanguageId()

                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Results are already observed on the main thread, so runOnUiThread runs
                        // this block straight away; the error is only printed, and the user gets
                        // no message.
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            e.printStackTrace();
                        });
                    }

                    @SuppressLint("all")
                    @Override
                    public void onNext(CommonResponse response) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            // The status is compared as a string, ignoring case; any value other
                            // than "200" keeps the screen open and shows the server message as an
                            // error.
                            if (response.getStatus().equalsIgnoreCase("200")) {
                                // The toast is shown after finish with the activity as context, so
                                // the success message still appears as the user goes back.
                                finish();
                                Tools.toast(AddNoteActivity.this, response.getMessage(), VariableBag.SUCCESS);
                            } else {
                                Tools.toast(AddNoteActivity.this, response.getMessage(), VariableBag.ERROR);
                            }
                        });
                    }
                });
    }

    /**
     * Works like addNote but calls editNote and sends noteId first, so the server updates that
     * note instead of creating one.
     */
    private void editNote() {
        tools.showLoading();
        getCallSociety().
                editNote(
                        "editNote",
                        noteId,
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        addNoteActivityEdtNoteTitle.getText().toString().trim(),
                        addNoteActivityEdtNoteDescription.getText().toString().trim(),
                        addNoteActivitySwitchShareWithAdmin.isChecked() ? "1" : "0", preferenceManager.getLanguageId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            e.printStackTrace();
                        });
                    }

                    @SuppressLint("all")
                    @Override
                    public void onNext(CommonResponse response) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            // Same outcome handling as for a new note: only "200" closes the
                            // screen.
                            if (response.getStatus().equalsIgnoreCase("200")) {
                                finish();
                                Tools.toast(AddNoteActivity.this, response.getMessage(), VariableBag.SUCCESS);
                            } else {
                                Tools.toast(AddNoteActivity.this, response.getMessage(), VariableBag.ERROR);
                            }
                        });
                    }
                });
    }

}
