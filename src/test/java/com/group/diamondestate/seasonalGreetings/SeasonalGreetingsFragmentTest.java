/*
 * Checks, under Robolectric, that the dashboard's greetings screen lists the cards of the
 * signed-in society and that tapping one starts card creation with that card's data. Two greetings
 * are served: id 7 for society 1 with two images, and id 8 for society 2 with one. A list count of
 * 2 therefore shows that the rows are the images of greeting 7 alone, not one row per greeting.
 */
package com.group.diamondestate.seasonalGreetings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Seasonal greetings from the dashboard's bottom navigation: the society's cards listed, one opened to make. */
@RunWith(RobolectricTestRunner.class)
public class SeasonalGreetingsFragmentTest {

    @Test
    public void listsTheSocietysCardsAndOpensOne() throws Exception {
        DashBoardActivity dashboard = SignedInUser.dashboard("greetings", "[{\"greeting_id\":\"7\",\"society_id\":\"1\",\"image_array\":"
                + "[{\"main_title\":\"Diwali\",\"image_alignment\":\"left\"},{\"main_title\":\"Holi\",\"image_alignment\":\"right\"}]},"
                + "{\"greeting_id\":\"8\",\"society_id\":\"2\",\"image_array\":[{\"main_title\":\"Elsewhere\"}]}]");
        SignedInUser.click(dashboard.findViewById(R.id.navigation_shop));
        SignedInUser.waitFor(() -> dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT") instanceof SeasonalGreetingsFragment);
        SeasonalGreetingsFragment greetings = (SeasonalGreetingsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // The list fills only after the served greetings load, so the test waits for a non-zero
        // count before it asserts the exact count.
        SignedInUser.waitFor(() -> greetings.lvGreetings.getCount() > 0);
        assertEquals(2, greetings.lvGreetings.getCount());
        // Position 1 is the second image of greeting 7. The started intent must therefore carry
        // greeting id 7 and that image's entry, whose title is checked below.
        greetings.lvGreetings.performItemClick(null, 1, 1);
        Intent card = SignedInUser.waitForStart(dashboard);
        assertEquals(CreateCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("7", card.getStringExtra("greeting_id"));
        assertEquals("Holi", ((SeasonalGreeatingNewResponse.ImageArray) card.getSerializableExtra("ImageArray")).getMain_title());
    }
}
