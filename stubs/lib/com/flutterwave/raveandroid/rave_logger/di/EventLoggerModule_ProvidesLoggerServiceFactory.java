// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_logger.di;

import com.flutterwave.raveandroid.rave_logger.LoggerService;
import dagger.internal.Factory;

public class EventLoggerModule_ProvidesLoggerServiceFactory implements Factory<LoggerService> {
    private final EventLoggerModule module;
    public EventLoggerModule_ProvidesLoggerServiceFactory(EventLoggerModule module) {
        this.module = module;
    }
    public static EventLoggerModule_ProvidesLoggerServiceFactory create(EventLoggerModule module) {
        return new EventLoggerModule_ProvidesLoggerServiceFactory(module);
    }
    @Override
    public LoggerService get() {
        return module.providesLoggerService();
    }
}
