/*
 * Shows the society's parking blocks as a list and opens a ParkingFragment for the block the user
 * picks. onViewReady sets the title and the no-data text from preference strings, shows only the
 * progress bar, and starts callParkingType. The reply arrives off the main thread and is posted
 * back to it. There, either the block list or the no-data text replaces the progress bar. The
 * system back key and the home item both return RESULT_OK to the caller.
 */
package com.group.diamondestate.requestUserParking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.utils.FincasysTextView;

import rx.Subscriber;

@SuppressLint({"NonConstantResourceId"})
public class RequestParkingActivity extends BaseActivityClass {

    // The fields are public because RequestParkingActivity_ViewBinding assigns them directly.
    @BindView(R.id.imgBackExtra)
    public AppCompatImageView imgBackExtra;

    @BindView(R.id.recyData)
    public RecyclerView recyData;

    @BindView(R.id.tvNoData)
    public FincasysTextView tvNoData;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.psBar)
    public ProgressBar psBar;

    @Override
    public int getContentView() {
        return R.layout.activity_request_parking;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("request_parking"));

        // Only the spinner starts visible. Every branch in onNext and onError hides it and shows
        // exactly one of the list or the no-data text.
        recyData.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
        psBar.setVisibility(View.VISIBLE);
        tvNoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        recyData.setLayoutManager(new LinearLayoutManager(this));
        callParkingType();
        imgBackExtra.setOnClickListener(v -> finish());

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Finishes with RESULT_OK for the home item but still returns the superclass result.
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Replaces the default back handling without calling super, always setting RESULT_OK before
    // finishing.
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }


    // Requests the block list with the action getBlockList, the stored society id and the stored
    // language id. The network work runs on the io scheduler and results are delivered on a new
    // thread. Each callback therefore wraps its view changes in runOnUiThread, because views may
    // be touched only from the main thread.
    private void callParkingType() {
        getCallSociety().getParkingType("getBlockList", preferenceManager.getSocietyId(),preferenceManager.getLanguageId())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.newThread())
                .subscribe(new Subscriber<ParkingTypeResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onError(Throwable e) {

                        // On failure, a toast shows the error text. String concatenation turns a
                        // null message into the text null instead of passing null on.
                        runOnUiThread(() -> {
                            Toast.makeText(RequestParkingActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            recyData.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.VISIBLE);
                            psBar.setVisibility(View.GONE);
                            tvNoData.setText("" + preferenceManager.getJSONKeyStringObject("no_data"));

                        });
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(ParkingTypeResponse response) {
                        runOnUiThread(() -> {
                            Gson gson = new Gson();
                            String amTaskDataResponseModel = gson.toJson(response);

                            // A null response, a missing sBlocks list and an empty list all go to
                            // the no-data branch.
                            if (response != null && response.getSBlocks() != null && response.getSBlocks().size() > 0) {
                                recyData.setVisibility(View.VISIBLE);
                                tvNoData.setVisibility(View.GONE);
                                psBar.setVisibility(View.GONE);
                                SelectParkingBlockAdapter selectParkingAdapter = new SelectParkingBlockAdapter(response.getSBlocks());
                                recyData.setAdapter(selectParkingAdapter);
                                // Each row tap creates a new ParkingFragment dialog for that
                                // block's id and name and shows it under the tag parkingFrag.
                                selectParkingAdapter.setUpInterFace(block -> {
                                    ParkingFragment parkingFragment = new ParkingFragment(block.getSocietyParkingId(), block.getSocieatyParkingName());
                                    parkingFragment.show(getSupportFragmentManager(), "parkingFrag");

                                });
                            } else {
                                recyData.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                                psBar.setVisibility(View.GONE);
                            }
                        });
                    }
                });
    }

}
