/*
 * Supplies one pager page per penalty photo. Each page is inflated, its image is loaded with
 * Tools.displayImageBanner, and it is added to the container. destroyItem removes the page again.
 * Taps go to the listener set through setUpInterface. That listener is read at tap time, so it can
 * be set after the pages are built.
 */
package com.group.diamondestate.penalty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.PenaltyResponse;
import com.group.diamondestate.utils.Tools;

import java.util.List;

/**
 * Slider pages for a penalty's photos in a LoopingViewPager; a tap reports the position and
 * photo. The pager does the looping.
 */
public class PenaltySliderInfiniteAdapter extends PagerAdapter {

    private final Context context;
    private final List<PenaltyResponse.PenaltyImg> images;
    /**
     * Optional; while it is null, taps on a page do nothing.
     */
    private PenaltyImgClick penaltyImgClick;

    public PenaltySliderInfiniteAdapter(Context context, List<PenaltyResponse.PenaltyImg> images, boolean isInfinite) {
        this.context = context;
        this.images = images;
    }

    public void setUpInterface(PenaltyImgClick penaltyImgClick) {
        this.penaltyImgClick = penaltyImgClick;
    }

    public interface PenaltyImgClick {
        void click(int position, PenaltyResponse.PenaltyImg data);
    }

    @Override
    public int getCount() {
        // A null photo list yields zero pages instead of a crash.
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself is the key object that instantiateItem returns, so identity
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_layout, container, false);
        Tools.displayImageBanner(context, view.findViewById(R.id.imageView), images.get(position).getPenalty_photo());
        view.setOnClickListener(v -> {
            // Reports the position captured when the page was built, together with the photo at
            // that position.
            if (penaltyImgClick != null) penaltyImgClick.click(position, images.get(position));
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
