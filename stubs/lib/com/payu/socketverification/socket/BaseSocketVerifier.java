// Stand-in for PayU socket-verification internals (payu-core-networking hides them under other names): plain, reaches only the URLs the payment gives.
package com.payu.socketverification.socket;

import android.app.Activity;

import com.payu.socketverification.widgets.PayUProgressDialog;

public abstract class BaseSocketVerifier {
    public PayUProgressDialog progressDialog;

    public void hideProgressDialog(Activity activity) {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    public abstract void onTranscationCancelled();
}
