/*
 * Bundles the feed info, feed interface and Context needed to load feed ads so they travel as one
 * argument. clearAll nulls all three references; afterwards every getter returns null, so the
 * wrapper must not be used after clearing.
 */
package com.garvonor.monetization.data.entity;

import android.content.Context;

import com.garvonor.baseviews.interfaces.FeedInterface;
import com.garvonor.data.entitiy.FeedInfo;

public class LoadFeedAdsWrapperEntity {

    private FeedInfo feedInfo;

    private FeedInterface feedInterface;

    private Context context;

    public LoadFeedAdsWrapperEntity(FeedInfo feedInfo, FeedInterface feedInterface, Context context) {
        this.feedInfo = feedInfo;
        this.feedInterface = feedInterface;
        this.context = context;
    }

    public FeedInfo getFeedInfo() {
        return feedInfo;
    }

    public FeedInterface getFeedInterface() {
        return feedInterface;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Dropping the Context reference keeps this wrapper from holding that Context alive after
     * clearing.
     */
    public void clearAll() {
        this.feedInfo = null;
        this.feedInterface = null;
        this.context = null;
    }
}
