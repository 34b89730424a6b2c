/*
 * Holds two strings, a TimeInterval and two deprecated UriData references, and writes them in id
 * order 2 to 6 to a Parcel. Each nested object is written through its own writeToParcel, and
 * CommonWalletObject keeps a list of these under its id 11.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Reserved({1})
@SafeParcelable.Class(creator = "zzo")
public final class WalletObjectMessage extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletObjectMessage> CREATOR = new zzo();
    @SafeParcelable.Field(id = 2)
    public String zza;
    @SafeParcelable.Field(id = 3)
    public String zzb;
    @SafeParcelable.Field(id = 4)
    public TimeInterval zzc;
    // Deprecated, yet still written and still a constructor parameter, so ids 5 and 6 stay in use.
    @SafeParcelable.Field(id = 5)
    @Deprecated
    public UriData zzd;
    @SafeParcelable.Field(id = 6)
    @Deprecated
    public UriData zze;

    public final class Builder {
    }

    // Every field starts null, so a default instance writes only the object header.
    public WalletObjectMessage() {
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.zza, false);
        SafeParcelWriter.writeString(dest, 3, this.zzb, false);
        // The same flags value is handed to all three nested writes.
        SafeParcelWriter.writeParcelable(dest, 4, this.zzc, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, this.zzd, flags, false);
        SafeParcelWriter.writeParcelable(dest, 6, this.zze, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }

    // Stores the references as given, so the nested objects are shared with the caller, not
    // copied.
    @SafeParcelable.Constructor
    public WalletObjectMessage(@SafeParcelable.Param(id = 2) String title, @SafeParcelable.Param(id = 3) String body, @SafeParcelable.Param(id = 4) TimeInterval displayInterval, @SafeParcelable.Param(id = 5) UriData startUri, @SafeParcelable.Param(id = 6) UriData endUri) {
        this.zza = title;
        this.zzb = body;
        this.zzc = displayInterval;
        this.zzd = startUri;
        this.zze = endUri;
    }
}
