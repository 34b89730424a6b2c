/*
 * Shows a loading indicator under a localized title, then asks the society server for the pending
 * dues of the saved society, user and unit. The request runs on an IO thread and its result
 * arrives on the main thread. A result is forwarded to PendingTransactionActivity; an error shows
 * a toast. The activity finishes in both cases, so it is only a loading step and pressing back
 * from the list skips it.
 */
package com.group.diamondestate.transaction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.PendingDueResponse;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.VariableBag;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The drawer's "My transaction" (DashBoardActivity.menuMyTransaction): fetches the unit's pending dues
 * (maintenance, bills, penalties) from the society server and hands them to PendingTransactionActivity
 * ("pendingDueResponse"), which lists them.
 */
public class TransactionActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_title_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        ((TextView) findViewById(R.id.tv_title)).setText(preferenceManager.getJSONKeyStringObject("my_transaction"));
        findViewById(R.id.psLoad).setVisibility(View.VISIBLE);
        // Every argument comes from the saved session. A missing id is sent as "", since the
        // string getters default to "". The language id falls back to "1".
        getCallSociety().getPendingDue("getPendingDue", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PendingDueResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any Throwable, including a server or parsing error, shows the same
                        // no-connection label.
                        Tools.toast(TransactionActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        finish();
                    }

                    @Override
                    public void onNext(PendingDueResponse response) {
                        // The whole response travels as an intent extra, so PendingDueResponse
                        // must be Serializable or Parcelable to compile against putExtra.
                        startActivity(new Intent(TransactionActivity.this, PendingTransactionActivity.class).putExtra("pendingDueResponse", response));
                        finish();
                    }
                });
    }
}
