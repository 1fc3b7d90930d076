/*
 * Runs a feed list through three loading paths: the first load (or retry), paging when the bottom
 * is reached, and pull-to-refresh. Each path executes a UseCase with a FeedDataReceivedSubscriber
 * whose two flags decide where the items go in the FeedAdapter. After a load completes, the
 * FeedDataWrapperEntity stored by the last onNext is sent to the counts use case, and
 * CountsSubscriber updates the reactable items. A successful share also re-requests counts.
 * Recommendations fetched through MonetizationViewsController are inserted into the adapter and
 * reported to Analytics as fetch, impression and click events. destroy nulls feedView, which is
 * why the load callbacks test it before use.
 */
package com.garvonor.feed.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.data.entitiy.RecommendationDataViewItem;
import com.garvonor.data.entitiy.ShareGamificationEntity;
import com.garvonor.domain.common.DevLevel;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.data.entity.FeedDataWrapperEntity;
import com.garvonor.feed.domain.FeedItemsAddingPosition;
import com.garvonor.feed.presentation.view.adapter.FeedAdapter;
import com.garvonor.feed.presentation.view.interfaces.FeedPresenter;
import com.garvonor.feed.presentation.view.interfaces.FeedView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * Base presenter for fragments that hold a feed list which consists of different view types.
 */
@PerFragment
public class FeedPresenterDefault implements FeedPresenter {

    /**
     * Serves both the first load (no extra argument) and bottom paging (with the current adapter
     * items as the argument).
     */
    @Inject
    @Named("getDataForFeed")
    UseCase getDataForFeedUseCase;
    @Inject
    @Named("getDataForFeedPullToRefresh")
    UseCase getDataForFeedPullToRefreshUseCase;
    @Inject
    @Named("getCountsForArticleItems")
    UseCase getCountsForArticleItemsUseCase;
    @Inject
    @Named("sendShareGamification")
    UseCase sendShareGamificationUseCase;
    @Inject
    @Named("sendVideoViteGamification")
    UseCase sendVideoViteGamificationUseCase;

    /**
     * Set to null in destroy, so callbacks that arrive later must check for null.
     */
    @Inject
    FeedView feedView;
    /**
     * Given, with crashReport, to each subscriber created here. showFailure reads it to decide
     * whether the raw error text is shown.
     */
    @Inject
    @Named("devLevel")
    String devLevel;
    @Inject
    CrashReport crashReport;
    @Inject
    UserProfileManager userProfileManager;
    @Inject
    FeedAdapter feedAdapter;
    /**
     * Compared with two literal ids in isTopStoriesFeed to choose the recommendation page type.
     */
    @Inject
    @Named("feedId")
    String feedId;
    @Inject
    @Named("itemDecoration")
    RecyclerView.ItemDecoration itemDecoration;
    @Inject
    @Named("analytics")
    Analytics analytics;
    @Inject
    @Named("feedName")
    String feedName;
    @Inject
    MonetizationViewsController monetizationViewsController;
    /**
     * The last wrapper received by FeedDataReceivedSubscriber.onNext. It stays null until the
     * first onNext. onCompleted and the share subscriber send it to the counts use case.
     */
    protected FeedDataWrapperEntity feedDataWrapperEntity;

    @Inject
    public FeedPresenterDefault() {
    }

    @Override
    public void create() {
        loadInitialFeed();
    }

    /**
     * Shows the large loader before loading. The fromCreate subscriber hides it on success, on an
     * empty response or on error.
     */
    private void loadInitialFeed() {
        feedView.showLargeLoading();
        getDataForFeedUseCase.execute(getFeedDataReceivedSubscriber(true, false));
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {
        // Ends the load, refresh and counts subscriptions before the view reference is dropped.
        getDataForFeedPullToRefreshUseCase.unsubscribe();
        getDataForFeedUseCase.unsubscribe();
        getCountsForArticleItemsUseCase.unsubscribe();
        feedView = null;
    }

    @Override
    public void onFeedItemGettingFocus(FeedDataViewItem.ViewType type, int position) {
        // Only recommendation items react to gaining focus; other view types are ignored.
        if (type == FeedDataViewItem.ViewType.RECOMMENDATION_ITEM_VIEW) {
            onRecommendationItemGettingFocus(position);
        }
    }

    /**
     * Reports an impression only on the first focus, because the flag is cleared after every
     * check: a second focus on position 3 sends nothing. If the item at that position is not a
     * RecommendationDataViewItem, the cast throws.
     */
    public void onRecommendationItemGettingFocus(int position) {
        if (((RecommendationDataViewItem) feedAdapter.getFeedItems().get(position)).isFirstImpression()) {
            recommendationAnalytics(position, "sponsored_content_impression");
        }
        ((RecommendationDataViewItem) feedAdapter.getFeedItems().get(position)).setFirstImpression(false);
    }

    @Override
    public void onRecommendationsClicked(int position, String articleUrl) {
        recommendationAnalytics(position, "sponsored_content_click");
    }

    /**
     * Takes a boxed position so that the fetch event can pass null and leave out the position key.
     * For example, a click at position 2 adds RECOMMENDATION_POSITION_KEY=2, while a fetch sends
     * only the other three keys.
     */
    public void recommendationAnalytics(Integer position, String eventName) {
        HashMap<String, Event.EventData> params = new HashMap<>();
        params.put("location_type", new Event.EventData("Feed page"));
        params.put("RECOMMENDATION_PROVIDER_KEY", new Event.EventData("taboola"));
        if (position != null) {
            params.put("RECOMMENDATION_POSITION_KEY", new Event.EventData(position.intValue()));
        }
        params.put("EVENT_NAME", new Event.EventData(eventName));
        analytics.reportEvent(new Event("RECOMMENDATION", params, Event.EventType.PROCESS_FINISHED));
    }

    @Override
    public String getScrollDepthCategoryName() {
        return "Feed page";
    }

    @Override
    public boolean shouldChangeFocusStateFromFragmentCallback() {
        return false;
    }

    @Override
    public boolean shouldChangeSpanCountWhenOrientationChanged() {
        return true;
    }

    @Override
    public void onReachedFeedBottom() {
        // Passes the adapter's current items so the use case can work out the next page. With both
        // flags false, the result is appended at the bottom.
        getDataForFeedUseCase.execute(getFeedDataReceivedSubscriber(false, false), feedAdapter.getFeedItems());
    }

    @Override
    public boolean shouldShowLoadingIndicatorWhenReachingBottom() {
        return true;
    }

    @Override
    public boolean isSpanCountShouldBeDifferentInTablet() {
        return true;
    }

    @Override
    public void setFeedPaddingAndTimeStroke(View parent) {
    }

    @Override
    public void removeTimeStroke(View parent) {
    }

    @Override
    public int getPadding(int screenWidth, Context context) {
        return 0;
    }

    @Override
    public void setFeedRecyclerViewPaddingByOrientation(int orientation, RecyclerView feedRecyclerView) {
    }

    @Override
    public void addItemDecorationIfNeeded(RecyclerView feedRecyclerView) {
        // The item decoration is added on tablets only; phones keep the plain list.
        if (DeviceConfigHelper.isFromTablet()) {
            feedRecyclerView.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public boolean shouldLoadAdsInFeed() {
        return true;
    }

    @Override
    public void retry() {
        // Repeats the first load, including the large loader and the fromCreate handling, so the
        // results go to the top as a new feed.
        loadInitialFeed();
    }

    @Override
    public void loadRecommendationsInFeed() {
        // Skips the fetch when no recommendation positions are configured or when the list already
        // holds recommendations.
        if (shouldLoadRecommendationsInFeed()) {
            String pageType = isTopStoriesFeed() ? "home" : "section";
            monetizationViewsController.getRecommendations(new RecommendationsSubscriber(devLevel, crashReport), pageType);
        }
    }

    private boolean isTopStoriesFeed() {
        // Either id spelling counts as the top-stories feed, which uses page type "home". Any
        // other id gets "section". feedId must be non-null.
        return feedId.equals("top_news") || feedId.equals("top-stories");
    }

    @Override
    public boolean shouldLoadRecommendationsInFeed() {
        return monetizationViewsController.getRecommendationsPositions().length > 0 && !feedAdapter.doesListContainsRecommendations();
    }

    @Override
    public void onPulledToRefresh() {
        // Uses its own use case. The flags (false, true) put new items at the top and report the
        // end of the refresh through onPullToRefreshCompleted.
        getDataForFeedPullToRefreshUseCase.execute(getFeedDataReceivedSubscriber(false, true));
    }

    @Override
    public void sendShareGamification(PostContentItem item) {
        // Needs a current user profile, whose id and the item make up the request. On success the
        // subscriber re-requests counts for the current feed.
        sendShareGamificationUseCase.execute(new SendShareGamificationsSubscriber(devLevel, crashReport),
                new ShareGamificationEntity(userProfileManager.getUserProfile().getId(), item));
    }

    /**
     * Called after a load completes and after a successful share. The wrapper passed in can be
     * null if no load has delivered yet.
     */
    protected void updateFeedWithCounts(FeedDataWrapperEntity feedEntityWrapper) {
        getCountsForArticleItemsUseCase.execute(new CountsSubscriber(devLevel, crashReport), feedEntityWrapper);
    }

    @Override
    public void sendVideoViteGamification(Bundle bundleData) {
        // The result goes to a plain DefaultSubscriber, so the feed does not change afterwards.
        sendVideoViteGamificationUseCase.execute(new DefaultSubscriber(devLevel, crashReport), bundleData);
    }


    public class SendShareGamificationsSubscriber extends DefaultSubscriber<Void> {

        public SendShareGamificationsSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Void gamificationResultEntity) {
            // Reads the wrapper stored by the most recent feed load, not anything returned by the
            // share call.
            updateFeedWithCounts(feedDataWrapperEntity);
        }
    }

    class RecommendationsSubscriber extends DefaultSubscriber {

        public RecommendationsSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Object recommendationDataViewItems) {
            // The result arrives untyped and is cast to a list of recommendation items; any other
            // type throws a ClassCastException.
            addRecommendations((ArrayList<RecommendationDataViewItem>) recommendationDataViewItems);
        }

        public void addRecommendations(ArrayList<RecommendationDataViewItem> recommendationDataViewItems) {
            feedAdapter.addRecommendationsToList(recommendationDataViewItems);
            // A fetch has no single position, so it is reported with null.
            recommendationAnalytics(null, "sponsored_content_fetch");
        }
    }

    class CountsSubscriber extends DefaultSubscriber {

        public CountsSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onNext(Object feedEntityWrapper) {
            updateReactableItems((FeedDataWrapperEntity) feedEntityWrapper);
        }

        public void updateReactableItems(FeedDataWrapperEntity feedEntityWrapper) {
            // A wrapper without view items leaves the adapter unchanged.
            if (feedEntityWrapper.getFeedDataViewItems() == null) return;

            feedAdapter.updateReactableItemsList(feedEntityWrapper.getFeedDataViewItems());
        }
    }

    public class FeedDataReceivedSubscriber extends DefaultSubscriber<FeedDataWrapperEntity> {

        /**
         * Together these flags pick the insertion path. create true goes to the top as a new feed.
         * Pull-to-refresh true goes to the top and reports completion. Both false appends at the
         * bottom.
         */
        protected boolean isFromCreate;
        protected boolean isFromPullToRefresh;

        public FeedDataReceivedSubscriber(boolean fromCreate, boolean fromPullToRefresh, String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
            isFromCreate = fromCreate;
            isFromPullToRefresh = fromPullToRefresh;
        }

        @Override
        public void onCompleted() {
            // Counts are requested only once the stream completes, using the wrapper stored by the
            // last onNext.
            updateFeedWithCounts(feedDataWrapperEntity);
        }

        @Override
        public void onNext(FeedDataWrapperEntity feedDataWrapperEntity) {
            // Stored even when it is null or empty, so the later counts request uses exactly this
            // response.
            FeedPresenterDefault.this.feedDataWrapperEntity = feedDataWrapperEntity;
            // A response with no items still takes the success path if the adapter already has
            // items. For example, an empty next page on a 40-item list reaches
            // notifyFeedViewOnLoadCompleted instead of onBadResponse.
            if (hasFeedItems(feedDataWrapperEntity) && feedView != null) {
                // Only the first load marks its items as a new feed.
                boolean isNewFeed = isFromCreate;
                ArrayList<FeedDataViewItem> feedItems = feedDataWrapperEntity.getFeedDataViewItems();
                ArrayList<ReactionEntity> reactionEntities = feedDataWrapperEntity.getReactions();
                setReactionsIfValid(reactionEntities);
                notifyFeedViewOnLoadCompleted(isNewFeed, feedItems, isFromCreate, isFromPullToRefresh);
                feedView.onResponseReturn();
            } else if (feedView != null) {
                feedView.onBadResponse();
                feedView.hideLargeLoading();
            }
        }

        private boolean hasFeedItems(FeedDataWrapperEntity feedDataWrapperEntity) {
            return hasNonEmptyViewItems(feedDataWrapperEntity) || !feedAdapter.getFeedItems().isEmpty();
        }

        private boolean hasNonEmptyViewItems(FeedDataWrapperEntity feedDataWrapperEntity) {
            return feedDataWrapperEntity != null && feedDataWrapperEntity.getFeedDataViewItems() != null && !feedDataWrapperEntity.getFeedDataViewItems().isEmpty();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            showFailure(e.getMessage());
        }

        private void showFailure(String errorMessage) {
            if (feedView != null) {
                feedView.hideLargeLoading();
                feedView.onBadResponse();
            }
            // Pull-to-refresh reports failure with false, and bottom paging hides the small
            // loader. The first load's large loader was already hidden above.
            if (isFromPullToRefresh) {
                feedView.onPullToRefreshCompleted(false);
            } else if (!isFromCreate) {
                feedView.hideLoading();
            }
            // Outside production configurations, the raw error message is also shown with a fixed
            // prefix.
            if (!DevLevel.isProductionAppByConfiguration(FeedPresenterDefault.this.devLevel)) {
                feedView.showError("12up error: " + errorMessage);
            }
        }
    }

    protected void setReactionsIfValid(ArrayList<ReactionEntity> reactionEntities) {
        // A null or empty reactions list keeps whatever reactions the view already has.
        if (reactionEntities != null && !reactionEntities.isEmpty() && feedView != null) {
            feedView.setReactionsList(reactionEntities);
        }
    }

    /**
     * All three load paths build their subscriber here, so a subclass can override this to supply
     * its own handling.
     */
    protected Subscriber getFeedDataReceivedSubscriber(boolean fromCreate, boolean fromPullToRefresh) {
        return new FeedDataReceivedSubscriber(fromCreate, fromPullToRefresh, devLevel, crashReport);
    }

    protected void notifyFeedViewOnLoadCompleted(boolean isNewFeed, ArrayList<FeedDataViewItem> feedViewItems, boolean isFromCreate, boolean isFromPullToRefresh) {
        if (feedView == null) {
            return;
        }
        // Re-enables scroll-triggered loading after each successful response, before the items are
        // added.
        feedView.setShouldLoadItemsWhenScrolledToTrue();
        if (isFromCreate) {
            feedView.hideLargeLoading();
            if (feedViewItems != null) feedAdapter.addFeedItems(feedViewItems, FeedItemsAddingPosition.TOP, isNewFeed);
        } else if (isFromPullToRefresh) {
            if (feedViewItems != null) feedAdapter.addFeedItems(feedViewItems, FeedItemsAddingPosition.TOP, isNewFeed);
            // Passes true when nothing came back (null or an empty list) and false when items were
            // added.
            feedView.onPullToRefreshCompleted(feedViewItems == null || feedViewItems.isEmpty());
        } else {
            feedView.hideLoading();
            // Paging results are appended below the existing items.
            if (feedViewItems != null) feedAdapter.addFeedItems(feedViewItems, FeedItemsAddingPosition.BOTTOM, isNewFeed);
        }
    }
}
