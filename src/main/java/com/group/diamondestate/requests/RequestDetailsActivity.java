/*
 * Shows the track entries of one request and lets the user open an editor for it. onViewReady
 * reads the request fields from the intent extras, or finishes when there are none, then sets the
 * title and a vertical list and fetches the details. The response arrives on a new thread and is
 * handed to the UI thread, where a fresh adapter is built and both scroll views are moved to the
 * end. The edit button stays hidden until that call returns either way; tapping it pauses the
 * player last reported as playing and starts the editor through a result launcher, which fetches
 * again on RESULT_OK. isNewIntent blocks repeat launches until onResume resets it.
 */
package com.group.diamondestate.requests;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.exoplayer.ExoPlayerView;
import com.group.diamondestate.fragment.ImageViewFragment;
import com.group.diamondestate.networkResponce.RequestResponseDetail;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class RequestDetailsActivity extends BaseActivityClass {


    @BindView(R.id.RequestDetailsActivity_pBar)
    public ProgressBar pBar;
    @BindView(R.id.RequestDetailsActivity_middleLine)
    public View middleLine;
    @BindView(R.id.RequestDetailsActivity_fabEdit)
    public FloatingActionButton fabEdit;

    // Filled from the intent extras, with "" when a key is missing; requestId keys the details
    // call, and all four are passed on to the editor.
    public String requestId, requestTitle, requestNo, requestDesc;

    @BindView(R.id.RequestDetailsActivity_rvRequestDetails)
    public RecyclerView rvRequestDetails;
    public RequestDetailsAdapter requestDetailsAdapter;

    public ActivityResultLauncher<Intent> waitResultFor;
    @BindView(R.id.RequestDetailsActivity_nest)
    public NestedScrollView nest;
    // Copied from each details response and passed to the editor; it stays 0 until a response
    // arrives.
    public int audioDuration = 0;

    // The player the adapter last reported through isPlaying; it is paused before the editor opens
    // and when another row starts playing.
    public ExoPlayerView andExoPlayerView;
    // Set false when the editor is launched and true again in onResume, so taps made before the
    // user returns are ignored.
    private boolean isNewIntent = true;

    // Adapter position of the last row that reported playback; -1 means none has yet.
    public int lastPos = -1;

    @Override
    public int getContentView() {
        return R.layout.activity_request_details;
    }

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    @Override
    @SuppressLint({})
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Shown again only in onNext or onError, so the editor cannot open before the details call
        // has finished.
        fabEdit.hide();

        Bundle extras = getIntent().getExtras();

        // finish() does not end this method, so the result launcher and the back listener below
        // are still registered when there are no extras.
        if (extras != null) {
            requestId = extras.getString("requestId", "");
            requestTitle = extras.getString("requestTitle", "");
            requestNo = extras.getString("requestNo", "");
            requestDesc = extras.getString("requestDesc", "");

            // For example, requestNo "12" and requestTitle "Leak" give the title "12-Leak".
            tvTitle.setText(requestNo + "-" + requestTitle);
            rvRequestDetails.setHasFixedSize(true);
            rvRequestDetails.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            getRequestDetails();
        } else {
            finish();
        }

        // Fetching again on RESULT_OK shows the edited request; any other result code leaves the
        // list as it is.
        waitResultFor = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        getRequestDetails();
                    }
                });
        imgBackExtra.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the edit button on every resume, including the return from the editor.
        isNewIntent = true;
    }

    @SuppressLint({})
    @OnClick(R.id.RequestDetailsActivity_fabEdit)
    public void fabEdit() {

        if (isNewIntent) {

            // Stops playback before the editor is opened.
            if (andExoPlayerView != null) andExoPlayerView.pausePlayer();

            if (requestDetailsAdapter != null) {
                requestDetailsAdapter.notifyDataSetChanged();
            }
            isNewIntent = false;
            Intent in = new Intent(this, EditRequestActivity.class);
            in.putExtra("isEdit", true);
            in.putExtra("RId", requestId);
            in.putExtra("RName", requestTitle);
            in.putExtra("RNo", requestNo);
            in.putExtra("RDesc", requestDesc);
            in.putExtra("audioDuration", audioDuration);
            waitResultFor.launch(in);
        }
    }

    private void getRequestDetails() {
        // The registered user id is sent twice. Because results are observed on a new thread
        // rather than the main thread, both callbacks wrap their view work in runOnUiThread.
        getCallSociety().getRequestDetail(
                        "getRequestDetail",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getRegisteredUserId(),
                        requestId,
                        preferenceManager.getLanguageId()).
                subscribeOn(Schedulers.io()).
                observeOn(Schedulers.newThread()).
                subscribe(new Subscriber<RequestResponseDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure shows the same localized "no_internet_connection" message,
                        // whatever the error was, and the edit button is still shown.
                        runOnUiThread(() -> {
                            Tools.log("####", "getRequestDetails: 2");
                            fabEdit.show();
                            pBar.setVisibility(View.GONE);
                            middleLine.setVisibility(View.GONE);
                            Tools.toast(RequestDetailsActivity.this,
                                    preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                                    VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(RequestResponseDetail response) {


                        runOnUiThread(() -> {
                            fabEdit.show();
                            // Stored before the status check, so a non-200 response also sets the
                            // duration passed to the editor.
                            audioDuration = response.getAudioDuration();
                            Tools.log("####", "getRequestDetails: 2");
                            pBar.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            String val = gson.toJson(response);
                            Tools.log("####", "getRequestDetails:" + val);


                            if (response.getStatus().equalsIgnoreCase("200")) {

                                middleLine.setVisibility(View.VISIBLE);
                                rvRequestDetails.setVisibility(View.VISIBLE);
                                nest.setVisibility(View.VISIBLE);
                                List<RequestResponseDetail.Track> allTracks = response.getTrack();
                                // Each successful fetch, including the one after an edit, builds a
                                // new adapter that replaces the previous one.
                                requestDetailsAdapter = new RequestDetailsAdapter(RequestDetailsActivity.this, allTracks);
                                rvRequestDetails.setAdapter(requestDetailsAdapter);
                                requestDetailsAdapter.setOnClickListener(new RequestDetailsAdapter.SetOnClickListener() {
                                    @Override
                                    public void onImageClick(String url, ExoPlayerView exoPlayerView) {

                                        // Pauses the tapped row's player before the full-size
                                        // image dialog is shown.
                                        if (exoPlayerView != null) exoPlayerView.pausePlayer();

                                        ImageViewFragment frag = new ImageViewFragment(url, false);
                                        frag.show(getSupportFragmentManager(), "dialogPop");
                                    }

                                    @Override
                                    public void isPlaying(RequestResponseDetail.Track track, int pos, ExoPlayerView exoPlayerView) {

                                        // pause the previously playing item when another one starts
                                        if (lastPos != -1 && lastPos != pos && andExoPlayerView != null) {
                                            andExoPlayerView.pausePlayer();
                                        }
                                        // For example, if row 2 is playing and row 5 starts,
                                        // lastPos 2 differs from 5, so row 2's player is paused
                                        // and lastPos becomes 5; a repeat report from row 5 pauses
                                        // nothing.
                                        lastPos = pos;
                                        andExoPlayerView = exoPlayerView;
                                    }

                                    @Override
                                    public void onClick(boolean isBottomReached) {

                                    }
                                });
                                // The inner list is scrolled to its last entry. The outer scroll
                                // is posted so that it runs after the new rows have been laid out
                                // and the bottom reflects them.
                                rvRequestDetails.scrollToPosition(allTracks.size() - 1);
                                nest.post(() -> nest.scrollTo(0, nest.getBottom()));
                            } else {
                                // On a non-200 status the list keeps its current visibility and
                                // contents.
                                middleLine.setVisibility(View.GONE);
                            }
                        });
                    }
                });
    }

}
