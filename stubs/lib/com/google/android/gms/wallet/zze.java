// Stand-in for Google Play services wallet/identity internals, which no registry serves (play-services-wallet, -identity).
package com.google.android.gms.wallet;

public final class zze extends WalletCreator<CardInfo> {
    public zze() {
        super(CardInfo.class, 1, 2, 3, 4, 5);
    }
}
