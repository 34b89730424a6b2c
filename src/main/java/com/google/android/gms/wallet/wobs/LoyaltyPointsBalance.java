/*
 * Carries two ints, a double, a long and two strings under parcel ids 2 to 7. Numbers are always
 * written, while a null string is left out, so the no-argument constructor's defaults reach the
 * parcel unchanged.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Reserved({1})
@SafeParcelable.Class(creator = "zzi")
public final class LoyaltyPointsBalance extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<LoyaltyPointsBalance> CREATOR = new zzi();
    @SafeParcelable.Field(id = 2)
    public int zza;
    @SafeParcelable.Field(id = 3)
    public String zzb;
    @SafeParcelable.Field(id = 4)
    public double zzc;
    @SafeParcelable.Field(id = 5)
    public String zzd;
    @SafeParcelable.Field(id = 6)
    public long zze;
    @SafeParcelable.Field(id = 7)
    public int zzf;

    public final class Builder {
    }

    public interface Type {
    }

    // Sets zza and zzf to -1 and zzc to -1.0 instead of Java's zero defaults, while zze stays 0
    // and both strings stay null; writing an untouched instance therefore puts -1, -1.0, 0 and -1
    // under ids 2, 4, 6 and 7.
    public LoyaltyPointsBalance() {
        this.zzf = -1;
        this.zza = -1;
        this.zzc = -1.0d;
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // The header opened here is closed by finishObjectHeader with this same position, after
        // all six fields are written.
        int objHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, this.zza);
        SafeParcelWriter.writeString(dest, 3, this.zzb, false);
        SafeParcelWriter.writeDouble(dest, 4, this.zzc);
        SafeParcelWriter.writeString(dest, 5, this.zzd, false);
        SafeParcelWriter.writeLong(dest, 6, this.zze);
        SafeParcelWriter.writeInt(dest, 7, this.zzf);
        SafeParcelWriter.finishObjectHeader(dest, objHeader);
    }

    // Takes its arguments in id order and stores them unchanged, with no range checks, so negative
    // or zero values pass through as given.
    @SafeParcelable.Constructor
    public LoyaltyPointsBalance(@SafeParcelable.Param(id = 2) int points, @SafeParcelable.Param(id = 3) String pointsLabel, @SafeParcelable.Param(id = 4) double moneyAmount, @SafeParcelable.Param(id = 5) String moneyLabel, @SafeParcelable.Param(id = 6) long timestamp, @SafeParcelable.Param(id = 7) int maxPoints) {
        this.zza = points;
        this.zzb = pointsLabel;
        this.zzc = moneyAmount;
        this.zzd = moneyLabel;
        this.zze = timestamp;
        this.zzf = maxPoints;
    }
}
