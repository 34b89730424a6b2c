/*
 * Holds a list of LabelValue pairs plus two deprecated strings and writes them to a Parcel under
 * ids 2, 3 and 4. The list is written element by element after the strings.
 */
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.ArrayUtils;

import java.util.ArrayList;

@SafeParcelable.Reserved({1})
@SafeParcelable.Class(creator = "zzf")
public final class LabelValueRow extends AbstractSafeParcelable {
    @RecentlyNonNull
    public static final Parcelable.Creator<LabelValueRow> CREATOR = new zzf();
    // Deprecated but still written under ids 2 and 3 and still constructor parameters, so those
    // ids stay in use.
    @Deprecated
    @SafeParcelable.Field(id = 2)
    public String zza;
    @Deprecated
    @SafeParcelable.Field(id = 3)
    public String zzb;
    @SafeParcelable.Field(id = 4)
    public ArrayList<LabelValue> zzc;

    public final class Builder {
    }

    // Starts zzc as an empty list so it is never null on a default instance; zza and zzb stay
    // null.
    public LabelValueRow() {
        this.zzc = ArrayUtils.newArrayList();
    }

    @Override
    public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
        int dataPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.zza, false);
        SafeParcelWriter.writeString(dest, 3, this.zzb, false);
        SafeParcelWriter.writeTypedList(dest, 4, this.zzc, false);
        SafeParcelWriter.finishObjectHeader(dest, dataPos);
    }

    // Keeps the given list reference rather than a copy, so a null argument leaves zzc null.
    @SafeParcelable.Constructor
    public LabelValueRow(@SafeParcelable.Param(id = 2) String header, @SafeParcelable.Param(id = 3) String subheader, @SafeParcelable.Param(id = 4) ArrayList<LabelValue> labelValues) {
        this.zza = header;
        this.zzb = subheader;
        this.zzc = labelValues;
    }
}
