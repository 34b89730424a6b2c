/*
 * Holds two strings, zza and zzb, sent through a Parcel as ids 2 and 3, with id 1 reserved;
 * CommonWalletObject keeps two lists of it and WalletObjectMessage two single references.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Reserved({1})
@SafeParcelable.Class(creator = "zzm")
public final class UriData extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<UriData> CREATOR = new zzm();
    @SafeParcelable.Field(id = 2)
    public String zza;
    @SafeParcelable.Field(id = 3)
    public String zzb;

    // Both strings start null, and a null string is omitted from the parcel.
    public UriData() {
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.zza, false);
        SafeParcelWriter.writeString(dest, 3, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }

    // Stores the arguments as given, with no null check despite the RecentlyNonNull marks.
    @SafeParcelable.Constructor
    public UriData(@SafeParcelable.Param(id = 2) @RecentlyNonNull String uri, @SafeParcelable.Param(id = 3) @RecentlyNonNull String description) {
        this.zza = uri;
        this.zzb = description;
    }
}
