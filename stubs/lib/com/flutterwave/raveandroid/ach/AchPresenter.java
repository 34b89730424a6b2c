// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ach;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_cache.SharedPrefsRepo;
import com.flutterwave.raveandroid.rave_presentation.ach.AchContract;
import com.flutterwave.raveandroid.rave_presentation.ach.AchHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;

public class AchPresenter extends AchHandler {
    public AmountValidator amountValidator;
    public DeviceIdGetter deviceIdGetter;
    public SharedPrefsRepo sharedMgr;
    public AchPresenter(AchContract.Interactor mInteractor) {
        super(mInteractor);
    }
}
