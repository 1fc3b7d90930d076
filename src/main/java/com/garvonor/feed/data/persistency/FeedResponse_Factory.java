/*
 * Dagger factory kept as a single enum constant; each get() call builds a new FeedResponse.
 */
package com.garvonor.feed.data.persistency;

import dagger.internal.Factory;

public enum FeedResponse_Factory implements Factory<FeedResponse> {
    INSTANCE;

    @Override
    public FeedResponse get() {
        return new FeedResponse();
    }

    public static Factory<FeedResponse> create() {
        return INSTANCE;
    }

}
