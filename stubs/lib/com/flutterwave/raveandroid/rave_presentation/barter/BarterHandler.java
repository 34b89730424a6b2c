// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.barter;

import com.flutterwave.raveandroid.rave_presentation.data.PayloadEncryptor;
import com.flutterwave.raveandroid.rave_remote.RemoteRepository;

public class BarterHandler {
    public Interactor interactor;
    public BarterContract.Interactor mInteractor;
    public RemoteRepository networkRequest;
    public PayloadEncryptor payloadEncryptor;
    public BarterHandler(BarterContract.Interactor mInteractor) {
        this.mInteractor = mInteractor;
    }
}
