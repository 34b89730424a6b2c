/*
 * Supplies Glide-backed image loading to a scrolling gallery through its MediaLoader interface,
 * for one URL per instance. The gallery calls loadThumbnail for the small preview and loadMedia
 * for the full image, and each call tells the gallery through SuccessCallback only when Glide
 * delivers the drawable. Thumbnails use the options prepared in the constructor, while full images
 * use empty options.
 */
package com.group.diamondestate.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.group.diamondestate.R;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public class GlideImageLoader implements MediaLoader {
    private final String url;
    /**
     * Options built once per instance and used only for thumbnails: a placeholder image, plus a
     * fixed pixel size when the three-argument constructor was used.
     */
    private final RequestOptions requestOptions;
    private int width;
    private int height;

    public GlideImageLoader(String url) {
        this.url = url;
        this.requestOptions = new RequestOptions().placeholder(R.drawable.banner_placeholder);
    }

    /**
     * override(width, height) makes Glide decode the thumbnail at this exact size, for example 100
     * by 100 pixels, and the placeholder is the logo rather than the banner image.
     */
    public GlideImageLoader(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.requestOptions = new RequestOptions().placeholder(R.drawable.logo)
                .override(width, height);
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, final SuccessCallback callback) {
        // A fresh, empty options object, so the full image gets no placeholder and no size
        // override.
        RequestOptions requestOptions = new RequestOptions();
        Glide.with(context).
                applyDefaultRequestOptions(requestOptions).
                load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide carry on with its normal failure handling on the
                // target; the gallery's callback is not invoked on failure.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false after notifying the gallery still lets Glide place the drawable
                // into the ImageView itself.
                callback.onSuccess();
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnailView, final SuccessCallback callback) {
        Glide.with(context)
                .applyDefaultRequestOptions(this.requestOptions)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onSuccess();
                        return false;
                    }
                })
                .into(thumbnailView);
    }

    /**
     * Always reports an image, never video, to the gallery.
     */
    public boolean isImage() {
        return true;
    }
}
