// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.flutterwave.raveandroid.rave_cache.SharedPrefsRepo;
import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.google.gson.JsonObject;

public class RavePayActivity extends Activity {
    public static final int RESULT_CANCELLED = 333;
    public static final int RESULT_ERROR = 222;
    public static final int RESULT_SUCCESS = 111;
    // Test switch: off by default, so the screen answers unpaid; a test sets it to have it answer paid.
    public static boolean answerPaid;
    public EventLogger eventLogger;
    public SharedPrefsRepo sharedManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No gateway is reached: the screen answers at once with the stand-in's result.
        String txRef = getIntent().getStringExtra("txRef");
        String status = answerPaid ? "successful" : "cancelled";
        JsonObject data = new JsonObject();
        data.addProperty("txRef", txRef);
        data.addProperty("amount", getIntent().getDoubleExtra("amount", 0));
        data.addProperty("currency", getIntent().getStringExtra("currency"));
        data.addProperty("status", status);
        JsonObject response = new JsonObject();
        response.addProperty("status", answerPaid ? "success" : "error");
        response.add("data", data);
        setResult(answerPaid ? RESULT_SUCCESS : RESULT_CANCELLED,
                new Intent().putExtra("response", response.toString()));
        finish();
    }
}
