// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ghmobilemoney;

import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyContract;

public class GhMobileMoneyPresenter_Factory {
    public static GhMobileMoneyPresenter newGhMobileMoneyPresenter(GhMobileMoneyContract.Interactor mInteractor) {
        return new GhMobileMoneyPresenter(mInteractor);
    }
}
