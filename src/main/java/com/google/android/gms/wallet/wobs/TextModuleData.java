/*
 * Holds two strings, zza and zzb, and writes them to a Parcel under ids 2 and 3, with id 1
 * reserved; its layout matches LabelValue and UriData.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Reserved({1})
@SafeParcelable.Class(creator = "zzk")
public final class TextModuleData extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<TextModuleData> CREATOR = new zzk();
    @SafeParcelable.Field(id = 2)
    public String zza;
    @SafeParcelable.Field(id = 3)
    public String zzb;

    // Both strings start null, and a null string writes nothing for its id.
    public TextModuleData() {
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // Begin and finish must wrap both field writes, since the header's size is filled in only
        // at the end.
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.zza, false);
        SafeParcelWriter.writeString(dest, 3, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }

    // Stores the RecentlyNonNull-marked arguments as given; nothing here checks them for null.
    @SafeParcelable.Constructor
    public TextModuleData(@SafeParcelable.Param(id = 2) @RecentlyNonNull String header, @SafeParcelable.Param(id = 3) @RecentlyNonNull String body) {
        this.zza = header;
        this.zzb = body;
    }
}
