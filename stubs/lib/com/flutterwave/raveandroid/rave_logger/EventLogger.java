// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_logger;

import com.flutterwave.raveandroid.rave_java_commons.NetworkRequestExecutor;

public class EventLogger {
    public LoggerService loggerService;
    public NetworkRequestExecutor networkRequestExecutor;
    public EventLogger(LoggerService loggerService, NetworkRequestExecutor networkRequestExecutor) {
        this.loggerService = loggerService;
        this.networkRequestExecutor = networkRequestExecutor;
    }
}
