// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.francMobileMoney;

import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyContract;

public class FrancMobileMoneyPresenter_Factory {
    public static FrancMobileMoneyPresenter newFrancMobileMoneyPresenter(FrancMobileMoneyContract.Interactor mInteractor) {
        return new FrancMobileMoneyPresenter(mInteractor);
    }
}
