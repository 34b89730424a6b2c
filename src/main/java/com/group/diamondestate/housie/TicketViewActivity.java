package com.group.diamondestate.housie;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.HousieGameInfoResponse;
import com.group.diamondestate.utils.VariableBag;

/**
 * The tickets of one housie game (extra "game_data"). For now it shows the game's room only. Taking the
 * ticket records the game's room (VariableBag.ROOM_ID) and "TicketGenerate", so HosieInfoPageActivity
 * offers to resume the game while it runs.
 */
public class TicketViewActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.layout_plain_screen;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        HousieGameInfoResponse.Game game = (HousieGameInfoResponse.Game) intent.getSerializableExtra("game_data");
        ((TextView) findViewById(R.id.tvPlainTitle)).setText(preferenceManager.getJSONKeyStringObject("ongoing_game"));
        if (game == null) return;
        ((TextView) findViewById(R.id.tvPlainDetail)).setText(game.getRoomId());
        preferenceManager.setKeyValueString(VariableBag.ROOM_ID, game.getRoomId());
        preferenceManager.setKeyValueBoolean("TicketGenerate", true);
    }
}
