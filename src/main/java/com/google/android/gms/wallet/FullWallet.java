/*
 * Carries eleven values through a Parcel: three strings, a zzad, two zza values, a String array,
 * two UserAddress values, an InstrumentInfo array and a PaymentMethodToken. They travel under
 * SafeParcelable ids 2 to 12, with id 1 reserved. writeToParcel and the annotated constructor must
 * agree on every id, and the zzk creator named on the class rebuilds instances from them. The
 * fields are declared out of id order, which has no effect on the format.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

@SafeParcelable.Class(creator="zzk")
@SafeParcelable.Reserved({1})
public final class FullWallet extends AbstractSafeParcelable implements ReflectedParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<FullWallet> CREATOR = new zzk();
    @SafeParcelable.Field(id=9)
    public UserAddress zzh;
    @SafeParcelable.Field(id=2)
    public String zza;
    @SafeParcelable.Field(id=3)
    public String zzb;
    @SafeParcelable.Field(id=4)
    public zzad zzc;
    @SafeParcelable.Field(id=8)
    public String[] zzg;
    @SafeParcelable.Field(id=10)
    public UserAddress zzi;
    @SafeParcelable.Field(id=11)
    public InstrumentInfo[] zzj;
    @SafeParcelable.Field(id=12)
    public PaymentMethodToken zzk;
    @SafeParcelable.Field(id=5)
    public String zzd;
    @SafeParcelable.Field(id=6)
    public zza zze;
    @SafeParcelable.Field(id=7)
    public zza zzf;

    // Only code in this class can call this empty constructor, so other classes build instances
    // through the eleven-argument one.
    private FullWallet() {
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // Writes run in ascending id order; the position from beginObjectHeader must reach
        // finishObjectHeader so the object's total length is recorded.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.zza, false);
        SafeParcelWriter.writeString(parcel, 3, this.zzb, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.zzc, flags, false);
        SafeParcelWriter.writeString(parcel, 5, this.zzd, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.zze, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.zzf, flags, false);
        // Every write here passes false for null handling, so null strings, arrays and objects are
        // omitted rather than marked as null.
        SafeParcelWriter.writeStringArray(parcel, 8, this.zzg, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.zzh, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.zzi, flags, false);
        // Each InstrumentInfo element is written with the same flags as the other nested objects.
        SafeParcelWriter.writeTypedArray(parcel, 11, this.zzj, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.zzk, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @SafeParcelable.Constructor
    public FullWallet(@SafeParcelable.Param(id=2) String googleTransactionId, @SafeParcelable.Param(id=3) String merchantTransactionId, @SafeParcelable.Param(id=4) zzad paymentDescriptions, @SafeParcelable.Param(id=5) String description, @SafeParcelable.Param(id=6) zza proxyCard, @SafeParcelable.Param(id=7) zza secondProxyCard, @SafeParcelable.Param(id=8) String[] descriptionLines, @SafeParcelable.Param(id=9) UserAddress billingAddress, @SafeParcelable.Param(id=10) UserAddress shippingAddress, @SafeParcelable.Param(id=11) InstrumentInfo[] instrumentInfos, @SafeParcelable.Param(id=12) PaymentMethodToken paymentMethodToken) {
        // Arguments are stored as given and the arrays are not copied, so a caller who later
        // changes the array passed as descriptionLines or instrumentInfos changes this object too.
        this.zza = googleTransactionId;
        this.zzb = merchantTransactionId;
        this.zzc = paymentDescriptions;
        this.zzd = description;
        this.zze = proxyCard;
        this.zzf = secondProxyCard;
        this.zzg = descriptionLines;
        this.zzh = billingAddress;
        this.zzi = shippingAddress;
        this.zzj = instrumentInfos;
        this.zzk = paymentMethodToken;
    }
}
