// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.card;

import com.flutterwave.raveandroid.data.PhoneNumberObfuscator;
import com.flutterwave.raveandroid.rave_cache.SharedPrefsRepo;
import com.flutterwave.raveandroid.rave_presentation.card.CardContract;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentHandler;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.CardExpiryValidator;
import com.flutterwave.raveandroid.validators.CvvValidator;
import com.flutterwave.raveandroid.validators.EmailValidator;

public class CardUiPresenter extends CardPaymentHandler {
    public AmountValidator amountValidator;
    public CardExpiryValidator cardExpiryValidator;
    public CvvValidator cvvValidator;
    public EmailValidator emailValidator;
    public PhoneNumberObfuscator phoneNumberObfuscator;
    public SharedPrefsRepo sharedManager;
    public CardUiPresenter(CardContract.CardInteractor mInteractor) {
        super(mInteractor);
    }
}
