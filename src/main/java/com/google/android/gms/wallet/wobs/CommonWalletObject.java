/*
 * Holds the shared data of a wallet object and carries it across a Parcel under SafeParcelable
 * field ids 2 to 20. The data is mostly strings, plus an int, a boolean, one TimeInterval and six
 * lists of other parcelable types. writeToParcel writes every field in id order inside an object
 * header, and the constructor marked @SafeParcelable.Constructor takes one argument per id. The
 * no-argument constructor starts each list empty, and zzb() hands such an instance to a builder
 * that sets fields on it in place.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

@KeepName
@SafeParcelable.Reserved({1})
@SafeParcelable.Class(creator = "zzc")
public class CommonWalletObject extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<CommonWalletObject> CREATOR = new zzc();
    @SafeParcelable.Field(id = 2)
    public String zza;
    @SafeParcelable.Field(id = 3)
    public String zzb;
    @SafeParcelable.Field(id = 4)
    public String zzc;
    @SafeParcelable.Field(id = 5)
    public String zzd;
    @SafeParcelable.Field(id = 6)
    public String zze;
    @SafeParcelable.Field(id = 7)
    public String zzf;
    @SafeParcelable.Field(id = 8)
    public String zzg;
    // Deprecated fields 9, 14 and 15 are still written and are still constructor parameters, so
    // their ids stay taken.
    @Deprecated
    @SafeParcelable.Field(id = 9)
    public String zzh;
    @SafeParcelable.Field(id = 10)
    public int zzi;
    @SafeParcelable.Field(id = 11)
    public ArrayList<WalletObjectMessage> zzj;
    @SafeParcelable.Field(id = 12)
    public TimeInterval zzk;
    @Deprecated
    @SafeParcelable.Field(id = 14)
    public String zzm;

    @Deprecated
    @SafeParcelable.Field(id = 15)
    public String zzn;
    // Declared after ids 14 and 15 but written between 12 and 14, because only the id decides
    // placement in the parcel.
    @SafeParcelable.Field(id = 13)
    public ArrayList<LatLng> zzl;
    @SafeParcelable.Field(id = 16)
    public ArrayList<LabelValueRow> zzo;
    @SafeParcelable.Field(id = 17)
    public boolean zzp;
    @SafeParcelable.Field(id = 18)
    public ArrayList<UriData> zzq;
    @SafeParcelable.Field(id = 19)
    public ArrayList<TextModuleData> zzr;
    @SafeParcelable.Field(id = 20)
    public ArrayList<UriData> zzs;

    // Ensures none of the six lists is null on a default-built object; the rest keep Java
    // defaults: null for the strings and zzk, 0 for zzi, false for zzp.
    public CommonWalletObject() {
        this.zzj = ArrayUtils.newArrayList();
        this.zzl = ArrayUtils.newArrayList();
        this.zzo = ArrayUtils.newArrayList();
        this.zzq = ArrayUtils.newArrayList();
        this.zzr = ArrayUtils.newArrayList();
        this.zzs = ArrayUtils.newArrayList();
    }

    // Returns a builder wrapping a new, empty object.
    public static zzb zzb() {
        return new zzb(new CommonWalletObject(), null);
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        // The position returned here must reach finishObjectHeader after the last field, which
        // uses it to fill in the total size of the object.
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        // With false as the last argument, a null value writes nothing for that id instead of a
        // null marker, and the same holds for the lists and nested objects below.
        SafeParcelWriter.writeString(dest, 2, this.zza, false);
        SafeParcelWriter.writeString(dest, 3, this.zzb, false);
        SafeParcelWriter.writeString(dest, 4, this.zzc, false);
        SafeParcelWriter.writeString(dest, 5, this.zzd, false);
        SafeParcelWriter.writeString(dest, 6, this.zze, false);
        SafeParcelWriter.writeString(dest, 7, this.zzf, false);
        SafeParcelWriter.writeString(dest, 8, this.zzg, false);
        SafeParcelWriter.writeString(dest, 9, this.zzh, false);
        // Primitives have no null case, so ids 10 and 17 are written even when they hold default
        // values.
        SafeParcelWriter.writeInt(dest, 10, this.zzi);
        SafeParcelWriter.writeTypedList(dest, 11, this.zzj, false);
        // flags are passed on to the nested object's own writeToParcel.
        SafeParcelWriter.writeParcelable(dest, 12, this.zzk, flags, false);
        SafeParcelWriter.writeTypedList(dest, 13, this.zzl, false);
        SafeParcelWriter.writeString(dest, 14, this.zzm, false);
        SafeParcelWriter.writeString(dest, 15, this.zzn, false);
        SafeParcelWriter.writeTypedList(dest, 16, this.zzo, false);
        SafeParcelWriter.writeBoolean(dest, 17, this.zzp);
        SafeParcelWriter.writeTypedList(dest, 18, this.zzq, false);
        SafeParcelWriter.writeTypedList(dest, 19, this.zzr, false);
        SafeParcelWriter.writeTypedList(dest, 20, this.zzs, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }

    // Stores each argument as given, without copying or null checks, so unlike the no-argument
    // constructor a null list argument leaves that list null.
    @SafeParcelable.Constructor
    public CommonWalletObject(@SafeParcelable.Param(id = 2) String objectId, @SafeParcelable.Param(id = 3) String classId, @SafeParcelable.Param(id = 4) String issuerName, @SafeParcelable.Param(id = 5) String title, @SafeParcelable.Param(id = 6) String subheader, @SafeParcelable.Param(id = 7) String note, @SafeParcelable.Param(id = 8) String barcodeValue, @SafeParcelable.Param(id = 9) String barcodeType, @SafeParcelable.Param(id = 10) int state, @SafeParcelable.Param(id = 11) ArrayList<WalletObjectMessage> messages, @SafeParcelable.Param(id = 12) TimeInterval validTimeInterval, @SafeParcelable.Param(id = 13) ArrayList<LatLng> locations, @SafeParcelable.Param(id = 14) String locationsNote, @SafeParcelable.Param(id = 15) String infoModuleNote, @SafeParcelable.Param(id = 16) ArrayList<LabelValueRow> labelValueRows, @SafeParcelable.Param(id = 17) boolean pinned, @SafeParcelable.Param(id = 18) ArrayList<UriData> imageUris, @SafeParcelable.Param(id = 19) ArrayList<TextModuleData> textModules, @SafeParcelable.Param(id = 20) ArrayList<UriData> linkUris) {
        this.zza = objectId;
        this.zzb = classId;
        this.zzc = issuerName;
        this.zzd = title;
        this.zze = subheader;
        this.zzf = note;
        this.zzg = barcodeValue;
        this.zzh = barcodeType;
        this.zzi = state;
        this.zzj = messages;
        this.zzk = validTimeInterval;
        this.zzl = locations;
        this.zzm = locationsNote;
        this.zzn = infoModuleNote;
        this.zzo = labelValueRows;
        this.zzp = pinned;
        this.zzq = imageUris;
        this.zzr = textModules;
        this.zzs = linkUris;
    }
}
