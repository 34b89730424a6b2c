package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the housie games.
 */
public class HousieGameInfoResponse extends CommonResponse {

    @SerializedName("game")
    @Expose
    private List<Game> game;

    public List<Game> getGame() {
        return game;
    }

    /**
     * One game. Serializable, as it is passed as the "game_data" extra.
     */
    public static class Game implements Serializable {

        @SerializedName("game_over")
        @Expose
        private boolean game_over;

        @SerializedName("room_id")
        @Expose
        private String roomId;

        public boolean getGame_over() {
            return game_over;
        }

        public String getRoomId() {
            return roomId;
        }
    }
}
