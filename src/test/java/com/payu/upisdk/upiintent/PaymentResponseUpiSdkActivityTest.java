package com.payu.upisdk.upiintent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.group.diamondestate.SignedInUser;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sdk.upi.core.SdkSingleton;

@RunWith(RobolectricTestRunner.class)
public class PaymentResponseUpiSdkActivityTest {
    @Test
    public void collectPageCancelledByBackEndsThePayment() throws Exception {
        SignedInUser.serve();
        List<String> seen = new ArrayList<>();
        SdkSingleton.SINGLETON.customProgressDialogView = new View(ApplicationProvider.getApplicationContext());
        SdkSingleton.SINGLETON.upiCallback = new PayUUPICallback() {
            public void onBackApprove() {
                seen.add("approve");
            }

            public void onPaymentTerminate() {
                seen.add("terminate");
            }
        };
        UpiConfig config = new UpiConfig();
        config.setMerchantKey("key");
        config.setPaymentType("upi");
        config.setPostUrl("http://localhost:9/collect");
        config.setPayuPostData("key=key&txnid=T3");
        PaymentResponseUpiSdkActivity screen = Robolectric.buildActivity(PaymentResponseUpiSdkActivity.class,
                new Intent().putExtra("upiConfig", config)).setup().get();
        assertEquals(View.VISIBLE, screen.webView.getVisibility());
        screen.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        assertEquals("approve", seen.get(0));
    }
}
