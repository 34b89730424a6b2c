// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.ach;

import com.flutterwave.raveandroid.rave_presentation.ach.AchContract;

public class AchPresenter_Factory {
    public static AchPresenter newAchPresenter(AchContract.Interactor mInteractor) {
        return new AchPresenter(mInteractor);
    }
}
