/*
 * Pairs two strings, zza and zzb, and writes them to a Parcel under field ids 2 and 3, with id 1
 * reserved.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Reserved({1})
@SafeParcelable.Class(creator = "zzd")
public final class LabelValue extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<LabelValue> CREATOR = new zzd();
    @SafeParcelable.Field(id = 2)
    public String zza;
    @SafeParcelable.Field(id = 3)
    public String zzb;

    // Leaves both strings null, and a null string is left out of the parcel when written.
    public LabelValue() {
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.zza, false);
        SafeParcelWriter.writeString(dest, 3, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }

    // Both parameters are marked RecentlyNonNull, but the constructor stores them as given without
    // any null check.
    @SafeParcelable.Constructor
    public LabelValue(@SafeParcelable.Param(id = 2) @RecentlyNonNull String label, @SafeParcelable.Param(id = 3) @RecentlyNonNull String value) {
        this.zza = label;
        this.zzb = value;
    }
}
