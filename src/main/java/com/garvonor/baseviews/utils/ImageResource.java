/*
 * Holds one image source, either a drawable resource id or a Uri, chosen by the constructor; the
 * other stays absent. Callers check hasResourceID or hasUri first, because each getter calls
 * Optional.get, which throws when the value is absent.
 */
package com.garvonor.baseviews.utils;

import android.net.Uri;

import com.google.common.base.Optional;

public class ImageResource {

    private Optional<Uri> uri = Optional.absent();
    private Optional<Integer> resourceId = Optional.absent();

    public ImageResource(final int resourceId) {
        this.resourceId = Optional.of(resourceId);
    }

    /**
     * Optional.of rejects null, so a null Uri fails here.
     */
    public ImageResource(final Uri uri) {
        this.uri = Optional.of(uri);
    }

    public int getResourceId() {
        return resourceId.get();
    }

    public Uri getUri() {
        return uri.get();
    }

    public boolean hasResourceID() {
        return resourceId.isPresent();
    }

    public boolean hasUri() {
        return uri.isPresent();
    }
}
