/*
 * Static wrappers around Glide that start an asynchronous load from a URL or a drawable resource
 * into an ImageView or a custom target. Each call builds its request through Glide.with on the
 * given context, so results arrive later, not as return values. getBitmapFromImageView reads the
 * bitmap back once a load has finished.
 */
package com.garvonor.baseviews.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;

public class ImageDownloaderManager {

    public static void loadImage(final ImageView imageView, Context context, String imageUrl) {
        Glide.with(context)
                .load(imageUrl)
                .into(imageView);
    }

    public static void loadImage(final ImageView imageView, Context context, String imageUrl, int placeHolderResource) {
        Glide.with(context)
                .load(imageUrl)
                .placeholder(placeHolderResource)
                .into(imageView);
    }

    /**
     * asGif decodes the URL as an animated GIF. SOURCE caching stores the downloaded original on
     * disk rather than transformed results.
     */
    public static void loadGif(ImageView imageViewToFill, Context context, String imageUrl) {
        Glide.with(context)
                .load(imageUrl)
                .asGif()
                .crossFade().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageViewToFill);
    }

    public static void loadGifIntoTarget(SimpleTarget<GifDrawable> simpleTarget, Context context, String imageUrl) {
        Glide.with(context)
                .load(imageUrl)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(simpleTarget);
    }

    public static void loadImageFromResources(ImageView imageView, Context context, int resource) {
        Glide.with(context)
                .load(resource)
                .into(imageView);
    }

    /**
     * Glide reads the target's size when decoding, and the bitmap is delivered through the
     * target's callbacks.
     */
    public static void loadImageToBitmapTarget(SimpleTarget<Bitmap> simpleTarget, Context context, String imageUrl) {
        Glide.with(context)
                .load(imageUrl)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(simpleTarget);
    }

    /**
     * Returns null for a missing view or a view with no drawable. Otherwise the drawable must be a
     * GlideBitmapDrawable, so any other drawable type, such as a GIF, fails the cast.
     */
    @Nullable
    public static Bitmap getBitmapFromImageView(ImageView imageView) {
        if (imageView == null || imageView.getDrawable() == null) {
            return null;
        }

        return ((GlideBitmapDrawable) imageView.getDrawable()).getBitmap();
    }
}
