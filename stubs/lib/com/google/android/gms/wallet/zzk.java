// Stand-in for Google Play services wallet/identity internals, which no registry serves (play-services-wallet, -identity).
package com.google.android.gms.wallet;

public final class zzk extends WalletCreator<FullWallet> {
    public zzk() {
        super(FullWallet.class, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
    }
}
