/*
 * Shows a list of gallery photos as image tiles. Each photo is loaded with Tools.displayImage, and
 * a tap on a tile reports that tile's position to the GalleryItem listener set through
 * setUpInterface.
 */
package com.group.diamondestate.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.EventDetailsDataResponse;
import com.group.diamondestate.utils.Tools;

import java.util.List;

public class NewGalleryImagesAdapter extends RecyclerView.Adapter<NewGalleryImagesAdapter.OriginalViewHolder> {


    /**
     * The list is kept by reference, so getItemCount always reports its current size.
     */
    private final List<EventDetailsDataResponse.Gallery> items;
    private final Context context;
    /**
     * Must be set through setUpInterface before any tile is tapped, because the click handler
     * calls it without a null check.
     */
    private GalleryItem galleryItem;

    public NewGalleryImagesAdapter(List<EventDetailsDataResponse.Gallery> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setUpInterface(GalleryItem galleryItem) {
        this.galleryItem = galleryItem;
    }

    @NonNull
    @Override
    public OriginalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_gallery_images, parent, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OriginalViewHolder holder, int position) {

        EventDetailsDataResponse.Gallery obj = items.get(position);


        Tools.displayImage(context, holder.image, obj.getGalleryPhoto());
        // The position is captured when the tile is bound and is passed back as an index into the
        // adapter's items list.
        holder.image.setOnClickListener(view -> galleryItem.onImageClick(position));


    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Finds the ImageView once, when the holder is created, so binding does not search the view
     * tree again.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public OriginalViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
        }

    }

    /**
     * Implemented by the screen that owns this adapter to react when a photo is tapped.
     */
    public interface GalleryItem {
        void onImageClick(int position);
    }

}
