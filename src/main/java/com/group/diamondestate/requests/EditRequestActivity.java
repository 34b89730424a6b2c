/*
 * Lets the user change a request's title and description. onViewReady fills the header as
 * "RNo-RName" and both fields from the extras, then wires Save. Save sends the trimmed fields and
 * the "RId" id through editRequest. A status "200" reply sets RESULT_OK and closes the screen. Any
 * other status only shows the server's message and leaves the screen open to try again.
 * preferenceManager and getCallSociety come from BaseActivityClass.
 */
package com.group.diamondestate.requests;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.CommonResponse;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Edit or reply to a request (extras "isEdit", "RId", "RName", "RNo", "RDesc", "audioDuration");
 * the caller reloads on RESULT_OK. Saves the request's title and description through editRequest.
 */
public class EditRequestActivity extends BaseActivityClass {

    public EditText etTitle, etDesc;
    public Button btnSave;

    @Override
    public int getContentView() {
        return R.layout.activity_edit_request;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tvTitle)).setText(intent.getStringExtra("RNo") + "-" + intent.getStringExtra("RName"));
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
        etTitle = findViewById(R.id.EditRequestActivity_etTitle);
        etDesc = findViewById(R.id.EditRequestActivity_etDesc);
        btnSave = findViewById(R.id.EditRequestActivity_btnSave);
        etTitle.setText(intent.getStringExtra("RName"));
        etDesc.setText(intent.getStringExtra("RDesc"));
        btnSave.setText(preferenceManager.getJSONKeyStringObject("update"));
        // The request id is read from the intent on each tap, and the field text is read only when
        // editRequest builds the call.
        btnSave.setOnClickListener(v -> editRequest(intent.getStringExtra("RId")));
    }

    private void editRequest(String requestId) {
        getCallSociety().editRequest("editRequest", preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), requestId, etTitle.getText().toString().trim(),
                        etDesc.getText().toString().trim(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, not only a lost connection, shows the translated
                        // no-internet message.
                        runOnUiThread(() -> Tools.toast(EditRequestActivity.this,
                                preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR));
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        runOnUiThread(() -> {
                            Tools.toast(EditRequestActivity.this, response.getMessage(),
                                    response.getStatus().equalsIgnoreCase("200") ? VariableBag.SUCCESS : VariableBag.ERROR);
                            if (response.getStatus().equalsIgnoreCase("200")) {
                                // Set only on success. Leaving by back or after a failure keeps
                                // the default RESULT_CANCELED, so the caller does not reload.
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    }
                });
    }
}
