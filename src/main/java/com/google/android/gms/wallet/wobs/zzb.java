/*
 * Wraps a CommonWalletObject, sets its zza through zzr, which returns itself for chaining, and
 * hands the object back from zzz.
 */
package com.google.android.gms.wallet.wobs;

public final class zzb {
    public final CommonWalletObject zza;

    public zzb(CommonWalletObject object, zza marker) {
        this.zza = object;
    }

    public final zzb zzr(String objectId) {
        this.zza.zza = objectId;
        return this;
    }

    public final CommonWalletObject zzz() {
        return this.zza;
    }
}
