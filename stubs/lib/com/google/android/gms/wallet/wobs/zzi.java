// Stand-in for Google Play services wallet/identity internals, which no registry serves (play-services-wallet, -identity).
package com.google.android.gms.wallet.wobs;

import com.google.android.gms.wallet.WalletCreator;

public final class zzi extends WalletCreator<LoyaltyPointsBalance> {
    public zzi() {
        super(LoyaltyPointsBalance.class, 2, 3, 4, 5, 6, 7);
    }
}
