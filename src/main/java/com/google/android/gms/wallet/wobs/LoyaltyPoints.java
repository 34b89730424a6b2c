/*
 * Bundles a string, a LoyaltyPointsBalance and a deprecated TimeInterval, and writes them to a
 * Parcel under ids 2, 3 and 5.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Id 4 is reserved as well as 1, so the interval sits at 5 and no new field may reuse 4.
 */
@SafeParcelable.Reserved({1, 4})
@SafeParcelable.Class(creator = "zzj")
public final class LoyaltyPoints extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<LoyaltyPoints> CREATOR = new zzj();
    @SafeParcelable.Field(id = 2)
    public String zza;
    @SafeParcelable.Field(id = 3)
    public LoyaltyPointsBalance zzb;
    @Deprecated
    @SafeParcelable.Field(id = 5)
    public TimeInterval zzc;

    public final class Builder {
    }

    // All three fields start null, and a null string or nested object writes nothing for its id.
    public LoyaltyPoints() {
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.zza, false);
        // flags pass down unchanged to the nested objects' own writeToParcel calls, for both ids 3
        // and 5.
        SafeParcelWriter.writeParcelable(dest, 3, this.zzb, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, this.zzc, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }

    @SafeParcelable.Constructor
    public LoyaltyPoints(@SafeParcelable.Param(id = 2) String programName, @SafeParcelable.Param(id = 3) LoyaltyPointsBalance balance, @SafeParcelable.Param(id = 5) TimeInterval expiry) {
        this.zza = programName;
        this.zzb = balance;
        this.zzc = expiry;
    }
}
