// Stand-in for Google Play services wallet/identity internals, which no registry serves (play-services-wallet, -identity).
package com.google.android.gms.wallet.wobs;

import com.google.android.gms.wallet.WalletCreator;

public final class zzl extends WalletCreator<TimeInterval> {
    public zzl() {
        super(TimeInterval.class, 2, 3);
    }
}
