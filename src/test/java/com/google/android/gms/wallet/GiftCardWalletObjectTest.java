/*
 * Writes a GiftCardWalletObject to a Parcel, rewinds the parcel and reads it back through CREATOR.
 * It checks that the constructor's values return, that a null string stays null, and that a list
 * the test never filled returns empty. The asserted fields line up with the constructor arguments
 * by position: zzc is the third argument, zzd the fourth, and zzh the last.
 */
package com.google.android.gms.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.group.diamondestate.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftCardWalletObjectTest {
    @Test
    public void survivesAParcel() throws Exception {
        SignedInUser.serve();
        CommonWalletObject common = CommonWalletObject.zzb().zzr("card-1").zzz();
        GiftCardWalletObject card = new GiftCardWalletObject(common, "1234", "5555", null, 500L, "INR", 9L, "Gift");
        Parcel parcel = Parcel.obtain();
        card.writeToParcel(parcel, 0);
        // Rewinding is needed because writing leaves the position after the data, and reading from
        // there would find nothing.
        parcel.setDataPosition(0);
        GiftCardWalletObject back = GiftCardWalletObject.CREATOR.createFromParcel(parcel);
        assertEquals("card-1", back.zza.zza);
        // No list entries were added, so the list read back must exist and be empty; a null list
        // would throw here.
        assertEquals(0, back.zza.zzj.size());
        assertEquals("5555", back.zzc);
        // The fourth constructor argument was null, so this checks that a null survives the round
        // trip.
        assertNull(back.zzd);
        assertEquals(500L, back.zze);
        assertEquals(9L, back.zzg);
        assertEquals("Gift", back.zzh);
    }
}
