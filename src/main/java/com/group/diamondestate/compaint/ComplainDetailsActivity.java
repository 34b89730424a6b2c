/*
 * Fetches every complaint of the user's society and unit, then keeps the one whose id equals the
 * "complain_id" extra. Its details and an edit button go on screen. The activity registers itself
 * in Delegate, and getComplainDetails is public, so the same fetch can be re-run to refresh the
 * screen. This class extends AppCompatActivity directly, so it creates its own PreferenceManager
 * and looks up its views by hand.
 */
package com.group.diamondestate.compaint;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.group.diamondestate.R;
import com.group.diamondestate.network.RestCall;
import com.group.diamondestate.network.RestClient;
import com.group.diamondestate.networkResponce.ComplainListResponse;
import com.group.diamondestate.utils.Delegate;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import java.util.ArrayList;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * One complaint (extra "complain_id") of the unit: title, description and status; the button opens
 * EditComplainActivity to reply or change the status. UploadEditComplaint reloads it through
 * Delegate.complainDetailsActivity after an edit.
 */
public class ComplainDetailsActivity extends AppCompatActivity {

    private PreferenceManager preferenceManager;
    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvStatus;
    private Button btnEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_details);
        // onDestroy releases this static handle only if it still points at this instance.
        Delegate.complainDetailsActivity = this;
        preferenceManager = new PreferenceManager(this);
        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);
        tvStatus = findViewById(R.id.tvStatus);
        btnEdit = findViewById(R.id.btnEdit);
        // The button's label shows at once, but its click listener is set only in show(). Until
        // the data arrives, a tap does nothing.
        btnEdit.setText(preferenceManager.getJSONKeyStringObject("edit"));
        getComplainDetails();
    }

    /**
     * The client carries the registered user id and a password from Tools.getCurrentPassword,
     * built from society id, user id and stored mobile. No observeOn is set, so the callbacks
     * arrive off the main thread.
     */
    public void getComplainDetails() {
        String complainId = getIntent().getStringExtra("complain_id");
        RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)))
                .getComplain("getComplain", preferenceManager.getSocietyId(), preferenceManager.getUnitId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ComplainListResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> Tools.toast(ComplainDetailsActivity.this,
                                preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR));
                    }

                    @Override
                    public void onNext(ComplainListResponse response) {
                        // A null or empty list leaves the screen blank, and so does a null
                        // "complain_id" extra. If ids repeat, each match posts a show, and the
                        // last one posted wins.
                        for (int i = 0; response.getComplain() != null && i < response.getComplain().size(); i++) {
                            ComplainListResponse.Complain complain = response.getComplain().get(i);
                            if (complain.complainId.equals(complainId)) {
                                // show runs on the main thread because it sets views and the
                                // listener.
                                runOnUiThread(() -> show(complain));
                            }
                        }
                    }
                });
    }

    private void show(ComplainListResponse.Complain complain) {
        // For example, id "12" and title "Leak" become "#12 Leak".
        tvTitle.setText("#" + complain.complainId + " " + complain.complainTitle);
        tvDesc.setText(complain.complainDesc);
        // Status "1" reads as close; any other value, including null, reads as open.
        tvStatus.setText(preferenceManager.getJSONKeyStringObject("1".equals(complain.complainStatus) ? "close" : "open"));
        // These label/value pairs, "0" for open and "1" for close, give the edit screen its status
        // choices.
        ArrayList<ComplaintHelper> complaintHelpers = new ArrayList<>();
        complaintHelpers.add(new ComplaintHelper(preferenceManager.getJSONKeyStringObject("open"), "0"));
        complaintHelpers.add(new ComplaintHelper(preferenceManager.getJSONKeyStringObject("close"), "1"));
        // A null category id becomes an empty string, but the sub-category id is passed as it is.
        // CNo carries the "#id " prefix with a trailing space, for example "#12 ".
        btnEdit.setOnClickListener(v -> startActivity(new Intent(this, EditComplainActivity.class)
                .putExtra("CId", complain.complainId)
                .putExtra("CName", complain.complainTitle)
                .putExtra("CDesc", complain.complainDesc)
                .putExtra("CCatId", complain.complainCatId == null ? "" : complain.complainCatId)
                .putExtra("CSubCatId", complain.complainSubCatId)
                .putExtra("CNo", "#" + complain.complainId + " ")
                .putExtra("complaintHelpers", complaintHelpers)));
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if this instance still owns it, so a newer details screen
        // is not cut off.
        if (Delegate.complainDetailsActivity == this) {
            Delegate.complainDetailsActivity = null;
        }
        super.onDestroy();
    }
}
