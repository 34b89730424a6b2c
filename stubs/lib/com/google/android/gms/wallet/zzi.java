// Stand-in for Google Play services wallet/identity internals, which no registry serves (play-services-wallet, -identity).
package com.google.android.gms.wallet;

public final class zzi extends WalletCreator<CreateWalletObjectsRequest> {
    public zzi() {
        super(CreateWalletObjectsRequest.class, 2, 3, 4, 5);
    }
}
