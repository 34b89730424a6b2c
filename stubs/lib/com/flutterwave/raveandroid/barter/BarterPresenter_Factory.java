// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.barter;

import android.content.Context;
import com.flutterwave.raveandroid.rave_presentation.barter.BarterContract;

public class BarterPresenter_Factory {
    public static BarterPresenter newBarterPresenter(Context context, BarterContract.Interactor mInteractor) {
        return new BarterPresenter(context, mInteractor);
    }
}
