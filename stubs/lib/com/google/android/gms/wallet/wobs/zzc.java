// Stand-in for Google Play services wallet/identity internals, which no registry serves (play-services-wallet, -identity).
package com.google.android.gms.wallet.wobs;

import com.google.android.gms.wallet.WalletCreator;

public final class zzc extends WalletCreator<CommonWalletObject> {
    public zzc() {
        super(CommonWalletObject.class, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20);
    }
}
