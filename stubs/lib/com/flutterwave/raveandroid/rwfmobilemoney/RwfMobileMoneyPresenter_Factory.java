// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rwfmobilemoney;

import com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyContract;

public class RwfMobileMoneyPresenter_Factory {
    public static RwfMobileMoneyPresenter newRwfMobileMoneyPresenter(RwfMobileMoneyContract.Interactor mInteractor) {
        return new RwfMobileMoneyPresenter(mInteractor);
    }
}
