/*
 * Tests the first-start language choice. landingPage seeds one language and lands on
 * HomeViewActivity; the test then checks the chosen language id, its stored texts and that the
 * next launch skips the chooser. The second test seeds two languages, one with texts of its own,
 * picks it from the list, and checks that the home screen and the preferences show its labels.
 */
package com.group.diamondestate.language;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.builderlandingpage.ui.activity.HomeViewActivity;
import com.group.diamondestate.utils.LanguagePreferenceManager;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Both tests read the chosen language's texts from preferences through getJSONKeyStringObject,
 * keyed by text name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageActivityTest {

    // a language without texts of its own gets the English texts
    @Test
    public void aFreshInstallChecksTheVersionThenChoosesItsLanguageOnce() throws Exception {
        // Only language 2 is listed and no "language_2" texts are seeded, so the English fallback
        // applies and "cancel" reads "Cancel".
        HomeViewActivity home = SignedInUser.landingPage("languages",
                "[{\"language_id\":\"2\",\"language_name\":\"Gujarati\",\"country_id\":\"101\"}]");

        assertEquals("standin", new LanguagePreferenceManager(home).getKeyValueString(VariableBag.MAIN_KEY));
        // The chosen language id reaches the home screen as the "languageId" string extra.
        assertEquals("2", home.getIntent().getStringExtra("languageId"));
        assertEquals("Cancel", new PreferenceManager(home).getJSONKeyStringObject("cancel"));
        // the next start finds the language and skips its screen
        assertEquals(HomeViewActivity.class.getName(),
                SignedInUser.waitForStart(SignedInUser.launch()).getComponent().getClassName());
    }

    // the second language listed shows its own labels
    @Test
    public void aSecondLanguageShowsItsOwnLabels() throws Exception {
        // language_2 supplies texts for only the "login" and "cancel" keys.
        SignedInUser.serve("languages", "[{\"language_id\":\"1\",\"language_name\":\"English\",\"country_id\":\"101\"},"
                        + "{\"language_id\":\"2\",\"language_name\":\"Gujarati\",\"country_id\":\"101\"}]",
                "language_2", "{\"login\":\"\u0AB2\u0ACB\u0A97 \u0A87\u0AA8\",\"cancel\":\"\u0AB0\u0AA6 \u0A95\u0AB0\u0ACB\"}");
        // With no language stored yet, the activity started after launch is the chooser.
        ChooseLanguageActivity language = SignedInUser.next(SignedInUser.launch());
        SignedInUser.waitFor(() -> language.lvLanguage.getCount() == 2);
        // Position 1 is the second entry, language id 2; a null view is enough for
        // performItemClick here.
        language.lvLanguage.performItemClick(null, 1, 1);
        HomeViewActivity home = SignedInUser.next(language);

        // The home login label shows language 2's seeded "login" text.
        assertEquals("\u0AB2\u0ACB\u0A97 \u0A87\u0AA8", ((TextView) home.findViewById(R.id.tvHomeLogin)).getText().toString());
        assertEquals("\u0AB0\u0AA6 \u0A95\u0AB0\u0ACB", new PreferenceManager(home).getJSONKeyStringObject("cancel"));
    }
}
