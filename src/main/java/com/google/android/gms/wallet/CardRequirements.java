/*
 * Moves an Integer list, two booleans and an int through a Parcel under SafeParcelable ids 1 to 4.
 * The annotated constructor takes the same ids, and the zzg creator named on the class rebuilds
 * instances from them.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

@SafeParcelable.Class(creator="zzg")
public final class CardRequirements extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<CardRequirements> CREATOR = new zzg();
    @SafeParcelable.Field(id=1)
    public ArrayList<Integer> zza;
    @SafeParcelable.Field(id=4)
    public int zzd;
    @SafeParcelable.Field(id=2)
    public boolean zzb;
    @SafeParcelable.Field(id=3)
    public boolean zzc;

    private CardRequirements() {
        // An instance made by this private constructor starts with zzb true, zzc false, zza null
        // and zzd 0.
        this.zzb = true;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        int dataPosition = SafeParcelWriter.beginObjectHeader(out);
        // A null list is left out of the parcel because the last argument is false.
        SafeParcelWriter.writeIntegerList(out, 1, this.zza, false);
        // The booleans and the int are always written, even at their default values.
        SafeParcelWriter.writeBoolean(out, 2, this.zzb);
        SafeParcelWriter.writeBoolean(out, 3, this.zzc);
        SafeParcelWriter.writeInt(out, 4, this.zzd);
        SafeParcelWriter.finishObjectHeader(out, dataPosition);
    }

    @SafeParcelable.Constructor
    public CardRequirements(@SafeParcelable.Param(id=1) ArrayList<Integer> allowedCardNetworks, @SafeParcelable.Param(id=2) boolean billingAddressRequired, @SafeParcelable.Param(id=3) boolean phoneNumberRequired, @SafeParcelable.Param(id=4) int allowedAuthMethods) {
        this.zza = allowedCardNetworks;
        this.zzb = billingAddressRequired;
        this.zzc = phoneNumberRequired;
        this.zzd = allowedAuthMethods;
    }

    public final class Builder {}
}
