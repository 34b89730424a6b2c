// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.account;

import com.flutterwave.raveandroid.data.DeviceIdGetter;
import com.flutterwave.raveandroid.rave_presentation.account.AccountContract;
import com.flutterwave.raveandroid.rave_presentation.account.AccountHandler;
import com.flutterwave.raveandroid.validators.AccountNoValidator;
import com.flutterwave.raveandroid.validators.AmountValidator;
import com.flutterwave.raveandroid.validators.BankCodeValidator;
import com.flutterwave.raveandroid.validators.BanksMinimum100AccountPaymentValidator;
import com.flutterwave.raveandroid.validators.BvnValidator;
import com.flutterwave.raveandroid.validators.DateOfBirthValidator;
import com.flutterwave.raveandroid.validators.EmailValidator;
import com.flutterwave.raveandroid.validators.PhoneValidator;

/**
 * These validators are only held here with no code using them, whereas Flutterwave's presenter
 * checks the account form's input with them.
 */
public class AccountUiPresenter extends AccountHandler {
    public AccountNoValidator accountNoValidator;
    public AmountValidator amountValidator;
    public BankCodeValidator bankCodeValidator;
    public BvnValidator bvnValidator;
    public DateOfBirthValidator dateOfBirthValidator;
    public DeviceIdGetter deviceIdGetter;
    public EmailValidator emailValidator;
    public BanksMinimum100AccountPaymentValidator minimum100AccountPaymentValidator;
    public PhoneValidator phoneValidator;
    public AccountUiPresenter(AccountContract.Interactor mInteractor) {
        super(mInteractor);
    }
}
