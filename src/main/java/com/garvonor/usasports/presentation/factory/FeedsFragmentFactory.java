/*
 * Creates feed fragments for a feed item, using "FEED_TYPE_DEFAULT" when the caller gives no feed
 * type.
 */
package com.garvonor.usasports.presentation.factory;

import android.support.v4.app.Fragment;

import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.feed.presentation.view.fragment.FeedFragment;

public class FeedsFragmentFactory implements FeedsFragmentFactoryInterface {
    @Override
    public Fragment newInstance(FeedDataItemEntity feedData, int position, String feedType) {
        // FeedFragment.newInstance takes feedType before position, the reverse of this method's
        // parameters, so the arguments are swapped on purpose.
        return FeedFragment.newInstance(feedData, feedType, position);
    }

    @Override
    public Fragment newInstance(FeedDataItemEntity feedData, int position) {
        return FeedFragment.newInstance(feedData, "FEED_TYPE_DEFAULT", position);
    }
}
