/*
 * Pages through chat images in a classic ViewPager, inflating one full-size image view per
 * position. The images come from a list of ChatImageHelper entries, and each page's back button is
 * hidden. instantiateItem adds the page view to the container and returns that same view as the
 * page key. isViewFromObject matches by identity, and destroyItem removes the view.
 */
package com.group.diamondestate.chat.adaptor;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.group.diamondestate.R;
import com.group.diamondestate.utils.Tools;
import com.group.diamondestate.utils.TouchImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyCustomPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<ChatImageHelper> images;
    private final LayoutInflater layoutInflater;

    public MyCustomPagerAdapter(Context context, List<ChatImageHelper> images) {
        this.context = context;
        this.images = images;
        // The inflater is fetched once here and reused by every instantiateItem call.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    public List<ChatImageHelper> getData() {
        // Returns the adapter's own list, not a copy. Changing it without notifyDataSetChanged
        // leaves getCount out of step with the pages on screen.
        return images;
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        View itemView = layoutInflater.inflate(R.layout.fragment_image_view, container, false);
        TouchImageView imageView = (TouchImageView) itemView.findViewById(R.id.iv_post_img);
        ImageView ivBack = (ImageView) itemView.findViewById(R.id.ivBack);
        // The layout's back button is hidden on every page.
        ivBack.setVisibility(View.GONE);
        Tools.log("####", "instantiateItem: " + images.get(position));

        // The image path is parsed as a Uri and turned back into a string before being given to
        // Tools.displayImage.
        String img = Uri.parse(images.get(position).getImgPath()).toString();
        Tools.displayImage(context, imageView, img);
        // The page must be added to the container here, and the returned object must be this same
        // view, for isViewFromObject to match it.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NotNull Object object) {
        // The cast requires fragment_image_view's root to be a RelativeLayout. Any other root type
        // throws ClassCastException when a page is destroyed.
        container.removeView((RelativeLayout) object);
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        // The page key is the view itself, so a reference comparison is enough to match them.
        return (view == object);
    }
}
