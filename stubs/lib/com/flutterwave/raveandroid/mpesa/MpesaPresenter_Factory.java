// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.mpesa;

import com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaContract;

public class MpesaPresenter_Factory {
    public static MpesaPresenter newMpesaPresenter(MpesaContract.Interactor mInteractor) {
        return new MpesaPresenter(mInteractor);
    }
}
