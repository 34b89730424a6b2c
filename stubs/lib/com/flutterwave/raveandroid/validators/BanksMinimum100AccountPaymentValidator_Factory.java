// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.validators;

public class BanksMinimum100AccountPaymentValidator_Factory {
    public static BanksMinimum100AccountPaymentValidator newBanksMinimum100AccountPaymentValidator(BankCodeValidator bankCodeValidator) {
        return new BanksMinimum100AccountPaymentValidator(bankCodeValidator);
    }
}
