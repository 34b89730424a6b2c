/*
 * Tests the housie games screen, reached from the entertainment sub-menu with seeded games. open()
 * seeds three games, two of them in society 1, taps the first menu tile and waits for two rows.
 * The tests tap a game to start TicketViewActivity with the game as the serializable "game_data"
 * extra, and they open the winner history. They also check the resume prompt shown when a ticket
 * is remembered: confirming reopens that ticket, and the neutral button clears the remembered room
 * and ticket flag in preferences.
 */
package com.group.diamondestate.housie;

import static com.group.diamondestate.SignedInUser.click;
import static com.group.diamondestate.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import com.group.diamondestate.R;
import com.group.diamondestate.SignedInUser;
import com.group.diamondestate.entertainment.EntertainmentFragment;
import com.group.diamondestate.entertainment.EntertainmentFragmentTest;
import com.group.diamondestate.utils.PreferenceManager;
import com.group.diamondestate.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Housie games, opened from the entertainment sub-menu. */
@RunWith(RobolectricTestRunner.class)
public class HosieInfoPageActivityTest {

    /**
     * Returns the games screen once both society-1 games are listed. It goes through the
     * entertainment menu each time, so a second call, as in the resume test, opens a fresh menu
     * and games screen.
     */
    static HosieInfoPageActivity open() throws Exception {
        EntertainmentFragment menu = EntertainmentFragmentTest.open("appmenu", EntertainmentFragmentTest.TILE,
                "games", "[{\"society_id\":\"1\",\"room_id\":\"5\",\"game_over\":false},{\"society_id\":\"1\",\"room_id\":\"4\",\"game_over\":true},"
                        + "{\"society_id\":\"2\",\"room_id\":\"6\"}]");
        click(menu.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        HosieInfoPageActivity games = SignedInUser.next(menu.requireActivity());
        waitFor(() -> games.recy_game.getChildCount() == 2);
        return games;
    }

    // the society's games; a running game opens its tickets; history opens the winners
    @Test
    public void theSocietysGamesOpenTheirTicketsAndHistory() throws Exception {
        HosieInfoPageActivity games = open();

        assertEquals(2, games.recy_game.getAdapter().getItemCount());
        // Row 0 is room 5, the game that is not over; tapping it starts the ticket screen.
        click(games.recy_game.findViewHolderForAdapterPosition(0).itemView);
        // waitForStart only captures the intent, so the ticket screen is checked through its
        // extras and is never built.
        Intent ticket = SignedInUser.waitForStart(games);
        assertEquals(TicketViewActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals("5", ((com.group.diamondestate.networkResponce.HousieGameInfoResponse.Game) ticket.getSerializableExtra("game_data")).getRoomId());
        // Buttonhistory2 starts WinnerHistory.
        click(games.Buttonhistory2);
        assertEquals(WinnerHistory.class.getName(), SignedInUser.waitForStart(games).getComponent().getClassName());
    }

    // a game whose ticket was taken is offered to resume when housie is opened again; "yes" opens its ticket
    @Test
    public void aGameWhoseTicketWasTakenIsOfferedToResume() throws Exception {
        HosieInfoPageActivity games = open();
        // Taking room 5's ticket and then finishing its screen leaves the game remembered, so the
        // second open shows the resume dialog.
        click(games.recy_game.findViewHolderForAdapterPosition(0).itemView);
        SignedInUser.<TicketViewActivity>next(games).finish();

        HosieInfoPageActivity again = open();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // fincasysDialogConfirm is the "yes" choice, and it starts room 5's ticket again.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fincasysDialogConfirm));
        Intent ticket = SignedInUser.waitForStart(again);
        assertEquals(TicketViewActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals("5", ((com.group.diamondestate.networkResponce.HousieGameInfoResponse.Game) ticket.getSerializableExtra("game_data")).getRoomId());
    }

    // A game whose tickets were generated offers to resume; "quit" forgets it
    @Test
    public void quittingTheOngoingGameForgetsIt() throws Exception {
        SignedInUser.serve();
        PreferenceManager preferences = new PreferenceManager(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        // Writing ROOM_ID "5" and TicketGenerate true directly gives the remembered state that the
        // previous test reached by taking a ticket.
        preferences.setKeyValueString(VariableBag.ROOM_ID, "5");
        preferences.setKeyValueBoolean("TicketGenerate", true);
        open();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        // fincasysDialogNeutral is the "quit" choice; afterwards TicketGenerate is false and
        // ROOM_ID is "0".
        click(dialog.findViewById(R.id.fincasysDialogNeutral));
        assertFalse(preferences.getKeyValueBoolean("TicketGenerate"));
        assertEquals("0", preferences.getKeyValueString(VariableBag.ROOM_ID));
    }
}
