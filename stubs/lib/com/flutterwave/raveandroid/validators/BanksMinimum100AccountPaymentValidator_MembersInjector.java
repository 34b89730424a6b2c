// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.validators;

public class BanksMinimum100AccountPaymentValidator_MembersInjector {
    public static void injectBankCodeValidator(BanksMinimum100AccountPaymentValidator instance, BankCodeValidator bankCodeValidator) {
        instance.bankCodeValidator = bankCodeValidator;
    }
}
