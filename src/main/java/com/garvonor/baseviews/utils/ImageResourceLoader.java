/*
 * Builds a Picasso request for an ImageResource, preferring the resource id, then the Uri, then a
 * fixed color resource as a fallback. The caller still picks the target, for example by calling
 * into() on the returned RequestCreator.
 */
package com.garvonor.baseviews.utils;

import android.content.Context;

import com.garvonor.baseviews.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ImageResourceLoader {

    /**
     * Loaded like any drawable resource when the ImageResource has neither source.
     */
    private static int defaultColorResource = R.color.app_middle_color;

    public static RequestCreator getRequestCreator(final Context context, final ImageResource imageResource) {
        if (imageResource.hasResourceID()) {
            return Picasso.with(context).load(imageResource.getResourceId());
        } else if (imageResource.hasUri()) {
            return Picasso.with(context).load(imageResource.getUri());
        } else {
            return Picasso.with(context).load(defaultColorResource);
        }
    }
}
