/*
 * Shows the signed-in user's notes in a list and lets the user add, view, edit, share and delete
 * them. The list reloads on every onResume and on pull-to-refresh through getMyNotes. Each
 * successful load builds a new NotesAdapter and attaches a callback interface, which opens
 * ViewNoteActivity or AddNoteActivity with the note's fields as extras, shares its text, or asks
 * for confirmation before deleting. A delete sends the request and then starts a refresh, so the
 * list reflects the server after each change.
 */
package com.group.diamondestate.mynote;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.networkResponce.NotesResponse;
import com.group.diamondestate.utils.FincasysDialog;
import com.group.diamondestate.utils.FincasysTextView;
import com.group.diamondestate.utils.Shareable;
import com.group.diamondestate.utils.Tools;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class MyNotesActivity extends BaseActivityClass {

    @BindView(R.id.myNotesActivityIvBackArrow)
    public ImageView myNotesActivityIvBackArrow;
    @BindView(R.id.myNotesActivityTvMyNotes)
    public FincasysTextView myNotesActivityTvMyNotes;
    @BindView(R.id.myNotesActivityRcyvMyNotes)
    public RecyclerView myNotesActivityRcyvMyNotes;
    @BindView(R.id.myNotesActivityFabAddNote)
    public FloatingActionButton myNotesActivityFabAddNote;

    @BindView(R.id.myNotesActivitySwipeNotes)
    public SwipeRefreshLayout myNotesActivitySwipeNotes;
    @BindView(R.id.myNotesActivityProgressNotes)
    public ProgressBar myNotesActivityProgressNotes;
    @BindView(R.id.myNotesActivityImgTopHeaderBG)
    public ImageView myNotesActivityImgTopHeaderBG;
    @BindView(R.id.myNotesActivityLinLayToolbar)
    public LinearLayout myNotesActivityLinLayToolbar;
    @BindView(R.id.myNotesActivityTvNoData)
    public TextView myNotesActivityTvNoData;
    @BindView(R.id.myNotesActivityLinLayNoData)
    public LinearLayout myNotesActivityLinLayNoData;

    /**
     * Replaced with a new instance on each successful load rather than updated in place.
     */
    public NotesAdapter notesAdapter;

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setData();
        Tools.setSystemBarColor(this);

        // Marks the RecyclerView's own size as fixed so content changes need not re-measure it;
        // rows are laid out in a vertical list.
        myNotesActivityRcyvMyNotes.setHasFixedSize(true);
        myNotesActivityRcyvMyNotes.setLayoutManager(new LinearLayoutManager(MyNotesActivity.this));

        // A pull gesture reloads with isRefresh true, so the swipe spinner stays the only
        // indicator and the current list stays visible until the reply arrives.
        myNotesActivitySwipeNotes.setOnRefreshListener(() -> {
            getMyNotes(true);
        });
    }

    private void setData() {
        myNotesActivityTvMyNotes.setText(preferenceManager.getJSONKeyStringObject("my_notes"));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading here, not only in onViewReady, means the list is fetched again after returning
        // from the add, edit or view screens, so saved changes show up.
        getMyNotes(false);
    }

    @OnClick(R.id.myNotesActivityFabAddNote)
    public void myNotesActivityFabAddNote() {
        // Starts AddNoteActivity with no extras, which puts that screen in create mode.
        startActivity(new Intent(MyNotesActivity.this, AddNoteActivity.class));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_notes;
    }

    @OnClick(R.id.myNotesActivityIvBackArrow)
    public void myNotesActivityIvBackArrow() {
        onBackPressed();
    }

    /**
     * Fetches the notes and switches the screen between the list and the no-data panel; isRefresh
     * tells whether the pull-to-refresh spinner is already showing.
     */
    public void getMyNotes(boolean isRefresh) {

        // A pull-to-refresh already shows its own indicator
        if (!isRefresh) {
            // For a first load the progress bar alone is shown and both the list and the empty
            // panel are hidden until the reply decides which one to show.
            myNotesActivityProgressNotes.setVisibility(View.VISIBLE);
            myNotesActivityLinLayNoData.setVisibility(View.GONE);
            myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
        }

        getCallSociety()
                .getNotes("getNotes",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NotesResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            // Clears both indicators, because either one may be active depending
                            // on how the load was started.
                            myNotesActivitySwipeNotes.setRefreshing(false);
                            myNotesActivityProgressNotes.setVisibility(View.GONE);
                            // A failed request shows the same no-data panel as an empty result, so
                            // network errors and empty lists look alike to the user.
                            myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                            myNotesActivityTvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                            e.printStackTrace();
                        });
                    }

                    @SuppressLint("all")
                    @Override
                    public void onNext(NotesResponse response) {
                        runOnUiThread(() -> {
                            Gson gson = new Gson();
                            String jsonData = gson.toJson(response);

                            myNotesActivitySwipeNotes.setRefreshing(false);
                            myNotesActivityProgressNotes.setVisibility(View.GONE);
                            // Only the status string "200" shows the list; any other status shows
                            // the no-data panel, even if notes were sent.
                            if (response.getStatus().equalsIgnoreCase("200")) {
                                myNotesActivityLinLayNoData.setVisibility(View.GONE);
                                myNotesActivityRcyvMyNotes.setVisibility(View.VISIBLE);
                                notesAdapter = new NotesAdapter(response.getNotes());
                                myNotesActivityRcyvMyNotes.setAdapter(notesAdapter);

                                // The callbacks are attached after the adapter is set on the list,
                                // and each gives the tapped position and item.
                                notesAdapter.setUpInterFace(new NotesAdapter.RecyclerOnclickInterFace() {
                                    @Override
                                    public void onDeleteClick(int getItemPosition, NotesResponse.NotesItem notesItem) {
                                        // The dialog cannot be dismissed by tapping outside or
                                        // pressing back, so the user must choose cancel or delete.
                                        FincasysDialog dialog = new FincasysDialog(MyNotesActivity.this, 4);
                                        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete"));
                                        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                        dialog.setCancelable(false);
                                        dialog.setCancelClickListener(Dialog::dismiss);
                                        // The dialog is closed before the request starts, so the
                                        // loading indicator from deleteNote shows on a clear
                                        // screen.
                                        dialog.setConfirmClickListener(sweetAlertDialog -> {
                                            sweetAlertDialog.dismiss();
                                            deleteNote(notesItem);
                                        });

                                        dialog.show();
                                    }

                                    @Override
                                    public void onViewClick(int getItemPosition, NotesResponse.NotesItem notesItem) {
                                        Intent i = new Intent(MyNotesActivity.this, ViewNoteActivity.class);
                                        i.putExtra("noteId", notesItem.getNoteId());
                                        i.putExtra("noteTitle", notesItem.getNoteTitle());
                                        i.putExtra("noteDescription", notesItem.getNoteDescription());
                                        i.putExtra("noteDate", notesItem.getCreatedDate());
                                        i.putExtra("noteShareWithAdmin", notesItem.isShareWithAdmin());
                                        // The flag is true only for a non-null adminId other than
                                        // "0": adminId "7" gives true, "0" or null give false.
                                        i.putExtra("isAdminAdded", notesItem.getAdminId() != null && !notesItem.getAdminId().equalsIgnoreCase("0"));
                                        startActivity(i);
                                    }

                                    @Override
                                    public void onEditClick(int getItemPosition, NotesResponse.NotesItem notesItem) {
                                        // Passes a noteId extra, so AddNoteActivity opens in edit
                                        // mode with the title, description and share flag filled
                                        // in.
                                        Intent i = new Intent(MyNotesActivity.this, AddNoteActivity.class);
                                        i.putExtra("noteId", notesItem.getNoteId());
                                        i.putExtra("noteTitle", notesItem.getNoteTitle());
                                        i.putExtra("noteDescription", notesItem.getNoteDescription());
                                        i.putExtra("noteDate", notesItem.getCreatedDate());
                                        i.putExtra("noteShareWithAdmin", notesItem.isShareWithAdmin());
                                        i.putExtra("isAdminAdded", notesItem.getAdminId() != null && !notesItem.getAdminId().equalsIgnoreCase("0"));
                                        startActivity(i);
                                    }

                                    @Override
                                    public void onShareClick(int getItemPosition, NotesResponse.NotesItem notesItem) {
                                        // Builds plain text such as "Title: Rent\n\nDescription:
                                        // Pay on Friday" and hands it to Shareable to send.
                                        String shareText = "Title: " + notesItem.getNoteTitle() + "\n\nDescription: " + notesItem.getNoteDescription();
                                        Shareable shareable = new Shareable.Builder(MyNotesActivity.this)
                                                .message(shareText)
                                                .socialChannel(0)
                                                .build();
                                        shareable.share();
                                    }
                                });
                            } else {
                                myNotesActivityLinLayNoData.setVisibility(View.VISIBLE);
                                myNotesActivityTvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                myNotesActivityRcyvMyNotes.setVisibility(View.GONE);
                            }
                        });
                    }


                });
    }


    /**
     * Asks the server to delete one note by id and then reloads the list.
     */
    private void deleteNote(NotesResponse.NotesItem item) {
        tools.showLoading();
        getCallSociety().deleteNote(
                "deleteNote",
                item.getNoteId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            // A failure only stops the loading indicator and logs the message; the
                            // list is not reloaded, and the user sees no message.
                            Tools.log("error", "onError: " + e.getLocalizedMessage());
                        });
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            // Shows the swipe spinner by hand, because getMyNotes(true) skips the
                            // progress bar and clears the spinner when its reply arrives. The
                            // reload runs whatever status the delete returned.
                            myNotesActivitySwipeNotes.setRefreshing(true);
                            getMyNotes(true);
                        });
                    }
                });

    }

}
