/*
 * Robolectric test of the terms page, reached from the sign-in screen's terms link. Since the
 * WebView renders nothing, the test checks the address it loads and then fetches that address
 * itself to read the served terms. It then checks the progress bar and the back button.
 */
package com.group.diamondestate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.login.LoginActivity;
import com.group.diamondestate.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The terms page, opened from the sign-in's terms link. */
@RunWith(RobolectricTestRunner.class)
public class TermAndConditionsTest {

    // the page loads the server's terms page, which holds the society's terms (Robolectric's WebView draws no
    // page: the test reads what the WebView loads)
    @Test
    public void showsTheTermsPageOnceItHasLoaded() throws Exception {
        // The terms answer is a JSON string holding the HTML page, so the quotes around the markup
        // are part of the answer.
        SignedInUser.serve("terms", "\"<html><body><p>Quiet hours are 10 PM to 6 AM.</p></body></html>\"");
        // The sign-in screen is opened with a society id and name as extras.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), LoginActivity.class)
                .putExtra("societyId", "1").putExtra("sName", "Diamond Estate");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        SignedInUser.click(login.tvTerms);
        TermAndConditions terms = SignedInUser.next(login);
        ShadowWebView page = shadowOf(terms.NoticeWeb);

        assertEquals(VariableBag.TC_URL, page.getLastLoadedUrl());
        // Fetching the loaded address directly checks that the served page is HTML and holds the
        // terms text.
        java.net.URLConnection served = new java.net.URL(page.getLastLoadedUrl()).openConnection();
        assertTrue(served.getContentType().startsWith("text/html"));
        try (java.io.InputStream text = served.getInputStream()) {
            assertTrue(new String(text.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Quiet hours are 10 PM to 6 AM."));
        }
        // The progress bar must stay visible until the page reports it has finished.
        assertEquals(View.VISIBLE, terms.progressBar.getVisibility());
        // onPageFinished is called by hand because no real page finishes loading here; after it
        // the progress bar must be gone.
        page.getWebViewClient().onPageFinished(terms.NoticeWeb, VariableBag.TC_URL);
        assertEquals(View.GONE, terms.progressBar.getVisibility());
        SignedInUser.click(terms.imgBackExtra);
        // The back arrow must finish the terms screen.
        assertTrue(terms.isFinishing());
    }
}
