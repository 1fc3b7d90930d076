/*
 * Adds share, reaction and read counts to the items of a feed wrapper. It collects the ids of
 * relevant items (articles, images, GIFs, YouTube and single videos) and the ids of all reactions.
 * It asks dataStore.getReactionsAndCountsForPost for a map of counts, writes those values onto
 * each relevant item in place, and then emits the same wrapper. If either list is null, the
 * wrapper passes through unchanged and no request is made. dataStore is injected after
 * construction, so it must be set before the observable is built.
 */
package com.garvonor.feed.domain.interactor;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.FeedDataViewItem;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.data.repository.datasource.network.CvcSlaveDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.data.entity.FeedDataWrapperEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetCountsForRelevantFeedItems extends UseCase<FeedDataWrapperEntity, FeedDataWrapperEntity> {

    @Inject
    CvcSlaveDataStore dataStore;

    @Inject
    protected GetCountsForRelevantFeedItems(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<FeedDataWrapperEntity> buildUseCaseObservable(FeedDataWrapperEntity feedDataWrapperEntity) {
        // Both lists are iterated further down, so a null in either would throw; an unchanged
        // wrapper is emitted instead.
        if (feedDataWrapperEntity.getReactions() == null || feedDataWrapperEntity.getFeedDataViewItems() == null) {
            return Observable.just(feedDataWrapperEntity);
        }
        // Only relevant item ids are sent, and the returned map is keyed by a prefix joined to an
        // item id, so the two filters must stay in step.
        return dataStore.getReactionsAndCountsForPost(
                getRelevantItemsIds(feedDataWrapperEntity.getFeedDataViewItems()), getReactionIds(feedDataWrapperEntity.getReactions())).flatMap(getCountsMapper(feedDataWrapperEntity));
    }

    @NonNull
    private Func1<HashMap<String, String>, Observable<FeedDataWrapperEntity>> getCountsMapper(final FeedDataWrapperEntity feedDataWrapperEntity) {
        return new Func1<HashMap<String, String>, Observable<FeedDataWrapperEntity>>() {
            @Override
            public Observable<FeedDataWrapperEntity> call(HashMap<String, String> counts) {
                // The items are read from the wrapper when the counts arrive, not when the request
                // is built.
                final ArrayList<FeedDataViewItem> feedDataViewItems = feedDataWrapperEntity.getFeedDataViewItems();
                return applyCountsToItems(counts, feedDataViewItems,feedDataWrapperEntity);
            }
        };
    }

    @NonNull
    private Observable<FeedDataWrapperEntity> applyCountsToItems(HashMap<String, String> counts, ArrayList<FeedDataViewItem> feedDataViewItems, FeedDataWrapperEntity feedDataWrapperEntity) {
        FeedDataViewItem item;
        // Items are changed in place, and non-relevant items are skipped, so their count fields
        // keep whatever they had.
        for (int i = 0; i < feedDataViewItems.size(); i++) {
            item = feedDataViewItems.get(i);
            // counts are relevant only for articles , images and videos
            if (isRelevantItem(item)) {
                setCountsOnItem(counts, item, feedDataWrapperEntity.getReactions());
            }
        }
        return Observable.just(feedDataWrapperEntity);
    }

    private void setCountsOnItem(HashMap<String, String> counts, FeedDataViewItem item, ArrayList<ReactionEntity> feedReactions) {
        // Keys are plain concatenations: for id "42" the lookups are "shares42",
        // "PostReactions_42", "reads42" and "PostReactionsTopReactionsId_42". A missing key yields
        // null, which goes to the setter as is.
        item.setPositiveSharesCount(counts.get("shares" + item.getId()));
        item.setPositiveReactionsCount(counts.get("PostReactions_" + item.getId()));
        item.setPositiveReadsCount(counts.get("reads" + item.getId()));
        setTopReactionImage(counts.get("PostReactionsTopReactionsId_" + item.getId()), feedReactions, item);
    }

    private void setTopReactionImage(String topReactionId, ArrayList<ReactionEntity> feedReactions, FeedDataViewItem item) {
        // A null id means the map had no top reaction for this item. Articles never get a top
        // reaction image, even when an id is present.
        if (topReactionId == null || item.getType() == FeedDataViewItem.ViewType.ARTICLE_VIEW_TYPE) {
            return;
        }
        // The scan is linear and the first matching id wins; if nothing matches, the item's image
        // URL is left untouched.
        for (ReactionEntity feedReaction : feedReactions) {
            if (topReactionId.equals(feedReaction.getId())) {
                item.setTopReactionImageUrl(feedReaction.getImageCircleUrl());
                break;
            }
        }
    }

    private List<String> getReactionIds(ArrayList<ReactionEntity> feedReactions) {
        List<String> reactionIds = new ArrayList<>();
        for (ReactionEntity feedReaction : feedReactions) {
            reactionIds.add(feedReaction.getId());
        }
        return reactionIds;
    }

    /**
     * This uses the same isRelevantItem filter as applyCountsToItems, so the ids requested match
     * the items that later receive counts.
     */
    public List<String> getRelevantItemsIds(List<FeedDataViewItem> items) {
        List<String> relevantItemsIds = new ArrayList<>();
        // counts are relevant only for articles , images and videos
        for (FeedDataViewItem item : items) {
            if (isRelevantItem(item)) {
                relevantItemsIds.add(item.getId());
            }
        }
        return relevantItemsIds;
    }

    /**
     * These are the five view types that take counts; adding a type here changes both the request
     * and the write-back.
     */
    private boolean isRelevantItem(FeedDataViewItem item) {
        return item.getType() == FeedDataViewItem.ViewType.ARTICLE_VIEW_TYPE ||
                item.getType() == FeedDataViewItem.ViewType.IMAGE ||
                item.getType() == FeedDataViewItem.ViewType.GIF ||
                item.getType() == FeedDataViewItem.ViewType.YOUTUBE ||
                item.getType() == FeedDataViewItem.ViewType.VIDEO_SINGLE_ITEM_VIEW;
    }

}
