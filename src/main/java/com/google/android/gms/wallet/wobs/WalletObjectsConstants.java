/*
 * Declares a constants interface with a nested State interface, neither holding members.
 */
package com.google.android.gms.wallet.wobs;

public interface WalletObjectsConstants {

    public static interface State {
    }
}
