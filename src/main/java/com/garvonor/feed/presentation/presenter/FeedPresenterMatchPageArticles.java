/*
 * Runs the article feed on a match page. create shows the large loader and starts the match-feed
 * interactor with one subscriber. That subscriber carries two flags recording whether the next
 * result comes from create or from pull-to-refresh. Pull-to-refresh does not rerun the interactor:
 * it flips those flags and asks the match update store to supply data. For each list received,
 * onNext applies the stored match reactions, passes only articles not already in the adapter to
 * the inherited load-completed path, and then updates counts from the adapter's full list. The
 * layout hooks set fixed padding by device and orientation and switch off ads, recommendations,
 * bottom loading and span changes.
 */
package com.garvonor.feed.presentation.presenter;

import android.content.Context;
import android.content.res.Configuration;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.helpers.SizesHelper;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.DevLevel;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.feed.data.entity.FeedDataWrapperEntity;
import com.garvonor.feed.domain.interactor.GetDataForMatchPageFeed;
import com.garvonor.feed.presentation.view.adapter.FeedAdapter;
import com.garvonor.feed.presentation.view.interfaces.FeedView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class FeedPresenterMatchPageArticles extends FeedPresenterDefault {

    /**
     * Started once in create and unsubscribed in destroy; it is never re-executed, so refreshes
     * arrive through the match update store instead.
     */
    @Inject
    GetDataForMatchPageFeed matchFeedInteractor;
    /**
     * Nulled in destroy; notifyMatchFeedViewOnLoadCompleted checks it for null, so a list that
     * arrives after destroy is dropped there.
     */
    @Inject
    FeedView feedView2;
    @Inject
    @Named("devLevel")
    String devLevel2;
    @Inject
    CrashReport crashReport2;
    @Inject
    FeedAdapter feedAdapter2;
    @Inject
    MatchUpdateDataStore matchUpdateDataStore;
    @Inject
    Prefs prefs;

    /**
     * The single subscriber shared by create, resume and onPulledToRefresh; the latter two change
     * its flags, so they require that create has run and destroy has not.
     */
    private GetDataForMatchPageFeedSubscriber dataSubscriber;

    @Inject
    public FeedPresenterMatchPageArticles() {
    }

    @Override
    public void create() {
        feedView2.showLargeLoading();
        // The flags start as (fromCreate=true, fromPullToRefresh=false), so the first result is
        // handled as the initial load that closes the large loader.
        dataSubscriber = new GetDataForMatchPageFeedSubscriber(true, false, devLevel2, crashReport2);
        matchFeedInteractor.execute(dataSubscriber);
    }

    @Override
    public void resume() {
        // Resets the flags so that the next result is treated as a create-style load rather than a
        // refresh.
        dataSubscriber.setFromPullToRefresh(false);
        dataSubscriber.setFromCreate(true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribing comes before the references are dropped; afterwards dataSubscriber is
        // null, and resume or a pull would reach it.
        matchFeedInteractor.unsubscribe();
        dataSubscriber = null;
        feedView2 = null;
    }

    @Override
    public void onReachedFeedBottom() {

    }

    @Override
    public void onPulledToRefresh() {
        // Without a supplier a pull changes nothing: the flags stay as they were and no data is
        // requested.
        if (matchUpdateDataStore.isSupplierExist()) {
            // The flags are switched before supplieData, so a result delivered from that call is
            // handled as a refresh.
            dataSubscriber.setFromCreate(false);
            dataSubscriber.setFromPullToRefresh(true);
            matchUpdateDataStore.supplieData();

        }
    }

    @Override
    public boolean shouldChangeSpanCountWhenOrientationChanged() {
        return false;
    }

    @Override
    public void setFeedRecyclerViewPaddingByOrientation(int orientation, RecyclerView feedRecyclerView) {
        // On phones the sides get a fixed 3dp of padding whatever the orientation; tablets depend
        // on the orientation.
        if (DeviceConfigHelper.isFromTablet()) {
            applyTabletPadding(orientation, feedRecyclerView);
        } else {
            feedRecyclerView.setPadding(SizesHelper.convertDpToPixels(feedRecyclerView.getContext(), 3), 0, SizesHelper.convertDpToPixels(feedRecyclerView.getContext(), 3), 0);
        }
    }

    /**
     * On tablets the padding is 195dp per side in landscape and 95dp in portrait; there is no top
     * or bottom padding.
     */
    private void applyTabletPadding(int orientation, RecyclerView feedRecyclerView) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            feedRecyclerView.setPadding(getDoubleSpanPadding(feedRecyclerView), 0, getDoubleSpanPadding(feedRecyclerView), 0);
        } else {
            feedRecyclerView.setPadding(getSingleSpanPadding(feedRecyclerView), 0, getSingleSpanPadding(feedRecyclerView), 0);
        }
    }

    private int getSingleSpanPadding(RecyclerView feedRecyclerView) {
        return SizesHelper.convertDpToPixels(feedRecyclerView.getContext(), 95);
    }

    private int getDoubleSpanPadding(RecyclerView feedRecyclerView) {
        return SizesHelper.convertDpToPixels(feedRecyclerView.getContext(), 195);
    }

    @Override
    public void addItemDecorationIfNeeded(RecyclerView recyclerView) {

    }

    @Override
    public boolean shouldShowLoadingIndicatorWhenReachingBottom() {
        return false;
    }

    @Override
    public boolean isSpanCountShouldBeDifferentInTablet() {
        return false;
    }

    /**
     * On tablets this returns 200dp in landscape or 100dp in portrait, and on phones 0dp,
     * converted to pixels for the given context. For example, a phone gets
     * convertDpToPixels(context, 0).
     */
    @Override
    public int getPadding(int orientation, Context context) {
        int paddingInDP;
        if (DeviceConfigHelper.isFromTablet()) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                paddingInDP = 200;
            } else {
                paddingInDP = 100;
            }
        } else {
            paddingInDP = 0;
        }
        return SizesHelper.convertDpToPixels(context, paddingInDP);
    }

    @Override
    public boolean shouldLoadAdsInFeed() {
        return false;
    }

    @Override
    public boolean shouldLoadRecommendationsInFeed() {
        return false;
    }

    /**
     * Does nothing when items is null or the view has been nulled by destroy; otherwise only the
     * articles not yet shown are forwarded.
     */
    protected void notifyMatchFeedViewOnLoadCompleted(boolean isFromCreate, List<ArticleDataItem> items, boolean isFromCreateFromSubscriber, boolean isFromPullToRefresh) {
        if (items != null && feedView2 != null) {
            ArrayList<FeedDataViewItem> feedItems = filterNewFeedItems(items);
            notifyFeedViewOnLoadCompleted(isFromCreate, feedItems, isFromCreateFromSubscriber, isFromPullToRefresh);
        }
    }

    @NonNull
    private ArrayList<FeedDataViewItem> filterNewFeedItems(List<ArticleDataItem> items) {
        ArrayList<FeedDataViewItem> feedItems = new ArrayList<>();
        feedItems.addAll(items);
        feedItems.removeAll(feedAdapter2.getFeedItems());
        return feedItems;
    }

    @Override
    public String getScrollDepthCategoryName() {
        return "Match page";
    }

    /**
     * True when the last viewed position is the final index. With 10 items, a last viewed position
     * of 9 gives true; with an empty adapter the comparison is against -1.
     */
    public boolean shouldSendFeedFinishAnalytics() {
        return feedAdapter2.getLastViewedPosition() == (feedAdapter2.getItemCount() - 1);
    }

    /**
     * Receives each article list from the interactor. It reads the outer presenter's view, adapter
     * and prefs directly, so its callbacks depend on the presenter's injected fields.
     */
    public class GetDataForMatchPageFeedSubscriber extends DefaultSubscriber<List<ArticleDataItem>> {

        protected boolean isFromCreate;
        protected boolean isFromPullToRefresh;

        public GetDataForMatchPageFeedSubscriber(boolean isFromCreate, boolean isFromPullToRefresh, String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
            this.isFromCreate = isFromCreate;
            this.isFromPullToRefresh = isFromPullToRefresh;
        }

        public void setFromPullToRefresh(boolean fromPullToRefresh) {
            isFromPullToRefresh = fromPullToRefresh;
        }

        public void setFromCreate(boolean fromCreate) {
            isFromCreate = fromCreate;
        }

        @Override
        public void onNext(List<ArticleDataItem> articlesForMatch) {
            if (articlesForMatch != null) {

                // Captures the create flag before the inherited calls run; the same value also
                // goes into the isFromCreateFromSubscriber position.
                boolean isFromCreateFromSubscriber = isFromCreate;
                // Reactions are applied before the view is notified; prefs are then read again for
                // the counts wrapper.
                setReactionsIfValid(prefs.getReactionsListForMatches());
                notifyMatchFeedViewOnLoadCompleted(isFromCreateFromSubscriber, articlesForMatch, isFromCreate, isFromPullToRefresh);
                // The counts wrapper is built from the adapter's items as they stand after the
                // notify call, not only from the new articles.
                FeedDataWrapperEntity feedData = new FeedDataWrapperEntity(prefs.getReactionsListForMatches(), feedAdapter2.getFeedItems());
                updateFeedWithCounts(feedData);
            } else {
                // A null list closes all three loading indicators without reporting an error.
                feedView2.onPullToRefreshCompleted(false);
                feedView2.hideLargeLoading();
                feedView2.hideLoading();
            }
        }

        @Override
        public void onError(Throwable e) {
            // The base handler runs first, and then the loading indicator matching the current
            // flags is closed.
            super.onError(e);
            showErrorToUser(e.getMessage());
        }

        private void showErrorToUser(String errorMessage) {
            // Only one indicator is closed: the refresh spinner on pull, or the small loader when
            // the load came from neither create nor pull. On create the large loader is closed.
            if (isFromPullToRefresh) {
                feedView2.onPullToRefreshCompleted(false);
            } else {
                if (!isFromCreate) {
                    feedView2.hideLoading();
                } else {
                    feedView2.hideLargeLoading();
                }
            }
            // The message is shown only when the dev level is not a production configuration; in
            // production the user sees just the closed indicator.
            if (!DevLevel.isProductionAppByConfiguration(devLevel2)) {
                feedView2.showError("12up error: " + errorMessage);
            }
        }
    }
}
