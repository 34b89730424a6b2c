// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.uk;

import com.flutterwave.raveandroid.rave_presentation.uk.UkContract;

public class UkPresenter_Factory {
    public static UkPresenter newUkPresenter(UkContract.Interactor mInteractor) {
        return new UkPresenter(mInteractor);
    }
}
