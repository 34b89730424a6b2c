// Stand-in for Google Play services wallet/identity internals, which no registry serves (play-services-wallet, -identity).
package com.google.android.gms.wallet.wobs;

import com.google.android.gms.wallet.WalletCreator;

public final class zzd extends WalletCreator<LabelValue> {
    public zzd() {
        super(LabelValue.class, 2, 3);
    }
}
