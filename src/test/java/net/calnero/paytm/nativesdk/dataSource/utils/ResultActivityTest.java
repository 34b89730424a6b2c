/*
 * Robolectric tests that start ResultActivity with an extra choosing the flow, call
 * onActivityResult directly and check where the answer lands: with payType 188 the response string
 * is expected at DependencyProvider.callbackListener, and with check_mobile_match the user-match
 * status at PaytmPaymentsUtilRepository's listener, after which the activity must be finishing.
 */
package net.calnero.paytm.nativesdk.dataSource.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.group.diamondestate.SignedInUser;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.dataSource.PaytmPaymentsUtilRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    @Test
    public void upiPushAnswerReachesTheSdkCallback() throws Exception {
        SignedInUser.serve();
        // One-slot array so the anonymous listener can store the bundle it receives.
        Bundle[] answer = new Bundle[1];
        // The listener is a static field, so it must be set before the activity is built for the
        // answer to be caught here.
        DependencyProvider.callbackListener = new DependencyProvider.CallbackListener() {
            public void onTransactionResponse(Bundle bundle) {
                answer[0] = bundle;
            }

            public void networkError() {
            }

            public void onBackPressedCancelTransaction() {
            }
        };
        ResultActivity bridge = Robolectric.buildActivity(ResultActivity.class, new Intent().putExtra("payType", 188)).setup().get();
        // The request code 188 matches the payType extra given at launch; the result intent
        // carries the JSON under "response", which the test expects unchanged in the bundle.
        bridge.onActivityResult(188, Activity.RESULT_OK, new Intent().putExtra("response", "{\"STATUS\":\"TXN_SUCCESS\"}"));
        assertEquals("{\"STATUS\":\"TXN_SUCCESS\"}", answer[0].getString("response"));
    }

    @Test
    public void userMatchCheckReportsTheAppsAnswerAndCloses() throws Exception {
        SignedInUser.serve();
        int[] status = new int[1];
        PaytmPaymentsUtilRepository.checkLoggedInUserMatchListener = s -> status[0] = s;
        ResultActivity bridge = Robolectric.buildActivity(ResultActivity.class, new Intent().putExtra("check_mobile_match", true)).setup().get();
        // The app's answer of false is expected to be reported as status 2.
        bridge.onActivityResult(12, Activity.RESULT_OK, new Intent().putExtra("IF_USER_MATCHES", false));
        assertEquals(2, status[0]);
        // isFinishing is true once finish() has been called, even though the activity is not yet
        // destroyed.
        assertTrue(bridge.isFinishing());
    }
}
