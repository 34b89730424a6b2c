/*
 * PagerAdapter that builds one custom_layout page per Slider and loads its banner with
 * Tools.displayImageBanner. instantiateItem adds the page to the container and returns the view
 * itself as the page key. isViewFromObject then matches by identity, and destroyItem removes that
 * same view. Taps go to the SliderClickInterface set through setUpInterface.
 */
package com.group.diamondestate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;

import java.util.List;

/**
 * Slider pages for a LoopingViewPager: one banner image per slider entry; a tap reports the
 * position and entry. The pager itself does the looping (isInfinite is what callers ask of it).
 */
public class ImageSliderInfiniteAdapter extends PagerAdapter {

    private final Context context;
    private final List<HomeMenuResponse.Slider> sliders;
    private SliderClickInterface sliderClickInterface;

    public ImageSliderInfiniteAdapter(Context context, List<HomeMenuResponse.Slider> sliders, boolean isInfinite) {
        this.context = context;
        this.sliders = sliders;
    }

    public void setUpInterface(SliderClickInterface sliderClickInterface) {
        this.sliderClickInterface = sliderClickInterface;
    }

    public interface SliderClickInterface {
        void click(int position, HomeMenuResponse.Slider slider);
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the view itself, so identity is the whole test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_layout, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);
        Tools.displayImageBanner(context, imageView, sliders.get(position).getSliderImageName());
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Uses the position captured when the page was built; setUpInterface must have
                // been called before the first tap.
                sliderClickInterface.click(position, sliders.get(position));
            }
        });
        // The page has to be attached to the container here, as the PagerAdapter contract
        // requires, before it is returned as the key.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }
}
