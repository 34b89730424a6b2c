// Stand-in for Google Play services wallet/identity internals, which no registry serves (play-services-wallet, -identity).
package com.google.android.gms.wallet.wobs;

/** Marker passed to the CommonWalletObject builder. */
public final class zza {
}
