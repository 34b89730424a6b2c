/*
 * Tests of the UPI socket verifier. Both the verifier and the listener are shared singletons: the
 * listener lives in SocketConfig.SINGLETON and stays set after the test. handleEventResponse gets
 * an UPI_UPDATE event with a pending result and then one with a final status. Only the final one
 * should reach the listener. A separate HTTP verify answer should drop the long poller's handler.
 */
package com.payu.socketverification.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Handler;
import android.os.Looper;

import com.group.diamondestate.SignedInUser;
import com.payu.socketverification.bean.SocketConfig;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.polling.LongPollingVerifier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpiSocketVerifierTest {
    @Test
    public void pendingUpdatesWaitAndAFinalOneReachesTheListener() throws Exception {
        SignedInUser.serve();
        // A two-slot array lets the anonymous listener store the status and raw response, since
        // captured locals must be effectively final.
        String[] result = new String[2];
        SocketConfig.SINGLETON.socketEventListener = new PayUSocketEventListener() {
            public void getSocketResult(String txnId, String response, String status, boolean verified) {
                result[0] = status;
                result[1] = response;
            }

            public void errorReceived(int code, String message) {
            }

            public void transactionCancelled() {
            }

            public void onSocketCreated() {
            }
        };
        UpiSocketVerifier verifier = UpiSocketVerifier.getInstance();
        // A plain "pending" result is held back, so the listener is never called and result[0]
        // stays null.
        UpiSocketVerifier.handleEventResponse(verifier, new JSONObject().put("result", "pending"), UpiSocketVerifier.SocketEvent.UPI_UPDATE);
        assertNull(result[0]);
        // The result here is a JSON string with a status. The listener gets "failure" as its
        // status and the same string, unchanged, as its response.
        UpiSocketVerifier.handleEventResponse(verifier, new JSONObject().put("result", "{\"status\":\"failure\"}"), UpiSocketVerifier.SocketEvent.UPI_UPDATE);
        assertEquals("failure", result[0]);
        assertEquals("{\"status\":\"failure\"}", result[1]);
    }

    @Test
    public void theHttpAnswerStopsTheLongPoller() {
        UpiSocketVerifier verifier = UpiSocketVerifier.getInstance();
        LongPollingVerifier poller = new LongPollingVerifier();
        // A live handler on the main looper makes the null check below prove that the response
        // cleared it.
        poller.pollHandler = new Handler(Looper.getMainLooper());
        verifier.longPollingVerifier = poller;
        // Even a "pending" answer to the "verify" request is expected to stop polling.
        verifier.onPayuNetworkAsyncTaskResponse("{\"result\":\"pending\"}", "verify");
        assertNull(poller.pollHandler);
    }
}
