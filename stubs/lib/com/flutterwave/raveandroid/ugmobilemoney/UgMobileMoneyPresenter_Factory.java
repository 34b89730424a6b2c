// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ugmobilemoney;

import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyContract;

public class UgMobileMoneyPresenter_Factory {
    public static UgMobileMoneyPresenter newUgMobileMoneyPresenter(UgMobileMoneyContract.Interactor mInteractor) {
        return new UgMobileMoneyPresenter(mInteractor);
    }
}
