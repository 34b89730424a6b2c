// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.card;

import com.flutterwave.raveandroid.data.EmailObfuscator;
import com.flutterwave.raveandroid.data.PhoneNumberObfuscator;

public class CardFragment_MembersInjector {
    public static void injectEmailObfuscator(CardFragment instance, EmailObfuscator emailObfuscator) {
        instance.emailObfuscator = emailObfuscator;
    }
    public static void injectPhoneNumberObfuscator(CardFragment instance, PhoneNumberObfuscator phoneNumberObfuscator) {
        instance.phoneNumberObfuscator = phoneNumberObfuscator;
    }
    public static void injectPresenter(CardFragment instance, CardUiPresenter presenter) {
        instance.presenter = presenter;
    }
}
