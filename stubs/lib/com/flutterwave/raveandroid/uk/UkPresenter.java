// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.uk;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_presentation.uk.UkContract;
import com.flutterwave.raveandroid.rave_presentation.uk.UkHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;

public class UkPresenter extends UkHandler {
    public AmountValidator amountValidator;
    public DeviceIdGetter deviceIdGetter;
    public UkPresenter(UkContract.Interactor mInteractor) {
        super(mInteractor);
    }
}
