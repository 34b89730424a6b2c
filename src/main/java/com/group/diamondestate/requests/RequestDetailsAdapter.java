/*
 * Each tracking entry is bound to a row inflated from item_request_track, and the row's views are
 * looked up once per inflated view and kept in a TrackHolder. The listener given to
 * setOnClickListener receives image taps and the bottom-reached signal. The adapter keeps the
 * caller's list itself, not a copy, so later changes to that list show only after the caller
 * notifies the adapter.
 */
package com.group.diamondestate.requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.exoplayer.ExoPlayerView;
import com.group.diamondestate.networkResponce.RequestResponseDetail;
import com.group.diamondestate.utils.Tools;

import java.util.List;

/**
 * One row per entry of a request's tracking history. Binding the last row reports that the bottom
 * was reached.
 */
public class RequestDetailsAdapter extends RecyclerView.Adapter<RequestDetailsAdapter.TrackHolder> {
    private final Context context;
    private final List<RequestResponseDetail.Track> tracks;
    /**
     * Stays null until setOnClickListener is called; while it is null, the bottom-reached signal
     * is skipped.
     */
    private SetOnClickListener setOnClickListener;

    public RequestDetailsAdapter(Context context, List<RequestResponseDetail.Track> tracks) {
        this.context = context;
        this.tracks = tracks;
    }

    /**
     * For an image tap, this adapter passes the image URL and a null player view to onImageClick.
     */
    public interface SetOnClickListener {
        void onImageClick(String url, ExoPlayerView exoPlayerView);

        void isPlaying(RequestResponseDetail.Track track, int pos, ExoPlayerView exoPlayerView);

        void onClick(boolean isBottomReached);
    }

    public void setOnClickListener(SetOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    @NonNull
    @Override
    public TrackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrackHolder(LayoutInflater.from(context).inflate(R.layout.item_request_track, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrackHolder holder, int position) {
        // Runs on every bind of the last position, so scrolling away and back reports the bottom
        // again. For example, with 5 tracks it fires when position 4 is bound, and with 1 track it
        // fires on the first bind.
        if (setOnClickListener != null && position == tracks.size() - 1) {
            setOnClickListener.onClick(true);
        }
        RequestResponseDetail.Track track = tracks.get(position);
        holder.tvStatus.setText(track.getRequestStatusView());
        holder.tvMsg.setText(track.getRequestTrackMsg());
        holder.tvDate.setText(track.getRequestTrackDateTime());
        // A null image URL and an empty one both count as no image.
        boolean hasImage = track.getRequestTrackImg() != null && !track.getRequestTrackImg().isEmpty();
        // Visibility is set on every bind because holders are reused, so a row with no image never
        // keeps the picture of an earlier entry.
        holder.ivPhoto.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            Tools.displayImage(context, holder.ivPhoto, track.getRequestTrackImg());
            // The lambda captures this bind's track, so a reused holder gets a new listener
            // whenever its new entry has an image.
            holder.ivPhoto.setOnClickListener(v -> setOnClickListener.onImageClick(track.getRequestTrackImg(), null));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return tracks == null ? 0 : tracks.size();
    }

    public static class TrackHolder extends RecyclerView.ViewHolder {
        final TextView tvStatus, tvMsg, tvDate;
        final ImageView ivPhoto;

        public TrackHolder(@NonNull View itemView) {
            super(itemView);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvMsg = itemView.findViewById(R.id.tvMsg);
            tvDate = itemView.findViewById(R.id.tvDate);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
        }
    }
}
