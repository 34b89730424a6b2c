// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.barter;

import android.content.Context;
import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_presentation.barter.BarterContract;
import com.flutterwave.raveandroid.rave_presentation.barter.BarterHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;

public class BarterPresenter extends BarterHandler {
    public AmountValidator amountValidator;
    public Context context;
    public DeviceIdGetter deviceIdGetter;
    public BarterPresenter(Context context, BarterContract.Interactor mInteractor) {
        super(mInteractor);
        this.context = context;
    }
}
