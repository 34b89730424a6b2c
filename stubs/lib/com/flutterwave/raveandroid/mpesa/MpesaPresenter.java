// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.mpesa;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaContract;
import com.flutterwave.raveandroid.rave_presentation.mpesa.MpesaHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

public class MpesaPresenter extends MpesaHandler {
    public AmountValidator amountValidator;
    public DeviceIdGetter deviceIdGetter;
    public PhoneValidator phoneValidator;
    public MpesaPresenter(MpesaContract.Interactor mInteractor) {
        super(mInteractor);
    }
}
