/*
 * Holds two long values, zza and zzb, written to a Parcel as ids 2 and 3, with id 1 reserved.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Reserved({1})
@SafeParcelable.Class(creator = "zzl")
public final class TimeInterval extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<TimeInterval> CREATOR = new zzl();
    @SafeParcelable.Field(id = 2)
    public long zza;
    @SafeParcelable.Field(id = 3)
    public long zzb;

    // Leaves both values at 0, and longs are always written, so an untouched instance still writes
    // two zeros.
    public TimeInterval() {
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 2, this.zza);
        SafeParcelWriter.writeLong(dest, 3, this.zzb);
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }

    // Stores the arguments without comparing them, so nothing here keeps zza at or below zzb.
    @SafeParcelable.Constructor
    public TimeInterval(@SafeParcelable.Param(id = 2) long start, @SafeParcelable.Param(id = 3) long end) {
        this.zza = start;
        this.zzb = end;
    }
}
