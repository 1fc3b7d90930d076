/*
 * Feeds a RecyclerView from one list, feedItems, that mixes content items, ad placeholders and
 * recommendation items, and picks a view holder for each by its type code. New content is appended
 * at the bottom or put at the top, where a full replace also inserts ad slots and then
 * recommendations at the positions the monetization controller gives. Match items already shown
 * are carried to the front of each incoming top batch. Binding records the furthest position seen
 * and keeps the shared focus-state holder in step, while attach and detach times tell the
 * lost-focus listener how long an item stayed on screen.
 */
package com.garvonor.feed.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvonor.baseviews.di.scopes.PerFragment;
import com.garvonor.baseviews.helpers.DeviceConfigHelper;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.interfaces.ReactableItem;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.FeedDataItemEqualizer;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.data.entitiy.FeedItemForViewWithoutData;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.data.entitiy.RecommendationDataViewItem;
import com.garvonor.feed.FeedFocusStateHolder;
import com.garvonor.feed.R;
import com.garvonor.feed.domain.FeedItemsAddingPosition;
import com.garvonor.feed.presentation.view.interfaces.FeedItemLostFocusListener;
import com.garvonor.feed.presentation.view.viewHolder.ArticleViewHolder;
import com.garvonor.feed.presentation.view.viewHolder.MatchesGalleryViewHolder;
import com.garvonor.feed.presentation.view.viewHolder.MatchesTabletViewHolder;
import com.garvonor.feed.presentation.view.viewHolder.MyNewsTweetViewHolder;
import com.garvonor.feed.presentation.view.viewHolder.OldVideoGalleryViewHolder;
import com.garvonor.feed.presentation.view.viewHolder.TimeoutRowViewHolder;
import com.garvonor.feed.presentation.view.viewHolder.TimeoutTweetViewHolder;
import com.garvonor.feed.presentation.view.viewHolder.VideoSingleItemViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

@PerFragment
public class FeedAdapter extends RecyclerView.Adapter<FeedViewHolder> {
    /**
     * The single backing list for every adapter position; getFeedItems hands out this same live
     * list, so outside changes to it must be followed by a notify call.
     */
    private ArrayList<FeedDataViewItem> feedItems;
    /**
     * Recommendation items matched by index to the controller's recommendation positions: entry 0
     * goes to the first position, entry 1 to the second, and so on.
     */
    private ArrayList<RecommendationDataViewItem> recommendations;
    /**
     * Type and position of the furthest position bound so far; the position only grows, and the
     * type stays null and the position -1 until the first bind.
     */
    private FeedDataViewItem.ViewType lastViewedItemType;
    private int lastViewedPosition = -1;
    /**
     * Maps a holder's data id to the wall-clock millisecond time it was last attached; a reattach
     * overwrites the entry.
     */
    private Map<String, Long> viewAttachTimes;
    private String defaultReactionLogoUrl;
    private String fallbackReactionLogoUrl;
    /**
     * Set to true as soon as any recommendation is inserted; nothing in this class sets it back to
     * false.
     */
    private boolean listContainsRecommendations;

    /**
     * Width passed to every holder on bind and to the recommendation holder on creation; it stays
     * 0 until setItemWidthForFeedItems is called.
     */
    private double itemWidth = 0;

    @Inject
    FeedInfo feedInfo;

    @Inject
    @Named("feedName")
    String feedName;

    @Inject
    MonetizationViewsController monetizationViewsController;

    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    OnFeedClick feedClickListener;

    @Inject
    Context context;

    @Inject
    FeedFocusStateHolder feedFocusStateHolder;

    @Inject
    AppConfig appConfig;

    /**
     * Not injected, unlike the fields above; it stays null until setFeedItemLostFocusListener is
     * called, and time reporting is skipped while it is null.
     */
    FeedItemLostFocusListener focusListener;

    @Inject
    public FeedAdapter() {
        viewAttachTimes = new HashMap<>();
        feedItems = new ArrayList<>();
        recommendations = new ArrayList<>();
    }

    public void setItemWidthForFeedItems(double width) {
        itemWidth = width;
    }

    public void setFeedItemLostFocusListener(FeedItemLostFocusListener listener) {
        this.focusListener = listener;
    }

    /**
     * Each ad's index is shifted down by the number of recommendation positions at or before it,
     * because recommendations are inserted after this runs and push the ad back. Example: ad
     * position 5 with recommendation positions {3, 10} gives a counter of 1, so the ad goes in at
     * 4, and inserting the recommendation at 3 then moves it to 5. An ad is skipped when its
     * unshifted position is not below the current size.
     */
    public void addDfpItemToList() {
        Integer dfpPositions[] = monetizationViewsController.getDfpPositions();
        for (int position : dfpPositions) {
            int recommendationsCounter = getRecommendationsCounter(position);
            if (position < feedItems.size()) {
                feedItems.add(position - recommendationsCounter, new FeedItemForViewWithoutData(FeedDataViewItem.ViewType.DFP_AD_FEED_ITEM_VIEW, position));
                // Flags this ad position so its ad is loaded when it is next bound;
                // onBindViewHolder clears the flag.
                feedFocusStateHolder.setShouldForceLoadAdsMapForPosition(position, true);
            }
        }
    }

    /**
     * Counts recommendation positions less than or equal to position, so a recommendation at
     * exactly the same index also counts.
     */
    public int getRecommendationsCounter(int position) {
        int recommendationsCounter = 0;
        Integer[] recommendationPositions = monetizationViewsController.getRecommendationsPositions();
        for (int recommendationPosition : recommendationPositions) {
            if (recommendationPosition <= position) {
                recommendationsCounter++;
            }
        }
        return recommendationsCounter;
    }

    /**
     * Replaces the stored recommendations and inserts them with a notify call for each insert, so
     * it is meant for a list that is already on screen.
     */
    public void addRecommendationsToList(ArrayList<RecommendationDataViewItem> recommendations) {
        this.recommendations = recommendations;
        boolean shouldNotify = true;
        insertRecommendations(shouldNotify);
    }

    /**
     * Walks the controller's positions in their given order and stops at the first one that cannot
     * be filled. Example: positions {3, 10}, two recommendations and 8 items: the first goes in at
     * 3, making 9 items, and 10 is not below 9, so insertion stops. Each insert grows the list, so
     * later positions are checked against the new size.
     */
    private void insertRecommendations(boolean shouldNotify) {
        int index = 0;
        for (int recommendationPosition : monetizationViewsController.getRecommendationsPositions()) {
            if (shouldStopInserting(index, recommendationPosition)) break;
            insertRecommendationAt(shouldNotify, index, recommendationPosition);
            index++;
        }
    }

    private boolean shouldStopInserting(int index, int recommendationPosition) {
        // Stops when recommendations run out or when the position is not below the current size,
        // which is the range ArrayList.add(index, item) accepts.
        return index >= recommendations.size() || recommendationPosition >= feedItems.size();
    }

    private void insertRecommendationAt(boolean shouldNotify, int index, int recommendationPosition) {
        listContainsRecommendations = true;
        feedItems.add(recommendationPosition, recommendations.get(index));
        if (shouldNotify) {
            notifyItemInserted(recommendationPosition);
        }
    }

    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Turns the int code from getItemViewType back into the enum. Types not listed here return
        // a null holder.
        switch (FeedDataViewItem.ViewType.getViewTypeByCode(viewType)) {
            case VIDEO_SINGLE_ITEM_VIEW:
                return new VideoSingleItemViewHolder(inflateView(parent, R.layout.my_news_feed_item_video), feedClickListener);
            case VIDEOS_PAGER_ITEM_VIEW:
                return new OldVideoGalleryViewHolder(inflateView(parent, R.layout.my_news_feed_item_video_gallery), feedClickListener);
            case TWEET_VIEW_TYPE:
                return new MyNewsTweetViewHolder(inflateView(parent, R.layout.my_news_feed_item_tweet), feedClickListener);
            case TIMEOUT_TWEET_VIEW_TYPE:
                return new TimeoutTweetViewHolder(inflateView(parent, R.layout.timeout_feed_item_tweet), feedClickListener);
            case ARTICLE_VIEW_TYPE:
                // The reaction logo URLs are read when the holder is created, so
                // setDefaultArticleReactionLogoUrl must run before holders are built, or existing
                // holders keep the old values.
                return new ArticleViewHolder(inflateView(parent, R.layout.my_news_feed_item_article), defaultReactionLogoUrl, fallbackReactionLogoUrl, feedClickListener);
            case RECOMMENDATION_ITEM_VIEW:
                return monetizationViewsController.getRecommendationViewHolder(parent, feedClickListener, itemWidth);
            case MATCH_FEED_ITEM_VIEW:
                return createMatchesView(parent);
            case DFP_AD_FEED_ITEM_VIEW:
                return monetizationViewsController.getDfpFeedViewHolder(context, parent, feedInfo);
            // YouTube and image items share one row layout and holder.
            case YOUTUBE:
            case IMAGE:
                return new TimeoutRowViewHolder(inflateView(parent, R.layout.timeout_feed_item_row), defaultReactionLogoUrl, fallbackReactionLogoUrl, feedClickListener);
            default:
                return null;
        }
    }

    private FeedViewHolder createMatchesView(ViewGroup parent) {
        return DeviceConfigHelper.isFromTablet() ?
                new MatchesTabletViewHolder(inflateView(parent, R.layout.my_news_matches_item_view_tablet), feedClickListener, appConfig.getDeviceLocale()) :
                new MatchesGalleryViewHolder(inflateView(parent, R.layout.my_news_feed_item_matches_gallery), feedClickListener, appConfig.getDeviceLocale());
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself; the parent is only
     * used to build the layout parameters.
     */
    private View inflateView(ViewGroup parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    @Override
    public void onViewDetachedFromWindow(FeedViewHolder holder) {
        // Reports only tags that have an attach time recorded, so a holder that was never attached
        // reports nothing. The value passed is the milliseconds since the latest attach.
        String tag = holder.getCurrentDataItemsId();
        if (focusListener != null && viewAttachTimes.containsKey(tag)) {
            focusListener.onFeedItemLostFocus(tag, timeSinceAttached(tag));
        }
        super.onViewDetachedFromWindow(holder);
    }

    private long timeSinceAttached(String tag) {
        return System.currentTimeMillis() - viewAttachTimes.get(tag);
    }

    @Override
    public void onViewAttachedToWindow(FeedViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Records the attach time under the holder's current data id, which is the key
        // onViewDetachedFromWindow looks up.
        viewAttachTimes.put(holder.getCurrentDataItemsId(), System.currentTimeMillis());
    }

    @Override
    public void onBindViewHolder(FeedViewHolder holder, int position) {
        // Order matters: the focus-state entity is given to data-less items before bindData so the
        // holder can read it, and the ad's force-load flag is cleared only after the holder has
        // bound with it.
        updateLastViewedPosition(position);
        feedFocusStateHolder.setFeedFocuseChanged(position);
        updateFeedFocusState(position);
        holder.bindData(feedItems.get(position), position, context, itemWidth);

        if (holder.getItemViewType() == FeedDataViewItem.ViewType.DFP_AD_FEED_ITEM_VIEW.getCode()) {
            feedFocusStateHolder.setShouldForceLoadAdsMapForPosition(position, false);
        }
    }

    /**
     * Only a position beyond the furthest one seen updates the pair, so scrolling back up leaves
     * them unchanged.
     */
    private void updateLastViewedPosition(int position) {
        if (position > lastViewedPosition) {
            lastViewedPosition = position;
            lastViewedItemType = feedItems.get(position).getType();
        }
    }

    private void updateFeedFocusState(int position) {
        if (feedItems.get(position) instanceof FeedItemForViewWithoutData) {
            ((FeedItemForViewWithoutData) feedItems.get(position)).setFeedFocusStateDataEntity(feedFocusStateHolder.getFeedFocusStateDataEntity());
        }
    }

    @Override
    public int getItemCount() {
        return feedItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return feedItems.get(position).getTypeIntCode();
    }

    /**
     * Only TOP and BOTTOM are handled; any other value adds nothing.
     */
    public void addFeedItems(List<FeedDataViewItem> feedDataViewItems, FeedItemsAddingPosition position, boolean shouldMatchesBeAtTop) {
        switch (position) {
            case TOP:
                addFeedItemsAtTop(feedDataViewItems, shouldMatchesBeAtTop);
                break;
            case BOTTOM:
                insertFeedItems(feedDataViewItems, feedItems.size());
        }
    }

    /**
     * On a non-empty list, an insert at index 0 refreshes the whole list rather than announcing a
     * range insert, and the focus holder is told about the shift so it can move ad positions. On
     * an empty list the batch is appended only if it is non-null and non-empty.
     */
    private void insertFeedItems(List<FeedDataViewItem> feedDataViewItems, int index) {
        if (!feedItems.isEmpty()) {
            feedItems.addAll(index, feedDataViewItems);
            feedFocusStateHolder.updateDfpPositionInMapIfNeeded(feedDataViewItems, index);
            if (index != 0) {
                notifyItemRangeInserted(index, feedDataViewItems.size());
            } else {
                notifyDataSetChanged();
            }

        } else if (feedDataViewItems != null && !feedDataViewItems.isEmpty()) {
            feedItems.addAll(feedDataViewItems);
            notifyDataSetChanged();
        }
    }

    /**
     * The flag passed as shouldMatchesBeAtTop decides between replacing the whole list and
     * prepending the batch. Match items are moved into the batch first, so both paths keep them at
     * the top.
     */
    private void addFeedItemsAtTop(List<FeedDataViewItem> feedDataViewItems, boolean replaceAll) {
        removeDuplicateMatchItems(feedDataViewItems);
        if (replaceAll) {
            replaceAllFeedItems(feedDataViewItems);
        } else {
            insertFeedItems(feedDataViewItems, 0);
        }
    }

    /**
     * An empty batch leaves the list untouched. Otherwise ads are inserted before recommendations,
     * because addDfpItemToList shifts ad indexes to allow for recommendations that are inserted
     * later. There are no per-insert notify calls, since one full data-set change follows.
     */
    private void replaceAllFeedItems(List<FeedDataViewItem> feedDataViewItems) {
        if (!feedDataViewItems.isEmpty()) {
            feedItems.clear();
            feedItems.addAll(0, feedDataViewItems);
            addDfpItemToList();
            boolean notifyList = false;
            insertRecommendations(notifyList);
            notifyDataSetChanged();
        }
    }

    /**
     * Each match item in the current list is removed, and it is moved to the front of the incoming
     * batch unless the batch already starts with a match. After one move the batch does start with
     * a match, so any further match items are only removed. Nothing happens when either list is
     * null or empty.
     */
    private void removeDuplicateMatchItems(List<FeedDataViewItem> feedDataViewItems) {
        if (feedItems != null && !feedItems.isEmpty() && feedDataViewItems != null && !feedDataViewItems.isEmpty()) {
            for (int i = 0; i < feedItems.size(); i++) {
                if (isMatchItemAt(i)) {
                    if (!firstItemIsMatch(feedDataViewItems)) {
                        feedDataViewItems.add(0, feedItems.get(i));
                    }
                    feedItems.remove(i);
                }
            }
        }
    }

    private boolean firstItemIsMatch(List<FeedDataViewItem> feedDataViewItems) {
        return feedDataViewItems.get(0).getType().equals(FeedDataViewItem.ViewType.MATCH_FEED_ITEM_VIEW);
    }

    private boolean isMatchItemAt(int i) {
        return feedItems.get(i).getType().equals(FeedDataViewItem.ViewType.MATCH_FEED_ITEM_VIEW);
    }

    /**
     * Drops both listeners: detach times stop being reported, and holders created afterwards get a
     * null click listener.
     */
    public void destroy() {
        feedClickListener = null;
        focusListener = null;
    }

    /**
     * Returns a new list holding only the article-type items of the current feed, in feed order.
     */
    public List<ArticleDataItem> getArticlesList() {
        return filterArticles(feedItems);
    }

    /**
     * Items are found by equals, so an incoming item that equals one in the feed replaces it at
     * that index and only that index is redrawn; items that are not ReactableItem or not found are
     * ignored.
     */
    public void updateReactableItemsList(List<FeedDataViewItem> rawArticles) {
        for (FeedDataViewItem rawArticle : rawArticles) {
            if (rawArticle instanceof ReactableItem) {
                int indexInFeedItems = feedItems.indexOf(rawArticle);
                if (indexInFeedItems != -1) {
                    feedItems.set(indexInFeedItems, rawArticle);
                    notifyItemChanged(indexInFeedItems);
                }
            }
        }
    }

    private List<ArticleDataItem> filterArticles(List<FeedDataViewItem> articles) {
        List<ArticleDataItem> articleDataViewItems = new ArrayList<>();
        for (FeedDataViewItem feedDataViewItem : articles) {
            if (feedDataViewItem.getType() == FeedDataViewItem.ViewType.ARTICLE_VIEW_TYPE) {
                // The cast assumes every item typed as an article is an ArticleDataItem.
                articleDataViewItems.add((ArticleDataItem) feedDataViewItem);
            }
        }
        return articleDataViewItems;
    }

    public void setDefaultArticleReactionLogoUrl(String defaultArticleReactionLogoUrl, String fallbackArticleReactionLogoUrl) {
        this.defaultReactionLogoUrl = defaultArticleReactionLogoUrl;
        this.fallbackReactionLogoUrl = fallbackArticleReactionLogoUrl;
    }

    /**
     * Finds the item by equals and swaps in the new instance at that index, then redraws it.
     */
    public void refreshArticleInFeedList(FeedDataViewItem articleDataViewItem) {
        int index = feedItems.indexOf(articleDataViewItem);
        feedItems.set(index, articleDataViewItem);
        notifyItemChanged(index);
    }

    /**
     * Finds the article by equals and changes that item in place: it is marked as reacted, its
     * count is raised by one on display, and it gets the chosen logo. A missing article is
     * ignored. The cast assumes the matched item is a PostContentItem.
     */
    public void updateSingleArticlesReaction(FeedDataItemEqualizer clickedArticle, String reactionLogoUrl) {
        int clickedArticleIndex = feedItems.indexOf(clickedArticle);
        if (clickedArticleIndex > -1) {
            PostContentItem idem = (PostContentItem) feedItems.get(clickedArticleIndex);
            idem.setWasItemReactionSet(true);
            idem.setShouldIncreaseReactionsCountByOne(true);
            idem.setSelectedReactionImageUrl(reactionLogoUrl);
            notifyItemChanged(clickedArticleIndex);
        }
    }

    public FeedDataViewItem.ViewType getLastViewedItemType() {
        return lastViewedItemType;
    }

    public int getLastViewedPosition() {
        return lastViewedPosition;
    }

    /**
     * True when the position falls inside the current list; it does not check for negative values.
     */
    public boolean hasItemData(int position) {
        return position < feedItems.size();
    }

    public ArrayList<FeedDataViewItem> getFeedItems() {
        return feedItems;
    }

    public boolean doesListContainsRecommendations() {
        return listContainsRecommendations;
    }
}
