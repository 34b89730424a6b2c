// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.zmmobilemoney;

import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyContract;

public class ZmMobileMoneyPresenter_Factory {
    public static ZmMobileMoneyPresenter newZmMobileMoneyPresenter(ZmMobileMoneyContract.Interactor mInteractor) {
        return new ZmMobileMoneyPresenter(mInteractor);
    }
}
