// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.sabankaccount;

import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountContract;

public class SaBankAccountPresenter_Factory {
    public static SaBankAccountPresenter newSaBankAccountPresenter(SaBankAccountContract.Interactor mInteractor) {
        return new SaBankAccountPresenter(mInteractor);
    }
}
