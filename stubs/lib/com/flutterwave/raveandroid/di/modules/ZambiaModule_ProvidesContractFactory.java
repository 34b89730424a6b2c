// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyContract;

public class ZambiaModule_ProvidesContractFactory {
    public static ZmMobileMoneyContract.Interactor proxyProvidesContract(ZambiaModule module) {
        return module.providesContract();
    }
}
