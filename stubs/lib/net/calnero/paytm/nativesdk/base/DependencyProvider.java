// Stand-in for the Paytm native SDK (package renamed in this app), which no registry serves: a plain payment stand-in that reaches no app or gateway.
package net.calnero.paytm.nativesdk.base;

import android.os.Bundle;

import java.util.HashMap;

public class DependencyProvider {
    public static CallbackListener callbackListener;
    public static EventLogger eventLogger;

    public static CallbackListener getCallbackListener() {
        return callbackListener;
    }

    public static EventLogger getEventLogger() {
        return eventLogger;
    }

    public interface CallbackListener {
        void onTransactionResponse(Bundle bundle);

        void networkError();

        void onBackPressedCancelTransaction();
    }

    public interface EventLogger {
        void sendLogs(String category, String event, HashMap<String, String> params);

        void sendCrashLogs(String category, String event, Exception e);
    }
}
