/*
 * Declares how to build a Fragment from a feed item entity and its position, optionally with a
 * string tag.
 */
package com.garvonor.baseviews.di.interfaces;

import android.support.v4.app.Fragment;

import com.garvonor.data.entitiy.FeedDataItemEntity;

public interface FeedsFragmentFactoryInterface {
    Fragment newInstance(FeedDataItemEntity feedItem, int position);

    Fragment newInstance(FeedDataItemEntity feedItem, int position, String tag);
}
