/*
 * Turns a list of slider entries into ViewPager pages, one per entry. Each page inflates
 * custom_layout, loads the entry's banner image into its ImageView, and sends taps with the page
 * position and entry to the PagerClickInterface. Each page view also serves as the key object:
 * instantiateItem adds it to the pager and returns it, isViewFromObject matches by identity, and
 * destroyItem removes that same view. setUpInterface must be called before a page can be tapped,
 * because the click is passed on without a null check.
 */
package com.group.diamondestate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.group.diamondestate.R;
import com.group.diamondestate.networkResponce.HomeMenuResponse;
import com.group.diamondestate.utils.OnSingleClickListener;
import com.group.diamondestate.utils.Tools;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Kept as given, not copied; getCount reads its size on each call.
     */
    private final List<HomeMenuResponse.Slider> sliderResponce;
    private PagerClickInterface pagerClickInterface;

    public void setUpInterface(PagerClickInterface pagerClickInterface) {
        this.pagerClickInterface = pagerClickInterface;
    }

    public interface PagerClickInterface {
        void click(int position, HomeMenuResponse.Slider data);
    }

    public ViewPagerAdapter(Context context, List<HomeMenuResponse.Slider> sliderResponce) {
        this.context = context;
        this.sliderResponce = sliderResponce;
    }

    @Override
    public int getCount() {
        return sliderResponce.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so an identity check is enough to match
        // page and key.
        return view == object;
    }

    @Override
    public @NonNull Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the view gets attached to the pager a few lines below.
        View view = inflater.inflate(R.layout.custom_layout, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        Tools.displayImageBanner(context, imageView, sliderResponce.get(position).getSliderImageName());
        view.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                pagerClickInterface.click(position, sliderResponce.get(position));
            }
        });
        // The cast requires that this adapter is only ever used with a ViewPager.
        ViewPager vp = (ViewPager) container;
        vp.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        // Removes the view that instantiateItem returned for this position.
        vp.removeView(view);
    }
}
