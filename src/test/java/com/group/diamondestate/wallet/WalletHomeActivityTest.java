/*
 * Robolectric tests of the wallet home screen. One test signs in with wallets for two users and
 * expects the screen to show the signed-in resident's balance. The other points the app at an
 * address where nothing answers and expects the screen's empty state, with the loader hidden.
 */
package com.group.diamondestate.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.group.diamondestate.SignedInUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletHomeActivityTest {

    @Test
    public void showsTheBalanceTheServerKeepsForTheResident() throws Exception {
        // The other user's wallet holds 99, so getting 480 shows the screen picked the entry with
        // user_id 1, not just the first or the last one.
        SignedInUser.signIn("wallets", "[{\"user_id\":\"1\",\"society_id\":\"1\",\"available_balance\":\"480\","
                + "\"tansaction\":[{\"remark\":\"Refund\",\"credit_amount_view\":\"480\"}]},"
                + "{\"user_id\":\"2\",\"society_id\":\"1\",\"available_balance\":\"99\"}]");
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();

        // The balance text is empty until the server's answer arrives, so any text at all means
        // the load has finished.
        SignedInUser.waitFor(() -> wallet.tv_total_amount.getText().length() > 0);

        assertEquals("480", wallet.tv_total_amount.getText().toString());
        assertTrue(wallet.tvTitle.getText().toString().equalsIgnoreCase("my wallet"));
    }

    // without the server the loader gives way to the empty state
    @Test
    public void withoutTheServerTheWalletSaysItHasNoData() throws Exception {
        // setBaseUrl sends every request to a local address where no server listens, so the
        // wallet's load fails.
        SignedInUser.signIn().setBaseUrl("http://localhost:9/");
        WalletHomeActivity wallet = Robolectric.buildActivity(WalletHomeActivity.class).setup().get();

        SignedInUser.waitFor(() -> wallet.lin_no_data.getVisibility() == View.VISIBLE);

        // Once the failure has shown the empty state, the progress bar must be hidden too.
        assertEquals(View.GONE, wallet.ps_bar.getVisibility());
    }
}
