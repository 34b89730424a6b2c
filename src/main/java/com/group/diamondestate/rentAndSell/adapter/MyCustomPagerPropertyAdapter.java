/*
 * Pages through a property's images in a ViewPager, one property_img_item view per image, and
 * opens GalleryViewActivity with the whole image list when a page's image is tapped.
 * instantiateItem builds and attaches a page and returns the view itself as that page's key.
 * isViewFromObject compares that key by identity, and destroyItem removes it from the container.
 */
package com.group.diamondestate.rentAndSell.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.group.diamondestate.R;
import com.group.diamondestate.gallery.GalleryViewActivity;
import com.group.diamondestate.networkResponce.NewsFeedResponse;
import com.group.diamondestate.utils.Tools;

import java.io.Serializable;
import java.util.List;

public class MyCustomPagerPropertyAdapter extends PagerAdapter {
    public Context context;
    /**
     * Sent to the gallery through a Serializable cast, so the list passed in must be serializable,
     * such as the ArrayList that BuyNewPropertyAdapter builds.
     */
    private final List<NewsFeedResponse.FeedImg> images;
    private final LayoutInflater layoutInflater;

    public MyCustomPagerPropertyAdapter(Context ctx, List<NewsFeedResponse.FeedImg> list) {
        this.context = ctx;
        this.images = list;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object obj) {
        return v == obj;
    }

    @SuppressLint({"InflateParams"})
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated with attachToRoot false and added by hand below, so that the same view can be
        // returned as the page key.
        View view = layoutInflater.inflate(R.layout.property_img_item, container, false);
        ImageView img = view.findViewById(R.id.iv_post_img);
        Tools.displayImageBanner(context, img, images.get(position).getFeedImg());
        container.addView(view);

        img.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putBoolean("isGallery", false);
            // The gallery gets the whole list rather than the tapped position, with isGallery set
            // to false.
            args.putSerializable("images", (Serializable) images);
            Intent intent = new Intent(context, GalleryViewActivity.class);
            intent.putExtras(args);
            context.startActivity(intent);

        });
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned as this page's key.
        container.removeView((CardView) object);
    }
}
