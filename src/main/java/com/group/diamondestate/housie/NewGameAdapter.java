/*
 * Binds each game to Android's built-in two-line list item. The first line shows the room id; the
 * second shows the stored "ongoing_game" text, or nothing for a finished game. The list is held by
 * reference, so changes the caller makes show after the caller notifies the adapter.
 */
package com.group.diamondestate.housie;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.HousieGameInfoResponse;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.List;

/**
 * One row per housie game: its room and whether it is still running. A tap on a running game
 * opens its tickets (TicketViewActivity, extra "game_data").
 */
public class NewGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<HousieGameInfoResponse.Game> games;
    private final Context context;
    private final PreferenceManager preferenceManager;

    public NewGameAdapter(List<HousieGameInfoResponse.Game> games, Context context) {
        this.games = games;
        this.context = context;
        preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses a built-in layout, so the holder has no fields. The views are looked up by the
        // framework ids text1 and text2 on each bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HousieGameInfoResponse.Game game = games.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(game.getRoomId());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(game.getGame_over() ? "" : preferenceManager.getJSONKeyStringObject("ongoing_game"));
        // Set on every bind, replacing the listener from the holder's previous item. Taps on a
        // finished game do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (!game.getGame_over()) {
                context.startActivity(new Intent(context, TicketViewActivity.class).putExtra("game_data", game));
            }
        });
    }

    @Override
    public int getItemCount() {
        return games.size();
    }
}
