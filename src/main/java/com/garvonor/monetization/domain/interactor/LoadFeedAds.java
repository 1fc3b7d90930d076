/*
 * Creates one banner ad for each configured feed position and caches each one under a key built
 * from that position and the feed's pager position. buildUseCaseObservable emits the positions
 * from the monetization manager. For each one it inflates a holder layout, asks the manager for a
 * banner wired to a FeedAdListener, stores the banner in DfpCachingManager and emits it. The
 * listener later updates the same cache entry: on success it marks the entry loaded and notifies
 * the feed, and on failure it clears the cached view. When the stream ends, by completion or
 * error, the wrapper's clearAll runs.
 */
package com.garvonor.monetization.domain.interactor;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garvonor.baseviews.interfaces.FeedInterface;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationListener;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.monetization.R;
import com.garvonor.monetization.data.entity.LoadFeedAdsWrapperEntity;
import com.garvonor.monetization.presentation.managers.DfpCachingManager;
import com.garvonor.monetization.presentation.managers.MonetizationManagerInterface;
import com.garvonor.monetization.presentation.wrapper.AdWrapper;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func1;

public class LoadFeedAds extends UseCase<LoadFeedAdsWrapperEntity, AdWrapper> {


    /**
     * Set by field injection, so it must be present before buildUseCaseObservable runs.
     */
    @Inject
    MonetizationManagerInterface monetizationManager;

    @Inject
    protected LoadFeedAds(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<AdWrapper> buildUseCaseObservable(final LoadFeedAdsWrapperEntity wrapper) {
        // The positions are read once, when the observable is built, not at subscription.
        return Observable.from(monetizationManager.getDfpPositions())
                .map(new Func1<Integer, AdWrapper>() {
                    @Override
                    public AdWrapper call(final Integer integer) {
                        // A new holder is inflated for each position, so every banner gets its own
                        // parent layout.
                        FrameLayout holderLayout = inflateHolderLayout(wrapper.getContext());
                        AdWrapper dfpView = createBanner(integer, holderLayout, wrapper.getContext(), wrapper.getFeedInfo(), wrapper.getFeedInterface());
                        // This key matches the one given to FeedAdListener in createBanner, so
                        // listener callbacks update this same cache entry. For example, position 3
                        // on pager page 1 produces generateKey(3, 1) in both places.
                        DfpCachingManager.setCachedDfpView(DfpCachingManager.generateKey(integer, wrapper.getFeedInfo().getFeedPositionInPager()), dfpView);
                        return dfpView;
                    }
                })
                .doOnTerminate(clearOnTerminate(wrapper));
    }

    @NonNull
    private Action0 clearOnTerminate(final LoadFeedAdsWrapperEntity wrapper) {
        return new Action0() {
            @Override
            public void call() {
                wrapper.clearAll();
            }
        };
    }

    /**
     * Passes the fixed placement name "FeedDynamic", together with the request params and ad sizes
     * the manager derives for this feed.
     */
    private AdWrapper createBanner(Integer integer, FrameLayout holderLayout, Context context, FeedInfo feedInfo, FeedInterface feedInterface) {
        return monetizationManager.getBanner(holderLayout, context,
                "FeedDynamic", new FeedAdListener(DfpCachingManager.generateKey(integer, feedInfo.getFeedPositionInPager()), integer, feedInterface), monetizationManager.getFeedAdRequestParams(feedInfo), monetizationManager.getFeedItemAdSizes());
    }


    private FrameLayout inflateHolderLayout(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated with a null root, so the layout has no parent and can be attached wherever the
        // banner is shown later.
        return (FrameLayout) layoutInflater.inflate(context.getResources().getLayout(R.layout.temp_dfp_holder_view), null);
    }

    /**
     * Holds the cache key and the feed position for one banner, so ad events update the right
     * cache entry and the right feed slot.
     */
    static class FeedAdListener implements MonetizationListener {

        private String key;
        private int position;
        private FeedInterface feedInterface;

        public FeedAdListener(String key, int position, FeedInterface feedInterface) {
            this.key = key;
            this.position = position;
            this.feedInterface = feedInterface;
        }

        @Override
        public void onAdLoaded() {
            DfpCachingManager.setAdLoaded(key, true);
            feedInterface.onAdLoaded(position);
        }

        @Override
        public void onAdFailedToLoad() {
            // Drops the cached view so a later load can replace it. The feed is not notified of
            // the failure.
            DfpCachingManager.setCachedDfpView(key, null);
        }

        /**
         * Closing the ad needs no change to the cache or the feed.
         */
        @Override
        public void onAdClosed() {

        }
    }
}
