// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_logger.di;

import com.flutterwave.raveandroid.rave_logger.LoggerService;

public class EventLoggerModule {
    public LoggerService providesLoggerService() {
        return new LoggerService() {
        };
    }
}
