/*
 * Runs, on the UI thread, the work for one socket event, choosing what to do from the integer code
 * its SocketEventListener was created with. A connect attaches listeners for the two server events
 * and starts the timeout and polling timers on the verifier's handlers. Connect errors count
 * toward a switch to HTTP long polling, or end the transaction when the device has no network. A
 * disconnect closes the socket and resets the counter. Server updates and verification responses
 * are passed as JSON to UpiSocketVerifier.handleEventResponse. All state is read from the
 * listener's verifier through UpiSocketVerifier's static accessors.
 */
package com.payu.socketverification.socket;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.payu.socketverification.bean.SocketConfig;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.util.SocketLogger;
import com.payu.socketverification.util.UpiSocketUtils;

import java.net.UnknownHostException;

import org.json.JSONObject;

/**
 * Handles an event obtained from the Socket on the UI thread
 */
final class SocketEventTask implements Runnable {
    /*
     * Arguments passed by the event emitter
     * */
    public final Object[] args;
    /*
     * Reference to the main {@link SocketEventListener} instance that captures the event
     * */
    public final SocketEventListener listener;

    /*
     * Creates a new instance of this object with reference to the {@link SocketEventListener}
     * instance and arguments passed by the emitter
     * */
    public SocketEventTask(SocketEventListener listener, Object[] args) {
        this.listener = listener;
        this.args = args;
    }
    @Override
    public final void run() {
        // Codes come from UpiSocketVerifier.SocketEvent; LONG_POLLING, TIMEOUT and any other code
        // match no case here and do nothing.
        switch (listener.event) {
            /*
             * Socket connected to server message handler
             * */
            case UpiSocketVerifier.SocketEvent.CONNECTED:

                if (UpiSocketVerifier.getSocket(listener.verifier) != null) {


                    // Analytics needs the application context, so the connect event is only logged
                    // while the activity is still alive.
                    if(UpiSocketVerifier.getActivity(listener.verifier) != null && !UpiSocketVerifier.getActivity(listener.verifier).isFinishing() && !UpiSocketVerifier.getActivity(listener.verifier).isDestroyed()) {
                        UpiSocketVerifier.getAnalytics(listener.verifier).log(UpiSocketUtils.buildAnalyticsEvent(UpiSocketVerifier.getActivity(listener.verifier).getApplicationContext(), "upi_socket", "socket_connected", UpiSocketVerifier.getMerchantKey(listener.verifier), UpiSocketVerifier.getTransactionId(listener.verifier)));
                    }



                    // Listeners for the server's push events are attached only after a connect,
                    // each as a new SocketEventListener carrying the matching event code.
                    UpiSocketVerifier.getSocket(listener.verifier).on("upi-update",UpiSocketVerifier.getListener(listener.verifier,UpiSocketVerifier.SocketEvent.UPI_UPDATE));
                    UpiSocketVerifier.getSocket(listener.verifier).on("upi-verification-response",UpiSocketVerifier.getListener(listener.verifier, UpiSocketVerifier.SocketEvent.VERIFICATION_RESPONSE));
                    // All four must be present; removeCallbacks nulls both handlers, so a connect
                    // that arrives after the transaction was stopped starts no timers.
                    if (UpiSocketVerifier.getConnectHandler(listener.verifier) != null && UpiSocketVerifier.getVerifyHandler(listener.verifier) != null && UpiSocketVerifier.getTimeoutRunnable(listener.verifier) != null && UpiSocketVerifier.getPollRunnable(listener.verifier) != null) {
                        // With the defaults the HTTP fallback fires after 20 × 1000 = 20000 ms.
                        // The first verification emit goes out after 5 × 1000 = 5000 ms and then
                        // repeats every 5 s, so about four emits happen before the fallback.
                        UpiSocketVerifier.getConnectHandler(listener.verifier).postDelayed(UpiSocketVerifier.getTimeoutRunnable(listener.verifier), UpiSocketVerifier.Timeouts.getPollTimeout() * 1000);
                        UpiSocketVerifier.getVerifyHandler(listener.verifier).postDelayed(UpiSocketVerifier.getPollRunnable(listener.verifier), UpiSocketVerifier.Timeouts.getRetryDelay() * 1000);
                        SocketLogger.log("PAYU", "Socket connected...");
                    } else {
                        SocketLogger.log("PAYU", SocketEventTask.class.getCanonicalName() + " Null Handler...");
                    }
                } else {
                    SocketLogger.log("PAYU", SocketEventTask.class.getCanonicalName() + " Socket is Null...");
                }
                break;
            /*
             * Socket connection error or timeout occurred
             * */
            case UpiSocketVerifier.SocketEvent.CONNECT_ERROR:
                // The counter is static and shared. startLongPolling acts only when it is exactly
                // 4, so the fourth error since the last reset switches to long polling, and later
                // errors add nothing.
                UpiSocketVerifier.incrementErrorCount();
                // Any error other than an unknown host goes straight to the long polling check.
                if (!(args[0] instanceof UnknownHostException)) {
                    UpiSocketVerifier.startLongPolling(listener.verifier);
                    return;
                }
                Exception e = (Exception) args[0];
                SocketLogger.log("PAYU", "Ex cause socket " + e.getCause());
                // An unknown host may only mean the device is offline, so the active network is
                // checked. With no connection, handleError reports a cancel and finishes the
                // activity.
                ConnectivityManager cm = (ConnectivityManager) UpiSocketVerifier.getActivity(listener.verifier).getSystemService("connectivity");
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
                if (!isConnected) {
                    UpiSocketVerifier.handleError(listener.verifier, UpiSocketVerifier.SocketEvent.CONNECT_ERROR);
                    return;
                }
                UpiSocketVerifier.startLongPolling(listener.verifier);
                break;
            /*
             * Socket disconnected message from server.
             *
             * Closes the {@link io.socket.client.Socket} connection and resets the error counter
             * */
            case UpiSocketVerifier.SocketEvent.DISCONNECTED:
                SocketLogger.log("PAYU", "Verify Handler Socket disconnected...");
                // The socket is closed and the counter reset, so the next connect error counts
                // from 1 again; the progress dialog is also hidden.
                UpiSocketVerifier.getSocket(listener.verifier).close();
                UpiSocketVerifier.resetCounter(listener.verifier);
                break;
            /*
             * Status update emitted by the server to the {@link io.socket.client.Socket} connection
             * */
            case UpiSocketVerifier.SocketEvent.UPI_UPDATE:
                try {


                    // A payload that is not a JSONObject, or a missing argument, throws here. The
                    // exception is caught below and reported to the configured listener as error
                    // 1003.
                    JSONObject jsonObject = (JSONObject) args[0];
                    SocketLogger.log("PAYU", "onUpiUpdateEvent " + jsonObject);
                    UpiSocketVerifier.handleEventResponse(listener.verifier, jsonObject, UpiSocketVerifier.SocketEvent.UPI_UPDATE);
                } catch (Exception e0) {
                    PayUSocketEventListener payUSocketEventListener = SocketConfig.SINGLETON.socketEventListener;
                    if (payUSocketEventListener != null) {
                        payUSocketEventListener.errorReceived(1003, "OnUpiUpdate " + e0.getMessage());
                    }
                    SocketLogger.log("PAYU", "Exception onUpiUpdate " + e0.getMessage() + SocketEventTask.class.getCanonicalName());
                }
                break;
            /*
             * Verification response emitted by the server in reply to an
             * upi-verification request.
             * */
            case UpiSocketVerifier.SocketEvent.VERIFICATION_RESPONSE:
                SocketLogger.log("PAYU", "On Upi verification Response " + args[0]);
                try {

                    JSONObject jsonObject = (JSONObject) args[0];
                    SocketLogger.log("PAYU", "onUpiVerificationResponseEvent " + jsonObject);
                    // handleEventResponse ignores pending statuses, so polling continues until a
                    // final status arrives or the timeout fires.
                    UpiSocketVerifier.handleEventResponse(listener.verifier, jsonObject, UpiSocketVerifier.SocketEvent.VERIFICATION_RESPONSE);
                    return;
                } catch (Exception e2) {
                    SocketLogger.log("PAYU", "Exception onUpiVerification response  " + e2.getMessage() + SocketEventTask.class.getCanonicalName());
                    PayUSocketEventListener payUSocketEventListener1 = SocketConfig.SINGLETON.socketEventListener;
                    if (payUSocketEventListener1 != null) {
                        payUSocketEventListener1.errorReceived(1003, "onUpiVerificationResponseEvent " + e2.getMessage());
                        return;
                    }
                    return;
                }
        }
    }
}
