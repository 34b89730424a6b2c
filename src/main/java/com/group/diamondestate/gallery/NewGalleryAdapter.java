/*
 * Holds two lists: events, a private copy of the albums passed to the constructor or updateData,
 * and shown, the part the RecyclerView displays. Both refer to the same list until search builds a
 * filtered one. Each bound row gets its own NewGalleryImagesAdapter over the event's photos, laid
 * out in a three-column grid. That adapter's tap callback starts GalleryViewActivity with the
 * photos, the gallery flag and the tapped position.
 */
package com.group.diamondestate.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.EventDetailsDataResponse;
import com.group.diamondestate.networkResponce.GalleryResponse;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One row per event album: the event's title over a grid of its photos. A photo tap opens
 * GalleryViewActivity at that photo. search keeps the albums of one month ("MMM yyyy", taken from
 * the first photo's upload date); an empty month shows them all.
 */
public class NewGalleryAdapter extends RecyclerView.Adapter<NewGalleryAdapter.AlbumHolder> {

    private final Activity activity;
    /**
     * A copy of the list, so later changes to the caller's list do not reach the adapter.
     */
    private List<GalleryResponse.Event> events;
    /**
     * Either the same object as events or a new filtered list from search. getItemCount and
     * onBindViewHolder read only this list.
     */
    private List<GalleryResponse.Event> shown;

    public NewGalleryAdapter(Activity activity, List<GalleryResponse.Event> events) {
        this.activity = activity;
        this.events = new ArrayList<>(events);
        this.shown = this.events;
    }

    /**
     * Replaces the albums and drops any search filter, since shown is reset to the full list.
     */
    public void updateData(List<GalleryResponse.Event> events) {
        this.events = new ArrayList<>(events);
        this.shown = this.events;
        notifyDataSetChanged();
    }

    /**
     * Filters from events, not from the current shown list, so each search starts over from all
     * albums. It then shows either the no-data layout or the list, never both. The match ignores
     * case and surrounding spaces. A null monthName throws at trim.
     */
    public void search(String monthName, LinearLayout linLayNoData, RecyclerView recyclerView) {
        String month = monthName.trim();
        shown = new ArrayList<>();
        for (GalleryResponse.Event event : events) {
            if (month.isEmpty() || month.equalsIgnoreCase(monthOf(event))) shown.add(event);
        }
        notifyDataSetChanged();
        linLayNoData.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Parses the first photo's upload date as year-month-day and formats it as a short month name
     * and year. Any failure, such as no photos or a null or unparsable date, gives the empty
     * string, which matches only an empty search. The output uses the device's default locale, so
     * the typed month must be in that language to match.
     */
    private static String monthOf(GalleryResponse.Event event) {
        try {
            return new SimpleDateFormat("MMM yyyy").format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                    .parse(event.getGallery().get(0).getUploadDate()));
        } catch (Exception e) {
            return "";
        }
    }

    @NonNull
    @Override
    public AlbumHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumHolder holder, int position) {
        GalleryResponse.Event event = shown.get(position);
        List<EventDetailsDataResponse.Gallery> galleries = event.getGallery();
        holder.tvEventTitle.setText(event.getEventTitle());
        // A fresh images adapter on each bind. The tap lambda captures this row's galleries, so a
        // recycled holder opens the photos of the album it now shows.
        NewGalleryImagesAdapter imagesAdapter = new NewGalleryImagesAdapter(galleries, activity);
        imagesAdapter.setUpInterface(pos -> {
            Intent intent = new Intent(activity, GalleryViewActivity.class);
            // Copied into an ArrayList, which is Serializable, so GalleryViewActivity can read the
            // extra back as a list.
            intent.putExtra("galleries", (Serializable) new ArrayList<>(galleries));
            intent.putExtra("isGallery", true);
            intent.putExtra("pos", pos);
            activity.startActivity(intent);
        });
        holder.recyImages.setAdapter(imagesAdapter);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static class AlbumHolder extends RecyclerView.ViewHolder {
        public TextView tvEventTitle;
        public RecyclerView recyImages;

        public AlbumHolder(@NonNull View itemView) {
            super(itemView);
            tvEventTitle = itemView.findViewById(R.id.tvEventTitle);
            recyImages = itemView.findViewById(R.id.recyImages);
            // Set once per holder; holders are reused, so each bind only swaps the adapter.
            recyImages.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        }
    }
}
