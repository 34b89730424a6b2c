// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.sabankaccount;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_cache.SharedPrefsRepo;
import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountContract;
import com.flutterwave.raveandroid.rave_presentation.sabankaccount.SaBankAccountHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;

public class SaBankAccountPresenter extends SaBankAccountHandler {
    public AmountValidator amountValidator;
    public DeviceIdGetter deviceIdGetter;
    public SharedPrefsRepo sharedMgr;
    public SaBankAccountPresenter(SaBankAccountContract.Interactor mInteractor) {
        super(mInteractor);
    }
}
