/*
 * Shows one row per note from a list supplied from outside, with localized labels on the edit,
 * delete and share actions. Each bind sets fresh click listeners. A listener passes the holder's
 * current adapter position and the note captured at bind time to the callback set through
 * setUpInterFace. Clicks that arrive before a callback is set do nothing.
 */
package com.group.diamondestate.mynote;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.NotesResponse;
import com.group.diamondestate.utils.PreferenceManager;

import java.util.List;

/**
 * One row per note: title, description and date, with edit, delete and share actions. A tap on
 * the row views the note. Each action reports the row position and the note.
 */
public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteHolder> {

    /**
     * The list is kept by reference, so the caller must notify the adapter after changing it.
     */
    private final List<NotesResponse.NotesItem> notes;
    /**
     * May stay null; every click handler checks for it before calling.
     */
    private RecyclerOnclickInterFace recyclerOnclickInterFace;

    public NotesAdapter(List<NotesResponse.NotesItem> notes) {
        this.notes = notes;
    }

    public void setUpInterFace(RecyclerOnclickInterFace recyclerOnclickInterFace) {
        this.recyclerOnclickInterFace = recyclerOnclickInterFace;
    }

    public interface RecyclerOnclickInterFace {
        void onDeleteClick(int getItemPosition, NotesResponse.NotesItem notesItem);

        void onViewClick(int getItemPosition, NotesResponse.NotesItem notesItem);

        void onEditClick(int getItemPosition, NotesResponse.NotesItem notesItem);

        void onShareClick(int getItemPosition, NotesResponse.NotesItem notesItem);
    }

    @NonNull
    @Override
    public NoteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoteHolder holder, int position) {
        NotesResponse.NotesItem note = notes.get(position);
        // A new PreferenceManager is created on each bind, only to read the three action labels.
        PreferenceManager preferenceManager = new PreferenceManager(holder.itemView.getContext());
        holder.tvNoteTitle.setText(note.getNoteTitle());
        holder.tvNoteDescription.setText(note.getNoteDescription());
        holder.tvNoteDate.setText(note.getCreatedDate());
        holder.tvNoteEdit.setText(preferenceManager.getJSONKeyStringObject("edit"));
        holder.tvNoteDelete.setText(preferenceManager.getJSONKeyStringObject("delete"));
        holder.tvNoteShare.setText(preferenceManager.getJSONKeyStringObject("share"));
        // Listeners are replaced on every bind, because recycled holders would otherwise report an
        // earlier note.
        holder.itemView.setOnClickListener(v -> {
            // getAdapterPosition can be -1 if the row was removed while a layout is still pending,
            // so callers should not use it as an index without checking.
            if (recyclerOnclickInterFace != null) recyclerOnclickInterFace.onViewClick(holder.getAdapterPosition(), note);
        });
        holder.tvNoteEdit.setOnClickListener(v -> {
            if (recyclerOnclickInterFace != null) recyclerOnclickInterFace.onEditClick(holder.getAdapterPosition(), note);
        });
        holder.tvNoteDelete.setOnClickListener(v -> {
            if (recyclerOnclickInterFace != null) recyclerOnclickInterFace.onDeleteClick(holder.getAdapterPosition(), note);
        });
        holder.tvNoteShare.setOnClickListener(v -> {
            if (recyclerOnclickInterFace != null) recyclerOnclickInterFace.onShareClick(holder.getAdapterPosition(), note);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return notes == null ? 0 : notes.size();
    }

    /**
     * Looks up each row's views once, so binding only sets text and listeners.
     */
    public static class NoteHolder extends RecyclerView.ViewHolder {
        public TextView tvNoteTitle, tvNoteDescription, tvNoteDate, tvNoteEdit, tvNoteDelete, tvNoteShare;

        public NoteHolder(@NonNull View itemView) {
            super(itemView);
            tvNoteTitle = itemView.findViewById(R.id.tvNoteTitle);
            tvNoteDescription = itemView.findViewById(R.id.tvNoteDescription);
            tvNoteDate = itemView.findViewById(R.id.tvNoteDate);
            tvNoteEdit = itemView.findViewById(R.id.tvNoteEdit);
            tvNoteDelete = itemView.findViewById(R.id.tvNoteDelete);
            tvNoteShare = itemView.findViewById(R.id.tvNoteShare);
        }
    }
}
