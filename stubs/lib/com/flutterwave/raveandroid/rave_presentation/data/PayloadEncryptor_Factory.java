// Stand-in for the Flutterwave (Rave) Android library, not served: called members only, no network or payment.
package com.flutterwave.raveandroid.rave_presentation.data;

import dagger.internal.Factory;

public class PayloadEncryptor_Factory implements Factory<PayloadEncryptor> {
    public PayloadEncryptor_Factory() {
    }
    public static PayloadEncryptor_Factory create() {
        return new PayloadEncryptor_Factory();
    }
    @Override
    public PayloadEncryptor get() {
        return new PayloadEncryptor();
    }
}
