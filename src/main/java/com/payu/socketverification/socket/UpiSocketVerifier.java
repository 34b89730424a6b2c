/*
 * Drives one UPI transaction status check through a lazily created singleton. A socket carries
 * periodic verification requests and server pushes, while timers on two Handlers poll and bound
 * the wait. Repeated connect errors switch to HTTP long polling, and a timeout triggers one HTTP
 * finish call. Socket events arrive through SocketEventListener and SocketEventTask, which reach
 * these fields through the static accessors. Each outcome goes through handleResult, which logs
 * analytics and reports success, failure or cancel to the listener held in SocketConfig. Most
 * paths read paymentResponse and analytics without null checks, so both need to be set before a
 * connection starts.
 */
package com.payu.socketverification.socket;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.payu.payuanalytics.analytics.PayUAnalytics;
import com.payu.socketverification.polling.LongPollingVerifier;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.bean.SocketConfig;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.IVerifyResponse;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.payu.socketverification.util.PayUNetworkConstant;
import com.payu.socketverification.util.SocketLogger;
import com.payu.socketverification.util.UpiSocketUtils;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles transactions of upi  modes
 */
public class UpiSocketVerifier extends BaseSocketVerifier implements IVerifyResponse, PayuNetworkAsyncTaskInterface {
    /**
     * Handlers to perform polling operations.
     */
    public Handler connectHandler;             //For connection timeouts
    public Handler verifyHandler;              //For periodic verification requests
    /**
     * Callbacks to perform certain operations.
     */
    public Runnable pollRunnable = new Runnable() {      //Used verifyHandler to poll for response
        @Override
        public void run() {
            // Once the activity is gone, the poll neither emits nor reposts itself, which ends the
            // loop.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The emit and the rescheduling run on the UI thread. A null socket skips the
                    // emit but keeps the loop going.
                    if (socket != null) {
                        socket.emit("upi-verification", paymentResponse.getReferenceId());//asks the server for the verification status
                    }
                    // Reposting itself makes the poll periodic. removeCallbacks nulls
                    // verifyHandler, so this check stops the loop even if a poll was already
                    // queued on the UI thread.
                    if (verifyHandler != null && pollRunnable != null) {
                        verifyHandler.postDelayed(pollRunnable, Timeouts.getRetryDelay() * 1000);
                    }
                }
            });
        }
    };
    public Runnable timeoutRunnable = new Runnable() {    //Used by connectHandler to trigger call to finishViaHttp() Http call
        @Override
        public void run() {
            // Timers are cleared first so no further verification emits overlap with the HTTP
            // finish call.
            clearCallbacks(UpiSocketVerifier.this);
            finishViaHttp(UpiSocketVerifier.this);
        }
    };
    /**
     * Activity used to run callbacks on the UI thread and to show dialogs.
     */
    public Activity activity;

    public Socket socket;

    public IVerifyResponse verifyResponse;

    public String merchantKey, transactionId;

    public LongPollingVerifier longPollingVerifier;

    public PayUAnalytics analytics;
    /*
    * Singleton instance
    * */
    public static volatile UpiSocketVerifier instance;
    /**
     * Supplies the reference id used in each emit and in the HTTP body, the push service URL, and
     * the long polling settings; it is read without null checks.
     */
    public SocketPaymentResponse paymentResponse;
    /**
     * Static, so it is shared by every instance and survives the creation of a new singleton; only
     * resetAndDismiss sets it back to 0.
     */
    public static int errorCounter;

    private UpiSocketVerifier() {
    }

    /**
     * Double-checked locking on the volatile field yields one instance at a time.
     * onTranscationCancelled clears the field, so the next call builds a fresh verifier.
     */
    public static UpiSocketVerifier getInstance(){
        if (instance == null){
            synchronized (UpiSocketVerifier.class){
                if (instance == null){
                    instance = new UpiSocketVerifier();
                }
            }
        }
        return instance;
    }

    public static Activity getActivity(UpiSocketVerifier verifier) {
        return verifier.activity;
    }

    /**
     * Each call builds a new listener object, so two calls for the same event never return the
     * same reference.
     */
    public static Emitter.Listener getListener(UpiSocketVerifier verifier, int event) {
        return verifier.createListener(event);
    }

    /**
     * Increments the connection error counter and returns its previous value.
     */
    public static int incrementErrorCount() {
        return errorCounter++;
    }

    public static Socket getSocket(UpiSocketVerifier verifier) {
        return verifier.socket;
    }

    /**
     * Completes the transaction without a result for the given event.
     */
    public static void handleError(UpiSocketVerifier verifier, int event) {
        // A null result takes the cancel branch of handleResult, which reports cancel, resets, and
        // finishes the activity.
        verifier.handleResult((String) null, event);
    }

    public static SocketPaymentResponse getPaymentResponse(UpiSocketVerifier verifier) {
        return verifier.paymentResponse;
    }

    public static Handler getVerifyHandler(UpiSocketVerifier verifier) {
        return verifier.verifyHandler;
    }

    public static Runnable getPollRunnable(UpiSocketVerifier verifier) {
        return verifier.pollRunnable;
    }

    public static void clearCallbacks(UpiSocketVerifier verifier) {
        verifier.removeCallbacks();
    }

    public static String getMerchantKey(UpiSocketVerifier verifier) {
        return verifier.merchantKey;
    }

    public static String getTransactionId(UpiSocketVerifier verifier) {
        return verifier.transactionId;
    }

    public static PayUAnalytics getAnalytics(UpiSocketVerifier verifier) {
        return verifier.analytics;
    }

    public static Handler getConnectHandler(UpiSocketVerifier verifier) {
        return verifier.connectHandler;
    }

    public static Runnable getTimeoutRunnable(UpiSocketVerifier verifier) {
        return verifier.timeoutRunnable;
    }

    /**
     * Resets the error counter and hides the progress dialog.
     */
    public static void resetCounter(UpiSocketVerifier verifier) {
        verifier.resetAndDismiss();
    }

    /**
     * Event constants identifying the socket listener or the way a
     * transaction result was obtained
     */
    public static final class SocketEvent {
        /**
         * Codes 1 to 5 select a SocketEventTask branch. CONNECT_ERROR and 4 to 7 also tag results
         * in handleResult, with 6 coming from long polling and 7 from the HTTP finish call.
         */
        public static final int CONNECTED = 1;
        public static final int CONNECT_ERROR = 2;
        public static final int DISCONNECTED = 3;
        public static final int UPI_UPDATE = 4;
        public static final int VERIFICATION_RESPONSE = 5;
        public static final int LONG_POLLING = 6;
        public static final int TIMEOUT = 7;
    }

    /**
     * Holds timeouts in seconds for different operations
     */
    public static final class Timeouts {
        /**
         * The maximum time, in seconds, to wait for a response. If no
         * response was received within this time frame it is automatically
         * timed-out and a response is requested via {@link PayUNetworkAsyncTask}
         */
        public static long pollTimeout = 20;
        /**
         * The interval, in seconds, between verification requests emitted
         * over the socket.
         */
        public static long retryDelay = 5;

        public static long getRetryDelay() {
            return retryDelay;
        }

        /**
         * Both setters store the value and return it. The values are static, so a change applies
         * to every later connect.
         */
        public static long setPollTimeout(long value) {
            return pollTimeout = value;
        }

        public static long getPollTimeout() {
            return pollTimeout;
        }

        public static long setRetryDelay(long value) {
            return retryDelay = value;
        }

        public static long identity(long value) {
            return value;
        }
    }

    /**
     * Removes all handler callbacks and send messages.
     */
    public final void removeCallbacks() {
        // The null checks make repeated calls harmless. Nulling both handlers afterwards stops
        // pollRunnable from reposting and keeps SocketEventTask from starting timers on a later
        // connect.
        if (verifyHandler != null && pollRunnable != null) {
            verifyHandler.removeCallbacks(pollRunnable);
        }
        if (connectHandler != null && timeoutRunnable != null) {
            connectHandler.removeCallbacks(timeoutRunnable);
        }
        connectHandler = null;
        verifyHandler = null;
    }

    /**
     * Disconnects from the socket after calling off its listeners, then
     * resets the error counter.
     */
    public final void disconnectSocket() {
        if (socket != null) {
            createListener(SocketEvent.CONNECTED);
            createListener(SocketEvent.CONNECT_ERROR);
            createListener(SocketEvent.DISCONNECTED);
            createListener(SocketEvent.UPI_UPDATE);
            createListener(SocketEvent.VERIFICATION_RESPONSE);

            socket.off("connect", createListener(SocketEvent.CONNECTED));
            socket.off("disconnect", createListener(SocketEvent.DISCONNECTED));
            socket.off("connect_error", createListener(SocketEvent.CONNECT_ERROR));
            socket.off("connect_timeout", createListener(SocketEvent.CONNECT_ERROR));
            socket.off("upi-update", createListener(SocketEvent.UPI_UPDATE));
            socket.off("upi-verification-response", createListener(SocketEvent.VERIFICATION_RESPONSE));
            socket.disconnect();
        } else {
            SocketLogger.log("PAYU", "Disconnect socket. Some fields are null");
        }
        // Runs even when the socket is null, so the counter and the dialog are reset on every
        // call.
        resetAndDismiss();
    }

    /**
     * Resets all variables and hides displayed progress dialog
     */
    public final void resetAndDismiss() {
        // Zeroing the shared counter restarts the count of connect errors toward the long polling
        // switch.
        errorCounter = 0;
        if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            hideProgressDialog(activity);
        }
    }

    /**
     * Creates a new Socket listener based on the {@param event} provided
     *
     * @param event An integer constant to determine which listener should
     *              be returned
     * @return Emitter.Listener
     */
    public final Emitter.Listener createListener(int event) {
        return new SocketEventListener(this, event);
    }

    /**
     * Receives the long poller's outcome through IVerifyResponse and tags it LONG_POLLING. The
     * success flag is ignored; only the result string decides the outcome.
     */
    @Override
    public void getVerifyResponse(boolean success, String result) {
        SocketLogger.log("PAYU", "getVerifyResponse   " + result);
        handleResult(result, SocketEvent.LONG_POLLING);

    }

    /**
     * Transaction result handler
     *
     * @param result String
     * @param event int
     */
    public final void handleResult(String result, int event) {

        // Analytics label for the source of the result. For TIMEOUT, 0 or any other code it stays
        // null and is logged as null.
        String fromWhere = null;

        switch (event) {
            case SocketEvent.CONNECT_ERROR:
                fromWhere = "socket_connection_error";
                break;
            case SocketEvent.UPI_UPDATE:
                fromWhere = "completed_via_update_event";
                break;
            case SocketEvent.VERIFICATION_RESPONSE:
                fromWhere = "completed_via_verification_response";
                break;
            case SocketEvent.LONG_POLLING:
                fromWhere = "completed_via_long_polling";

                break;
        }
        if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            analytics.log(UpiSocketUtils.buildAnalyticsEvent(activity.getApplicationContext(), "upi_socket", fromWhere, merchantKey, transactionId));
        }

        // A non-empty result is classified by its parsed status. "failure" in any letter case
        // reports failure, and every other status reports success. Neither branch resets or
        // finishes the activity.
        if (!TextUtils.isEmpty(result)) {
            if (UpiSocketUtils.getResultStatus(result).equalsIgnoreCase("failure")) {


                if(activity != null && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    analytics.log(UpiSocketUtils.buildAnalyticsEvent(activity.getApplicationContext(), "trxn_status", "failure_transaction", merchantKey, transactionId));
                }




                PayUSocketEventListener socketEventListener = SocketConfig.SINGLETON.socketEventListener;
                if (socketEventListener != null) {
                    socketEventListener.getSocketResult(null, result, "failure", false);
                }
            } else {
                if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    analytics.log(UpiSocketUtils.buildAnalyticsEvent(activity.getApplicationContext(), "trxn_status", "success_transaction", merchantKey, transactionId));
                }


                PayUSocketEventListener socketEventListener = SocketConfig.SINGLETON.socketEventListener;
                if (socketEventListener != null) {
                    socketEventListener.getSocketResult(null, result, "success", false);
                }
            }
        } else {
            // A null or empty result counts as a cancel. The cancel is reported first, then the
            // counter is reset and the dialog hidden before the activity is finished.
            if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                analytics.log(UpiSocketUtils.buildAnalyticsEvent(activity.getApplicationContext(), "trxn_status", "failure_transaction", merchantKey, transactionId));
            }
            PayUSocketEventListener socketEventListener = SocketConfig.SINGLETON.socketEventListener;
            if (socketEventListener != null) {
                socketEventListener.getSocketResult(null, result, "cancel", false);
            }
            resetAndDismiss();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.finish();
            }
        }
    }

    /**
     * Stops all services
     */
    public final void stopAll() {
        // The socket is stopped first, then the timers, then the long poller; disconnectSocket
        // also resets the counter and hides the dialog.
        disconnectSocket();
        removeCallbacks();
        if (longPollingVerifier != null)
            longPollingVerifier.stop();
    }


    @Override
    public void onTranscationCancelled() {
        stopAll();
        PayUSocketEventListener socketEventListener = SocketConfig.SINGLETON.socketEventListener;
        if (socketEventListener != null) {
            socketEventListener.transactionCancelled();
        }
        // Dropping the activity and the static instance means the next getInstance call starts
        // from a new verifier.
        activity = null;
        instance = null;
    }

    /**
     * In case when the server is responsive and a socket connection could
     * be established but connection response times out, a call to the server
     * REST API is made to obtain the transaction status from server.
     */
    public static void finishViaHttp(UpiSocketVerifier verifier) {
        // Builds a POST with the JSON body {"payuId": referenceId} to the push service URL plus
        // /upi/finish.
        PayUNetworkAsyncTaskData payUNetworkAsyncTaskData = new PayUNetworkAsyncTaskData();

        payUNetworkAsyncTaskData.setHttpMethod("POST");
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("payuId", verifier.paymentResponse.getReferenceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(verifier.activity != null && !verifier.activity.isFinishing() && !verifier.activity.isDestroyed()) {
            verifier.analytics.log(UpiSocketUtils.buildAnalyticsEvent(verifier.activity.getApplicationContext(), "upi_socket", "finish_using_http", verifier.merchantKey, verifier.transactionId));
        }

        payUNetworkAsyncTaskData.setPostData(String.valueOf(jobj));
        payUNetworkAsyncTaskData.setContentType("application/json");
        payUNetworkAsyncTaskData.setUrl(verifier.paymentResponse.getPushServiceUrl() + "/upi/finish");
        // Runs on the shared thread pool to keep the network call off the UI thread. The task
        // receives this verifier as its callback interface and "FINISH" as its task id.
        new PayUNetworkAsyncTask(verifier, "FINISH")
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, payUNetworkAsyncTaskData);
    }

    /**
     *
     * Method  called when connection timeout occurs and the polling time
     * is still remaining
     * */
   public static void startLongPolling(UpiSocketVerifier verifier) {
        SocketLogger.log("PAYU","1 error counter "+errorCounter);
        // Only an exact 4 starts polling. The fourth connect error triggers it, and the fifth and
        // later errors do nothing until the counter is reset. The poller is created only while the
        // activity is alive.
        if (errorCounter == 4) {
            verifier.longPollingVerifier = new LongPollingVerifier();

            if (verifier.activity != null && !verifier.activity.isFinishing() && !verifier.activity.isDestroyed()) {
                LongPollingVerifier poller = verifier.longPollingVerifier;
                SocketPaymentResponse paymentResponse = verifier.paymentResponse;
                String merchantKey = verifier.merchantKey;
                String transactionId = verifier.transactionId;
                SocketLogger.log("PayU", "Start Long polling....");
                // The poller receives the verifier's analytics, result callback, activity and ids.
                // paymentResponse goes into a static field of LongPollingVerifier, shared by all
                // pollers.
                poller.analytics = verifier.analytics;
                poller.verifyResponse = verifier.verifyResponse;
                poller.activity = verifier.activity;
                LongPollingVerifier.paymentResponse = paymentResponse;
                poller.merchantKey = merchantKey;
                poller.transactionId = transactionId;
                poller.expiryHandler = new Handler();
                // number of polls that fit into the verification interval
                poller.pollCount = Integer.parseInt(paymentResponse.getSdkUpiVerificationInterval())
                        / Integer.parseInt(paymentResponse.getUpiServicePollInterval());
                poller.pollHandler = new Handler();
                poller.listener = poller;
                // The expiry is given in seconds as a string; for example "120" gives 120 × 1000 =
                // 120000 ms before expiryRunnable runs. Long.valueOf throws NumberFormatException
                // on a non-numeric value.
                poller.expiryHandler.postDelayed(poller.expiryRunnable, Long.valueOf(paymentResponse.getSdkUpiPushExpiry()) * 1000L);
                if (poller.activity != null && !poller.activity.isFinishing() && !poller.activity.isDestroyed()) {
                    poller.analytics.log(UpiSocketUtils.buildAnalyticsEvent(poller.activity.getApplicationContext(), "upi_socket", "socket_disconnected", merchantKey, transactionId));
                }
                // Sends the first request; further requests are handled by LongPollingVerifier.
                poller.makeRequest("VERIFY");
            }

        }
    }

    public static void handleEventResponse(UpiSocketVerifier verifier, JSONObject jsonObject, int eventName) {
        JSONObject response = jsonObject;


        if (response != null) {
            if (response.has("result")) {
                try {
                    // A result in PENDING_STATUS_LIST, compared in lower case, is ignored so the
                    // socket keeps waiting. Any other result is parsed and passed to handleResult
                    // with the event that delivered it.
                    if (!PayUNetworkConstant.PENDING_STATUS_LIST.contains(response.getString("result").toLowerCase())) {
                        verifier.handleResult(UpiSocketUtils.parseResult(response.get("result").toString()), eventName);
                    }
                } catch (JSONException e) {
                    PayUSocketEventListener socketEventListener = SocketConfig.SINGLETON.socketEventListener;
                    if (socketEventListener != null) {
                        socketEventListener.errorReceived(1003,"Parsing " + e.getMessage());
                    }
                    e.printStackTrace();
                }

            } else {
                // A payload without a result key is only logged, and the transaction keeps
                // waiting.
                SocketLogger.log("PAYU", "Result key not found in socket response...");
            }
        } else {
            // A null payload counts as a cancel; event 0 leaves the analytics label null.
            verifier.handleResult(null, 0);
        }
    }

    /**
     * Receives the response of the HTTP request made by this verifier
     */
    @Override
    public void onPayuNetworkAsyncTaskResponse(String response, String taskId) {
        try {
            // Everything, the long poller included, is stopped before the response is parsed. A
            // pending result therefore ends the flow with no callback to the listener.
            stopAll();
            longPollingVerifier = null;

            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.has("result")) {
                if (!PayUNetworkConstant.PENDING_STATUS_LIST.contains(jsonObject.getString("result").toLowerCase())) {
                    handleResult(UpiSocketUtils.parseResult(jsonObject.getString("result")), SocketEvent.TIMEOUT);
                }
            }
        } catch (JSONException e) {
            // A response that is not valid JSON, or a result that is not a string, is reported to
            // the listener as error 1003. disconnectSocket then resets the counter and dialog
            // again.
            PayUSocketEventListener socketEventListener = SocketConfig.SINGLETON.socketEventListener;
            if (socketEventListener != null) {
                socketEventListener.errorReceived(1003, e.getMessage());
            }
            disconnectSocket();
            e.printStackTrace();
        }
    }

}
