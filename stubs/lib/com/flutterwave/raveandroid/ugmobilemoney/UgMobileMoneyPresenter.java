// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ugmobilemoney;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyContract;
import com.flutterwave.raveandroid.rave_presentation.ugmobilemoney.UgMobileMoneyHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

public class UgMobileMoneyPresenter extends UgMobileMoneyHandler {
    public AmountValidator amountValidator;
    public DeviceIdGetter deviceIdGetter;
    public PhoneValidator phoneValidator;
    public UgMobileMoneyPresenter(UgMobileMoneyContract.Interactor mInteractor) {
        super(mInteractor);
    }
}
