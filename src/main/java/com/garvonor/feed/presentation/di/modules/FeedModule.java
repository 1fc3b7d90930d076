/*
 * Supplies the per-fragment dependencies of one feed screen to a Dagger graph: most values are
 * read from the fragment's arguments bundle, while interactors, presenter, item decoration and
 * callbacks are bound to the fragment scope. String providers fall back to an empty string when a
 * key is absent, and the position falls back to 0. The FEED_VIEW_TYPE argument steers three
 * outcomes: which presenter is returned, which item decoration is returned, and the view type
 * stored in FeedInfo. The fragment itself serves as both view and click listener, and its
 * arguments must be set before any provider here runs.
 */
package com.garvonor.feed.presentation.di.modules;

import android.support.v7.widget.RecyclerView;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.domain.interactor.SendShareGamification;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.FeedFocusStateHolder;
import com.garvonor.feed.data.entity.ItemsReadData;
import com.garvonor.feed.domain.interactor.GetCountsForRelevantFeedItems;
import com.garvonor.feed.domain.interactor.GetDataForFeed;
import com.garvonor.feed.domain.interactor.GetDataForFeedPullToRefresh;
import com.garvonor.feed.domain.interactor.SendReadsCount;
import com.garvonor.feed.domain.interactor.SendVideoViteGamification;
import com.garvonor.feed.presentation.presenter.FeedPresenterDefault;
import com.garvonor.feed.presentation.presenter.FeedPresenterMatchPageArticles;
import com.garvonor.feed.presentation.presenter.FeedPresenterTimeout;
import com.garvonor.feed.presentation.view.customViews.DefaultItemDecorator;
import com.garvonor.feed.presentation.view.customViews.TimeoutItemDecorator;
import com.garvonor.feed.presentation.view.fragment.FeedFragment;
import com.garvonor.feed.presentation.view.interfaces.FeedPresenter;
import com.garvonor.feed.presentation.view.interfaces.FeedView;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class FeedModule {

    /**
     * The fragment this module serves; every argument-reading provider dereferences its arguments
     * bundle, so a fragment with no arguments makes those providers throw NullPointerException.
     */
    private FeedFragment fragment;

    public FeedModule(FeedFragment fragment) {
        this.fragment = fragment;
    }

    @PerFragment
    @Provides
    @Named("feedId")
    String getFeedId() {
        // The two-argument getString returns the default when the key is missing, so a bundle
        // without FEED_ID yields an empty string, not null.
        return fragment.getArguments().getString("FEED_ID", "");
    }

    @PerFragment
    @Provides
    @Named("feedName")
    String getFeedName() {
        return fragment.getArguments().getString("FEED_NAME", "");
    }

    @PerFragment
    @Provides
    @Named("feedType")
    String getFeedType() {
        return fragment.getArguments().getString("FEED_TYPE_STRING", "");
    }

    @PerFragment
    @Provides
    @Named("feedPositionInPager")
    int getFeedPositionInPager() {
        // getInt without a default returns 0 when FEED_POSITION is absent, so a missing position
        // looks the same as the first page.
        return fragment.getArguments().getInt("FEED_POSITION");
    }

    @PerFragment
    @Provides
    @Named("feedSupportedLocales")
    String getFeedSupportedLocales() {
        return fragment.getArguments().getString("FEED_SUPPORTED_LOCALES", "");
    }

    @PerFragment
    @Provides
    @Named("feedNativeLanguage")
    String getFeedNativeLanguage() {
        return fragment.getArguments().getString("FEED_NATIVE_LANGUAGE", "");
    }

    @PerFragment
    @Provides
    @Named("getDataForFeed")
    UseCase getDataForFeedUseCase(GetDataForFeed getDataForFeed) {
        return getDataForFeed;
    }

    @PerFragment
    @Provides
    @Named("getCountsForArticleItems")
    UseCase getCountsForArticleItemsUseCase(GetCountsForRelevantFeedItems getDataForFeed) {
        return getDataForFeed;
    }

    @PerFragment
    @Provides
    @Named("getDataForFeedPullToRefresh")
    UseCase getDataForFeedPullToRefreshUseCase(GetDataForFeedPullToRefresh getDataForFeed) {
        return getDataForFeed;
    }

    @PerFragment
    @Provides
    @Named("sendShareGamification")
    UseCase getShareGamificationUseCase(SendShareGamification sendShareGamification) {
        return sendShareGamification;
    }

    @PerFragment
    @Provides
    @Named("sendVideoViteGamification")
    UseCase getVideoViteGamificationUseCase(SendVideoViteGamification sendVideoViteGamification) {
        return sendVideoViteGamification;
    }

    /**
     * Taking Lazy wrappers means only the presenter selected below is ever constructed; the other
     * two are not built by this call.
     */
    @PerFragment
    @Provides
    FeedPresenter getFeedPresenter(Lazy<FeedPresenterDefault> feedPresenterDefault,
                                   Lazy<FeedPresenterTimeout> feedPresenterTimeout,
                                   Lazy<FeedPresenterMatchPageArticles> feedPresenterMatchPageArticles) {
        // A missing FEED_VIEW_TYPE defaults to FEED_TYPE_DEFAULT, and any unrecognised value, e.g.
        // "FEED_TYPE_OTHER", also lands on the default presenter.
        String feedViewType = fragment.getArguments().getString("FEED_VIEW_TYPE", "FEED_TYPE_DEFAULT");

        if (feedViewType.equals("FEED_TYPE_TIMEOUT")) {
            return feedPresenterTimeout.get();
        } else if (feedViewType.equals("FEED_TYPE_MATCH_PAGE_ARTICLES")) {
            return feedPresenterMatchPageArticles.get();
        } else {
            return feedPresenterDefault.get();
        }
    }

    @PerFragment
    @Provides
    @Named("itemDecoration")
    RecyclerView.ItemDecoration getItemDecoration(Lazy<TimeoutItemDecorator> timeoutItemDecorator,
                                                  Lazy<DefaultItemDecorator> defaultItemDecorator) {
        // Only the timeout view type gets its own decoration; FEED_TYPE_MATCH_PAGE_ARTICLES,
        // unlike in getFeedPresenter, falls through to the default decorator.
        String feedViewType = fragment.getArguments().getString("FEED_VIEW_TYPE", "FEED_TYPE_DEFAULT");

        if (feedViewType.equals("FEED_TYPE_TIMEOUT")) {
            return timeoutItemDecorator.get();
        } else {
            return defaultItemDecorator.get();
        }
    }

    /**
     * The fragment is returned here and again as OnFeedClick, so both bindings resolve to the same
     * fragment instance.
     */
    @PerFragment
    @Provides
    FeedView getFeedView() {
        return fragment;
    }

    @PerFragment
    @Provides
    OnFeedClick getOnFeedClick() {
        return fragment;
    }

    /**
     * Unlike the other interactors, this one is bound with its type parameters, so injection sites
     * must request UseCase<ItemsReadData, Void> under this name.
     */
    @PerFragment
    @Provides
    @Named("sendReadsCount")
    UseCase<ItemsReadData, Void> getSendReadsCountUseCase(SendReadsCount sendReadsCount) {
        return sendReadsCount;
    }

    @PerFragment
    @Provides
    FeedInfo getFeedInfo(@Named("feedPositionInPager") int positionInPager,
                         @Named("feedType") String feedType,
                         @Named("feedName") String feedName) {
        // Reads FEED_VIEW_TYPE with the same default as getFeedPresenter, so FeedInfo records the
        // type that chose the presenter; e.g. position 2 with no FEED_VIEW_TYPE gives FeedInfo(2,
        // type, name, "FEED_TYPE_DEFAULT").
        String feedViewType = fragment.getArguments().getString("FEED_VIEW_TYPE", "FEED_TYPE_DEFAULT");
        return new FeedInfo(positionInPager, feedType, feedName, feedViewType);
    }

    @PerFragment
    @Provides
    FeedFocusStateHolder createFocusStateHolder() {
        // Creates a new holder on each call; sharing one instance within a fragment relies on the
        // scope annotation.
        return new FeedFocusStateHolder();
    }

}
