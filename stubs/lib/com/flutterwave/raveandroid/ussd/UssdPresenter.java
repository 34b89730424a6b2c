// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ussd;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_presentation.ussd.UssdContract;
import com.flutterwave.raveandroid.rave_presentation.ussd.UssdHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;

public class UssdPresenter extends UssdHandler {
    public AmountValidator amountValidator;
    public DeviceIdGetter deviceIdGetter;
    public UssdPresenter(UssdContract.Interactor mInteractor) {
        super(mInteractor);
    }
}
