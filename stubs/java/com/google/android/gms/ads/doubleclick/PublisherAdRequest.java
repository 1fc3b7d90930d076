package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

/**
 * Stand-in for the Google Mobile Ads SDK's PublisherAdRequest: a request that is never sent, so
 * the network extras it is built with are not kept.
 */
public final class PublisherAdRequest {

    private PublisherAdRequest() {
    }

    public static final class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
