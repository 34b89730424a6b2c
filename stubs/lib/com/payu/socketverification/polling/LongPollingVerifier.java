// Stand-in for PayU socket-verification internals (payu-core-networking hides them under other names): plain, reaches only the URLs the payment gives.
package com.payu.socketverification.polling;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;

import com.payu.payuanalytics.analytics.PayUAnalytics;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.IVerifyResponse;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.socket.SocketPaymentResponse;
import com.payu.socketverification.util.PayUNetworkConstant;

import org.json.JSONObject;

/** Asks {pushServiceUrl}/upi/verify every poll interval, pollCount times at most, until a final result or the expiry. */
public class LongPollingVerifier implements PayuNetworkAsyncTaskInterface {
    public static SocketPaymentResponse paymentResponse;
    public PayUAnalytics analytics;
    public IVerifyResponse verifyResponse;
    public Activity activity;
    public String merchantKey, transactionId;
    public Handler expiryHandler, pollHandler;
    public int pollCount;
    public LongPollingVerifier listener;
    public Runnable expiryRunnable = () -> {
        stop();
        if (verifyResponse != null) verifyResponse.getVerifyResponse(false, null);
    };

    public void makeRequest(String taskId) {
        PayUNetworkAsyncTaskData data = new PayUNetworkAsyncTaskData();
        data.setHttpMethod("POST");
        data.setContentType("application/json");
        data.setPostData("{\"payuId\":" + JSONObject.quote(paymentResponse.getReferenceId()) + "}");
        data.setUrl(paymentResponse.getPushServiceUrl() + "/upi/verify");
        new PayUNetworkAsyncTask(listener, taskId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, data);
    }

    @Override
    public void onPayuNetworkAsyncTaskResponse(String response, String taskId) {
        String result = null;
        try {
            result = new JSONObject(response).getString("result");
        } catch (Exception ignored) {
        }
        if (result != null && !PayUNetworkConstant.PENDING_STATUS_LIST.contains(result.toLowerCase())) {
            stop();
            if (verifyResponse != null) verifyResponse.getVerifyResponse(true, result);
        } else if (pollHandler != null && --pollCount > 0) {
            pollHandler.postDelayed(() -> makeRequest(taskId), Long.parseLong(paymentResponse.getUpiServicePollInterval()) * 1000L);
        }
    }

    public void stop() {
        if (expiryHandler != null) expiryHandler.removeCallbacks(expiryRunnable);
        if (pollHandler != null) pollHandler.removeCallbacksAndMessages(null);
        pollHandler = null;
    }
}
