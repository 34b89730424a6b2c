// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.francmobilemoney;

import com.flutterwave.raveandroid.rave_logger.EventLogger;
import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

public class FrancMobileMoneyHandler {
    public EventLogger eventLogger;
    public FrancMobileMoneyContract.Interactor interactor;
    public FrancMobileMoneyContract.Interactor mInteractor;
    public RemoteRepository networkRequest;
    public PayloadEncryptor payloadEncryptor;
    public FrancMobileMoneyHandler(FrancMobileMoneyContract.Interactor mInteractor) {
        this.mInteractor = mInteractor;
    }
}
