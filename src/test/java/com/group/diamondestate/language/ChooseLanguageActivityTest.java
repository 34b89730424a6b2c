package com.group.diamondestate.language;

import static org.junit.Assert.assertEquals;

import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.builderlandingpage.ui.activity.HomeViewActivity;
import com.group.diamondestate.utils.LanguagePreferenceManager;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageActivityTest {

    @Test
    public void aFreshInstallChecksTheVersionThenChoosesItsLanguageOnce() throws Exception {
        HomeViewActivity home = SignedInUser.landingPage("languages",
                "[{\"language_id\":\"2\",\"language_name\":\"Gujarati\",\"country_id\":\"101\"}]");

        assertEquals("standin", new LanguagePreferenceManager(home).getKeyValueString(VariableBag.MAIN_KEY));
        assertEquals("2", home.getIntent().getStringExtra("languageId"));
        assertEquals("Cancel", new PreferenceManager(home).getJSONKeyStringObject("cancel"));
        // the next start finds the language and skips its screen
        assertEquals(HomeViewActivity.class.getName(),
                SignedInUser.waitForStart(SignedInUser.launch()).getComponent().getClassName());
    }
}
