package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

/**
 * Stand-in for the Google Mobile Ads SDK's PublisherAdRequest: a request holding the network
 * extras it was built with. It is never sent.
 */
public final class PublisherAdRequest {

    private final Bundle networkExtras;

    private PublisherAdRequest(Builder builder) {
        this.networkExtras = builder.networkExtras;
    }

    public static final class Builder {

        private Bundle networkExtras = new Bundle();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras = extras;
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(this);
        }
    }
}
