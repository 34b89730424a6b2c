// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.di.mpesa;

import com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaContract;

public class MpesaModule {
    private final MpesaContract.Interactor interactor;
    public MpesaModule(MpesaContract.Interactor interactor) {
        this.interactor = interactor;
    }
    public MpesaContract.Interactor providesContract() {
        return interactor;
    }
}
