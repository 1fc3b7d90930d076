/*
 * Loads images bundled under the "images" assets folder, using the last path segment of a URL as
 * the file name. When that asset cannot be opened, it falls back to ImageDownloaderManager with
 * the full URL. The public methods differ only in where the image goes: an ImageView, an ImageView
 * with a default placeholder drawable, or a Glide SimpleTarget.
 */
package com.garvonor.shearedAssets;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.garvonor.baseviews.utils.ImageDownloaderManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetsSupplier {
    public static final String IMAGES_PATH_IN_ASSETS = "images";

    /**
     * An IOException from setAssetInImage, such as when no asset has that file name, hands the
     * same URL to the network loader instead.
     */
    public static void setAssetInImageWithNetworkFallback(Context context, ImageView imageView, String imageUrl) {
        try {
            setAssetInImage(context, imageView, imageUrl);
        } catch (IOException e) {
            ImageDownloaderManager.loadImage(imageView, context, imageUrl);
        }
    }

    public static void setAssetInImageWithNetworkFallbackAndPlaceholder(Context context, ImageView imageView, String imageUrl) {
        try {
            setAssetInImage(context, imageView, imageUrl);
        } catch (IOException e) {
            // This is the same fallback, with R.drawable.default_icon passed along as the
            // placeholder.
            ImageDownloaderManager.loadImage(imageView, context, imageUrl, R.drawable.default_icon);
        }
    }

    public static void injectAssetAsync(Context context, String imageURL, SimpleTarget<Bitmap> simpleTarget) {
        String localName = imageURL.substring(imageURL.lastIndexOf("/"));
        String assetPath = IMAGES_PATH_IN_ASSETS + localName;
        try {
            AssetManager assets = context.getAssets();
            assets.open(assetPath);
            InputStream ims = assets.open(assetPath);
            Bitmap image = BitmapFactory.decodeStream(ims);
            // The decoded asset goes straight to the target, with null as the second argument.
            simpleTarget.onResourceReady(image, null);
        } catch (IOException ignored) {
            ImageDownloaderManager.loadImageToBitmapTarget(simpleTarget, context ,imageURL);

        }
    }

    private static void setAssetInImage(Context context, ImageView imageView, String imageUrl) throws IOException {
        String localName = imageUrl.substring(imageUrl.lastIndexOf("/"));
        String assetPath = IMAGES_PATH_IN_ASSETS + localName;
        AssetManager assets = context.getAssets();
        InputStream ims = assets.open(assetPath);
        Bitmap image = BitmapFactory.decodeStream(ims);
        imageView.setImageBitmap(image);
    }
}
