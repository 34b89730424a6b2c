// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ghmobilemoney;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyContract;
import com.flutterwave.raveandroid.rave_presentation.ghmobilemoney.GhMobileMoneyHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.NetworkValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

/**
 * Only fields exist in this stub; the library's presenter also validates input and charges mobile
 * money.
 */
public class GhMobileMoneyPresenter extends GhMobileMoneyHandler {
    public AmountValidator amountValidator;
    public DeviceIdGetter deviceIdGetter;
    public NetworkValidator networkValidator;
    public PhoneValidator phoneValidator;
    public GhMobileMoneyPresenter(GhMobileMoneyContract.Interactor mInteractor) {
        super(mInteractor);
    }
}
