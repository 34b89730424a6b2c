/*
 * Parcels a gift card record: a CommonWalletObject in zza together with five strings and two
 * longs, under SafeParcelable ids 2 to 9 with id 1 reserved. The public no-argument constructor
 * sets only zza. The annotated constructor takes every field by id, matching the ids used when the
 * zzm creator named on the class rebuilds instances.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

@SafeParcelable.Class(creator="zzm")
@SafeParcelable.Reserved({1})
public final class GiftCardWalletObject extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<GiftCardWalletObject> CREATOR = new zzm();
    @SafeParcelable.Field(id=4)
    public String zzc;
    @SafeParcelable.Field(id=2)
    public CommonWalletObject zza;
    @SafeParcelable.Field(id=7)
    public String zzf;
    // Though marked @Deprecated, zzd is still a constructor parameter and is still written under
    // id 5, so readers continue to receive it.
    @Deprecated
    @SafeParcelable.Field(id=5)
    public String zzd;
    @SafeParcelable.Field(id=8)
    public long zzg;
    @SafeParcelable.Field(id=6)
    public long zze;
    @SafeParcelable.Field(id=3)
    public String zzb;
    @SafeParcelable.Field(id=9)
    public String zzh;

    public GiftCardWalletObject() {
        // Gets zza from CommonWalletObject.zzb().zzz(); the strings stay null and the longs stay
        // 0.
        this.zza = CommonWalletObject.zzb().zzz();
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // A null zza, which the annotated constructor allows, is omitted because the last argument
        // is false.
        SafeParcelWriter.writeParcelable(parcel, 2, this.zza, flags, false);
        SafeParcelWriter.writeString(parcel, 3, this.zzb, false);
        SafeParcelWriter.writeString(parcel, 4, this.zzc, false);
        SafeParcelWriter.writeString(parcel, 5, this.zzd, false);
        // Longs are always written, so an unset balance or expiration time travels as 0.
        SafeParcelWriter.writeLong(parcel, 6, this.zze);
        SafeParcelWriter.writeString(parcel, 7, this.zzf, false);
        SafeParcelWriter.writeLong(parcel, 8, this.zzg);
        SafeParcelWriter.writeString(parcel, 9, this.zzh, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @SafeParcelable.Constructor
    public GiftCardWalletObject(@SafeParcelable.Param(id=2) CommonWalletObject commonWalletObject, @SafeParcelable.Param(id=3) String pin, @SafeParcelable.Param(id=4) String cardNumber, @SafeParcelable.Param(id=5) String legacyValue, @SafeParcelable.Param(id=6) long balance, @SafeParcelable.Param(id=7) String currencyCode, @SafeParcelable.Param(id=8) long expirationTime, @SafeParcelable.Param(id=9) String label) {
        CommonWalletObject.zzb();
        this.zza = commonWalletObject;
        this.zzb = pin;
        this.zzc = cardNumber;
        this.zze = balance;
        this.zzf = currencyCode;
        this.zzg = expirationTime;
        this.zzh = label;
        this.zzd = legacyValue;
    }

    public final class Builder {}
}
