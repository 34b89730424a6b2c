/*
 * Moves three strings, an int and a UserAddress through a Parcel in SafeParcelable format.
 * writeToParcel tags each field with the same id that the annotated constructor uses for its
 * parameter, and the zze creator named on the class rebuilds instances from those ids. The ids,
 * not the field order, are what must stay in step.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

@SafeParcelable.Class(creator="zze")
public final class CardInfo extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<CardInfo> CREATOR = new zze();
    @SafeParcelable.Field(id=5)
    public UserAddress zze;
    @SafeParcelable.Field(id=4)
    public int zzd;
    @SafeParcelable.Field(id=1)
    public String zza;
    @SafeParcelable.Field(id=3)
    public String zzc;
    @SafeParcelable.Field(id=2)
    public String zzb;

    /**
     * Only code in this class can call this empty constructor; it leaves the strings and address
     * null and zzd at 0.
     */
    private CardInfo() {
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel out, int flags) {
        // The position returned here must reach finishObjectHeader, which records the object's
        // total length after all fields are written.
        int dataPosition = SafeParcelWriter.beginObjectHeader(out);
        // With false as the last argument, a null string is omitted rather than written as null.
        SafeParcelWriter.writeString(out, 1, this.zza, false);
        SafeParcelWriter.writeString(out, 2, this.zzb, false);
        SafeParcelWriter.writeString(out, 3, this.zzc, false);
        SafeParcelWriter.writeInt(out, 4, this.zzd);
        SafeParcelWriter.writeParcelable(out, 5, this.zze, flags, false);
        SafeParcelWriter.finishObjectHeader(out, dataPosition);
    }

    @SafeParcelable.Constructor
    public CardInfo(@SafeParcelable.Param(id=1) String cardDescription, @SafeParcelable.Param(id=2) String cardNetwork, @SafeParcelable.Param(id=3) String cardDetails, @SafeParcelable.Param(id=4) int cardClass, @SafeParcelable.Param(id=5) UserAddress billingAddress) {
        this.zza = cardDescription;
        this.zzb = cardNetwork;
        this.zzc = cardDetails;
        this.zzd = cardClass;
        this.zze = billingAddress;
    }
}
