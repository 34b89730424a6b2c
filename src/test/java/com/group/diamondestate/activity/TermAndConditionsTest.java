package com.group.diamondestate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Nothing in the app opens this page: it is opened here by an intent. */
@RunWith(RobolectricTestRunner.class)
public class TermAndConditionsTest {

    @Test
    public void showsTheTermsPageOnceItHasLoaded() throws Exception {
        SignedInUser.serve();
        TermAndConditions terms = Robolectric.buildActivity(TermAndConditions.class).setup().get();
        ShadowWebView page = shadowOf(terms.NoticeWeb);

        assertEquals(VariableBag.TC_URL, page.getLastLoadedUrl());
        assertEquals(View.VISIBLE, terms.progressBar.getVisibility());
        page.getWebViewClient().onPageFinished(terms.NoticeWeb, VariableBag.TC_URL);
        assertEquals(View.GONE, terms.progressBar.getVisibility());
        SignedInUser.click(terms.imgBackExtra);
        assertTrue(terms.isFinishing());
    }
}
