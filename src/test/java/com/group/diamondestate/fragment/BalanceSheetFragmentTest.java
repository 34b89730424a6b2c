/*
 * Opens the balance sheet tile from a dashboard given three sheets. It checks that only the
 * society's two sheets are listed and that tapping the sheet with a PDF shows an invoice dialog
 * whose web view still has that PDF loaded after a rotation.
 */
package com.group.diamondestate.fragment;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The society's balance sheets, opened from the dashboard's "BalanceSheetFragment" tile. */
@RunWith(RobolectricTestRunner.class)
public class BalanceSheetFragmentTest {

    // the society's sheets only; a sheet with a PDF opens it
    @Test
    public void theSocietysSheetsOpenTheirPdf() throws Exception {
        // Three sheets: Main with a PDF, Repairs without one, and Other, which belongs to society
        // 2 and is left out.
        DashBoardActivity dashboard = SignedInUser.dashboard("balanceSheets", "[{\"society_id\":\"1\",\"balancesheet_name\":\"Main\","
                + "\"balancesheet_pdf\":\"https://example.com/main.pdf\"},{\"society_id\":\"1\",\"balancesheet_name\":\"Repairs\"},"
                + "{\"society_id\":\"2\",\"balancesheet_name\":\"Other\"}]");
        // Position 0 is the sheet tile, and its screen is the fragment tagged MY_FRAGMENT.
        click(dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        BalanceSheetFragment sheets = (BalanceSheetFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        waitFor(() -> sheets.balanceSheetList.getChildCount() == 2);

        assertEquals(2, sheets.balanceSheetList.getAdapter().getItemCount());
        // Child 0 is Main, the sheet that has a PDF, so the dialog tagged invoiceDialog opens.
        click(sheets.balanceSheetList.getChildAt(0));
        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("invoiceDialog") instanceof InvoiceFragment);
        // the PDF stays open when the screen turns
        InvoiceFragment turned = (InvoiceFragment) SignedInUser.rotated(dashboard).getSupportFragmentManager().findFragmentByTag("invoiceDialog");
        // After the rotation the dialog is found again by tag, and its WebView's last loaded URL
        // is the sheet's balancesheet_pdf.
        assertEquals("https://example.com/main.pdf", shadowOf((WebView) turned.getView().findViewById(R.id.webInvoice)).getLastLoadedUrl());
    }
}
