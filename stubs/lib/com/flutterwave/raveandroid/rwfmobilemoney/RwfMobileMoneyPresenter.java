// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rwfmobilemoney;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyContract;
import com.flutterwave.raveandroid.rave_presentation.rwfmobilemoney.RwfMobileMoneyHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

public class RwfMobileMoneyPresenter extends RwfMobileMoneyHandler {
    public AmountValidator amountValidator;
    public DeviceIdGetter deviceIdGetter;
    public PhoneValidator phoneValidator;
    public RwfMobileMoneyPresenter(RwfMobileMoneyContract.Interactor mInteractor) {
        super(mInteractor);
    }
}
