// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.ghmobilemoney;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

public class GhMobileMoneyHandler {
    public EventLogger eventLogger;
    public Interactor interactor;
    public GhMobileMoneyContract.Interactor mInteractor;
    public RemoteRepository networkRequest;
    public PayloadEncryptor payloadEncryptor;
    public GhMobileMoneyHandler(GhMobileMoneyContract.Interactor mInteractor) {
        this.mInteractor = mInteractor;
    }
}
