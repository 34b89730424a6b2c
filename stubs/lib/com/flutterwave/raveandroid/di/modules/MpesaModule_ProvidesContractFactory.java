// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.di.modules;

import com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaContract;

public class MpesaModule_ProvidesContractFactory {
    public static MpesaContract.Interactor proxyProvidesContract(MpesaModule module) {
        return module.providesContract();
    }
}
