// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.francMobileMoney;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyContract;
import com.flutterwave.raveandroid.rave_presentation.francmobilemoney.FrancMobileMoneyHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

public class FrancMobileMoneyPresenter extends FrancMobileMoneyHandler {
    public AmountValidator amountValidator;
    public DeviceIdGetter deviceIdGetter;
    public PhoneValidator phoneValidator;
    public FrancMobileMoneyPresenter(FrancMobileMoneyContract.Interactor mInteractor) {
        super(mInteractor);
    }
}
