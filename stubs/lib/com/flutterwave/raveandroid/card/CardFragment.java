// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.card;

import com.flutterwave.raveandroid.data.EmailObfuscator;
import com.flutterwave.raveandroid.data.PhoneNumberObfuscator;

public class CardFragment {
    public EmailObfuscator emailObfuscator;
    public PhoneNumberObfuscator phoneNumberObfuscator;
    public CardUiPresenter presenter;
}
