// Stand-in for Google Play services wallet/identity internals, which no registry serves (play-services-wallet, -identity).
package com.google.android.gms.wallet;

public final class zzm extends WalletCreator<GiftCardWalletObject> {
    public zzm() {
        super(GiftCardWalletObject.class, 2, 3, 4, 5, 6, 7, 8, 9);
    }
}
