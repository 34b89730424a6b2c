// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ussd;

import com.flutterwave.raveandroid.rave_presentation.ussd.UssdContract;

public class UssdPresenter_Factory {
    public static UssdPresenter newUssdPresenter(UssdContract.Interactor mInteractor) {
        return new UssdPresenter(mInteractor);
    }
}
