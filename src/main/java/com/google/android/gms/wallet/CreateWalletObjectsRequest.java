/*
 * Packs a LoyaltyWalletObject, an OfferWalletObject, a GiftCardWalletObject and an int into a
 * Parcel under SafeParcelable ids 2 to 5; any of the three objects may be null and is then
 * omitted. Id 1 is reserved and never written, so a new field must not take it. The fields are
 * declared in a different order from their ids; only the ids tie writeToParcel to the annotated
 * constructor.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SafeParcelable.Class(creator="zzi")
@SafeParcelable.Reserved({1})
public final class CreateWalletObjectsRequest extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<CreateWalletObjectsRequest> CREATOR = new zzi();
    @SafeParcelable.Field(id=4)
    public GiftCardWalletObject zzc;
    @SafeParcelable.Field(id=2)
    public LoyaltyWalletObject zza;
    // Starts at 0 when the public no-argument constructor is used, and is written to the parcel
    // even then.
    @SafeParcelable.Field(id = 5)
    public int zzd = 0;
    @SafeParcelable.Field(id=3)
    public OfferWalletObject zzb;

    public CreateWalletObjectsRequest() {
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        int dataPosition = SafeParcelWriter.beginObjectHeader(out);
        // Each nested object writes itself with the caller's flags.
        SafeParcelWriter.writeParcelable(out, 2, this.zza, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, this.zzb, flags, false);
        SafeParcelWriter.writeParcelable(out, 4, this.zzc, flags, false);
        SafeParcelWriter.writeInt(out, 5, this.zzd);
        SafeParcelWriter.finishObjectHeader(out, dataPosition);
    }

    @SafeParcelable.Constructor
    public CreateWalletObjectsRequest(@SafeParcelable.Param(id=2) LoyaltyWalletObject loyaltyWalletObject, @SafeParcelable.Param(id=3) OfferWalletObject offerWalletObject, @SafeParcelable.Param(id=4) GiftCardWalletObject giftCardWalletObject, @SafeParcelable.Param(id=5) int mode) {
        this.zza = loyaltyWalletObject;
        this.zzb = offerWalletObject;
        this.zzc = giftCardWalletObject;
        this.zzd = mode;
    }

    public final class Builder {}

    // SOURCE retention drops this annotation at compile time, so it never affects the parcel.
    @Retention(RetentionPolicy.SOURCE)
    public @interface CreateMode {}
}
