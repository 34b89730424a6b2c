package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

@SafeParcelable.Class
public final class CardRequirements extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<CardRequirements> CREATOR = new zzg();
    @SafeParcelable.Field
    public ArrayList<Integer> zza;
    @SafeParcelable.Field
    public int zzd;
    @SafeParcelable.Field
    public boolean zzb;
    @SafeParcelable.Field
    public boolean zzc;

    private CardRequirements() {
        // A parcel without field 2 keeps this default of true; the parcel constructor overwrites
        // it.
        this.zzb = true;
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        int dataPosition = SafeParcelWriter.beginObjectHeader(out);
        // Ids 1 to 4 define the parcel layout; a null list is left out rather than written.
        SafeParcelWriter.writeIntegerList(out, 1, this.zza, false);
        SafeParcelWriter.writeBoolean(out, 2, this.zzb);
        SafeParcelWriter.writeBoolean(out, 3, this.zzc);
        // The int is written as id 4, after both booleans, whatever order the fields are declared
        // in.
        SafeParcelWriter.writeInt(out, 4, this.zzd);
        SafeParcelWriter.finishObjectHeader(out, dataPosition);
    }

    @SafeParcelable.Constructor
    public CardRequirements(@SafeParcelable.Param ArrayList<Integer> allowedCardNetworks, @SafeParcelable.Param boolean billingAddressRequired, @SafeParcelable.Param boolean phoneNumberRequired, @SafeParcelable.Param int allowedAuthMethods) {
        this.zza = allowedCardNetworks;
        this.zzb = billingAddressRequired;
        this.zzc = phoneNumberRequired;
        this.zzd = allowedAuthMethods;
    }

    public final class Builder {}
}
