/*
 * Builds a list of image URLs from one of two serialized extras, then shows it in a ViewPager2.
 * The pager's adapter, defined inline, makes one full-size ImageView per page. Page index equals
 * list index, so "pos" picks the starting photo directly.
 */
package com.group.diamondestate.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.group.diamondestate.R;
import com.group.diamondestate.baseclass.BaseActivityClass;
import com.group.diamondestate.networkResponce.EventDetailsDataResponse;
import com.group.diamondestate.networkResponce.NewsFeedResponse;
import com.group.diamondestate.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photos to swipe through. With "isGallery" true the photos are the gallery list
 * "galleries" and "pos" is the one shown first; otherwise they are the post images "images".
 */
public class GalleryViewActivity extends BaseActivityClass {

    @Override
    public int getContentView() {
        return R.layout.activity_gallery_view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Stays empty when the chosen extra is missing, and the pager then has no pages.
        List<String> urls = new ArrayList<>();
        // The flag alone decides which extra is read; the other extra is ignored even if present.
        // A missing flag counts as false, which means post images.
        if (intent.getBooleanExtra("isGallery", false)) {
            List<EventDetailsDataResponse.Gallery> galleries = (List<EventDetailsDataResponse.Gallery>) intent.getSerializableExtra("galleries");
            if (galleries != null) for (EventDetailsDataResponse.Gallery g : galleries) urls.add(g.getGalleryPhoto());
        } else {
            List<NewsFeedResponse.FeedImg> images = (List<NewsFeedResponse.FeedImg>) intent.getSerializableExtra("images");
            if (images != null) for (NewsFeedResponse.FeedImg img : images) urls.add(img.getFeedImg());
        }
        findViewById(R.id.imgBackExtra).setOnClickListener(v -> finish());
        ViewPager2 viewPager = findViewById(R.id.viewPagerGallery);
        // The adapter reads the urls list captured from this method. The list is not changed after
        // this point, so the item count it reports stays valid.
        viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // There is no XML layout: the holder's item view is the ImageView itself, so
                // onBindViewHolder can cast itemView directly. ViewPager2 requires pages to fill
                // the pager, hence MATCH_PARENT in both directions.
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Tools.displayImageOriginal(GalleryViewActivity.this, (ImageView) holder.itemView, urls.get(position));
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        // Set after the adapter so the page count is known. ViewPager2 clamps an index past the
        // last page and ignores the call when there are no pages. Passing false jumps without the
        // scroll animation.
        viewPager.setCurrentItem(intent.getIntExtra("pos", 0), false);
    }
}
