package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.ReflectedParcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

@SafeParcelable.Class
@SafeParcelable.Reserved({1})
public final class FullWallet extends AbstractSafeParcelable implements ReflectedParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<FullWallet> CREATOR = new zzk();
    @SafeParcelable.Field
    public UserAddress zzh;
    @SafeParcelable.Field
    public String zza;
    @SafeParcelable.Field
    public String zzb;
    @SafeParcelable.Field
    public zzad zzc;
    @SafeParcelable.Field
    public String[] zzg;
    @SafeParcelable.Field
    public UserAddress zzi;
    @SafeParcelable.Field
    public InstrumentInfo[] zzj;
    @SafeParcelable.Field
    public PaymentMethodToken zzk;
    @SafeParcelable.Field
    public String zzd;
    @SafeParcelable.Field
    public zza zze;
    @SafeParcelable.Field
    public zza zzf;

    private FullWallet() {
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // Ids, not declaration order, fix the layout; zzh is declared first but goes out as id 9.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.zza, false);
        SafeParcelWriter.writeString(parcel, 3, this.zzb, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.zzc, flags, false);
        SafeParcelWriter.writeString(parcel, 5, this.zzd, false);
        // zze and zzf share a type and differ only by ids 6 and 7, so swapping them swaps the two
        // cards silently.
        SafeParcelWriter.writeParcelable(parcel, 6, this.zze, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.zzf, flags, false);
        SafeParcelWriter.writeStringArray(parcel, 8, this.zzg, false);
        // Both addresses are UserAddress; ids 9 and 10 alone tell billing from shipping.
        SafeParcelWriter.writeParcelable(parcel, 9, this.zzh, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, this.zzi, flags, false);
        // The instrument array goes out as a typed array; a null array is left out of the parcel.
        SafeParcelWriter.writeTypedArray(parcel, 11, this.zzj, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, this.zzk, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    // Parameter order follows field ids 2 through 12.
    @SafeParcelable.Constructor
    public FullWallet(@SafeParcelable.Param String googleTransactionId, @SafeParcelable.Param String merchantTransactionId, @SafeParcelable.Param zzad paymentDescriptions, @SafeParcelable.Param String description, @SafeParcelable.Param zza proxyCard, @SafeParcelable.Param zza secondProxyCard, @SafeParcelable.Param String[] descriptionLines, @SafeParcelable.Param UserAddress billingAddress, @SafeParcelable.Param UserAddress shippingAddress, @SafeParcelable.Param InstrumentInfo[] instrumentInfos, @SafeParcelable.Param PaymentMethodToken paymentMethodToken) {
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
