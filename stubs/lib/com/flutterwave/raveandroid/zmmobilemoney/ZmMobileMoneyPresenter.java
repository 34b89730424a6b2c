// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.zmmobilemoney;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyContract;
import com.flutterwave.raveandroid.rave_presentation.zmmobilemoney.ZmMobileMoneyHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.NetworkValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

/**
 * Only forwards the interactor to ZmMobileMoneyHandler; its four public fields stay null until
 * something assigns them.
 */
public class ZmMobileMoneyPresenter extends ZmMobileMoneyHandler {
    public AmountValidator amountValidator;
    public DeviceIdGetter deviceIdGetter;
    public NetworkValidator networkValidator;
    public PhoneValidator phoneValidator;
    public ZmMobileMoneyPresenter(ZmMobileMoneyContract.Interactor mInteractor) {
        super(mInteractor);
    }
}
