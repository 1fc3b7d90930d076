/*
 * Loads feed pages as RxJava observables, combining a cache store, a network store, an in-memory
 * store and an optional matches item. For the first page without a matches update, getFeed emits
 * the cached page and then the network page, each with a trimmed matches item merged in at index
 * 0. Other requests go to the network only. They then add the page to the in-memory store at the
 * bottom, or, for a matches update, at the top after dropping items memory already holds. On the
 * first-page path, and for matches, errors become null emissions.
 */
package com.garvonor.feed.data.repository;

import android.content.Context;
import android.support.annotation.NonNull;

import com.garvonor.baseviews.helpers.DateInitializeHelper;
import com.garvonor.data.entitiy.FeedDataListFromApiEntity;
import com.garvonor.data.entitiy.FeedItemFromApiEntity;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.data.entitiy.TimeRange;
import com.garvonor.data.model.DateMatches;
import com.garvonor.data.model.MatchEntity;
import com.garvonor.data.repository.interfaces.MatchesByTeamStore;
import com.garvonor.data.repositoryHelpers.MatchesNetworkDateFormaterHelper;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.feed.R;
import com.garvonor.feed.data.repository.dataSource.CacheDataStore;
import com.garvonor.feed.data.repository.dataSource.FeedsMemoryDataStore;
import com.garvonor.feed.data.repository.dataSource.NetworkDataStore;
import com.garvonor.feed.domain.FeedItemsAddingPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class FeedDataRepo {

    @Inject
    NetworkDataStore networkDataStore;

    @Inject
    CacheDataStore cacheDataStore;

    @Inject
    FeedsMemoryDataStore memoryDataStore;

    @Inject
    @Named("matchesByTeamStore")
    MatchesByTeamStore matchesByTeamStore;

    @Inject
    @Named("feedId")
    String feedId;

    @Inject
    @Named("feedType")
    String feedType;

    @Inject
    Context context;

    private String feedLocale;

    @Inject
    public FeedDataRepo() {

    }

    /**
     * The locale set through setFeedLocale is pushed to both stores on every call, so a change
     * applies from the next request on.
     */
    public Observable<FeedDataListFromApiEntity> getFeed(int page, final Integer refreshReactionsNumber, boolean shouldUpdateMatchesInFeed) {
        applyLocale();
        if (isInitialRequest(page, shouldUpdateMatchesInFeed)) {
            return fetchCachedThenNetwork(page, refreshReactionsNumber);
        } else {
            return fetchFeed(page, refreshReactionsNumber, shouldUpdateMatchesInFeed);
        }
    }


    private void applyLocale() {
        networkDataStore.setFeedLocale(feedLocale);
        cacheDataStore.setFeedLocale(feedLocale);
    }


    private Observable<FeedDataListFromApiEntity> fetchNetworkFeed(int page, Integer refreshReactionsNumber) {
        return networkDataStore.feed(page, refreshReactionsNumber);
    }


    /**
     * Page 1 with a matches update does not count as initial and takes the network-only path.
     */
    private boolean isInitialRequest(int page, boolean shouldUpdateMatchesInFeed) {
        return page == 1 && !shouldUpdateMatchesInFeed;
    }

    /**
     * concatWith subscribes to the network only after the cache stream completes, so subscribers
     * see the cached page first. Each stage's error becomes a single null emission. A cache
     * failure therefore still lets the network page follow, and subscribers must accept null.
     */
    private Observable<FeedDataListFromApiEntity> fetchCachedThenNetwork(int page, final Integer refreshReactionsNumber) {
        return onErrorEmptyFeed(fetchCacheWithMatches(page, refreshReactionsNumber))
                .concatWith(onErrorEmptyFeed(fetchNetworkWithMatches(page, refreshReactionsNumber)));
    }

    @NonNull
    private Observable<FeedDataListFromApiEntity> fetchNetworkWithMatches(int page, Integer refreshReactionsNumber) {
        // zip pairs matches items with feed pages in order. Matches errors, including the 5-second
        // timeout, turn into null, so the feed still reaches the merger; feed errors are not
        // caught here and end the zipped stream.
        return Observable.zip(onErrorEmptyItem(fetchNetworkMatches()), fetchNetworkFeedWithReactions(page, refreshReactionsNumber), matchItemMerger());
    }

    @NonNull
    private Observable<FeedDataListFromApiEntity> fetchCacheWithMatches(int page, Integer refreshReactionsNumber) {
        // Same pairing as the network variant, against cached matches and the cached page.
        return Observable.zip(onErrorEmptyItem(fetchCachedMatches()), fetchCacheFeed(page, refreshReactionsNumber), matchItemMerger());
    }

    @NonNull
    private Func2<FeedItemFromApiEntity, FeedDataListFromApiEntity, FeedDataListFromApiEntity> matchItemMerger() {
        return new Func2<FeedItemFromApiEntity, FeedDataListFromApiEntity, FeedDataListFromApiEntity>() {
            @Override
            public FeedDataListFromApiEntity call(FeedItemFromApiEntity matchesItem, FeedDataListFromApiEntity feedDataListFromApiEntity) {
                // The matches item is put at index 0 of the page's own list, mutating that list.
                // This happens only when the item holds at least one match.
                if (matchesItem != null && hasFeedItemList(feedDataListFromApiEntity) && hasMatches(matchesItem)) {
                    feedDataListFromApiEntity.getFeedItemArrayList().add(0, matchesItem);
                }
                return feedDataListFromApiEntity;
            }

            private boolean hasFeedItemList(FeedDataListFromApiEntity feedDataListFromApiEntity) {
                return feedDataListFromApiEntity != null && feedDataListFromApiEntity.getFeedItemArrayList() != null;
            }

            private boolean hasMatches(FeedItemFromApiEntity matchesItem) {
                return matchesItem.getDateMatches() != null && matchesItem.getDateMatches().getMatches() != null &&
                        !matchesItem.getDateMatches().getMatches().isEmpty();
            }
        };
    }

    @NonNull
    private Observable<FeedDataListFromApiEntity> fetchCacheFeed(int page, Integer refreshReactionsNumber) {
        // doOnNext stores each emitted page in memory before the zip merger sees it.
        return cacheDataStore.feed(page, refreshReactionsNumber).doOnNext(cacheResult());
    }

    @NonNull
    private Observable<FeedDataListFromApiEntity> fetchNetworkFeedWithReactions(int page, Integer refreshReactionsNumber) {
        return networkDataStore.feed(page, refreshReactionsNumber).doOnNext(cacheResult());
    }

    private Observable<FeedItemFromApiEntity> fetchCachedMatches() {
        // Matches are fetched only for team feeds with the boolean resource off; otherwise a null
        // item is emitted, which the merger ignores.
        return shouldFetchMatches() ?
                matchesByTeamStore.matchesFromCache(feedId).timeout(5, TimeUnit.SECONDS).map(toFeedItem()) :
                Observable.just(null);
    }

    private Observable<FeedItemFromApiEntity> fetchNetworkMatches() {
        if (shouldFetchMatches()) {
            // The helper supplies the date window, and both ends are formatted as UTC strings for
            // the matches request.
            TimeRange timeRange = DateInitializeHelper.initialToWeeksDateArray();
            String startDateUtc = MatchesNetworkDateFormaterHelper.getDateUtcString(timeRange.getStartDate());
            String endDateUtc = MatchesNetworkDateFormaterHelper.getDateUtcString(timeRange.getEndDate());
            return matchesByTeamStore.matchesFromNetwork(feedId, startDateUtc, endDateUtc, context, true).timeout(5, TimeUnit.SECONDS).map(toFeedItem());
        } else {
            return Observable.just(null);
        }
    }

    private boolean shouldFetchMatches() {
        return feedType.equals(FeedDataEnum.TEAM.toString()) && !context.getResources().getBoolean(R.bool.is_12up_scores_type);
    }

    @NonNull
    private Func1<DateMatches, FeedItemFromApiEntity> toFeedItem() {
        return new Func1<DateMatches, FeedItemFromApiEntity>() {
            @Override
            public FeedItemFromApiEntity call(DateMatches matches) {
                FeedItemFromApiEntity feedItem = new FeedItemFromApiEntity();
                // The DateMatches object is trimmed in place before being wrapped, so the emitted
                // item carries at most three matches.
                selectMatchWindow(matches);
                feedItem.setDateMatches(matches);
                return feedItem;
            }
        };
    }

    /**
     * Chooses which matches to show and which one to select. An empty or null list is left as it
     * is, and up to three matches are kept whole. Longer lists shrink to a three-match window
     * around the first match that is in progress or not started. When there is none, the last
     * three are kept with position 2 selected. Example: ten matches whose first upcoming one is at
     * index 4 keep indices 3 to 5 and select 1.
     */
    private void selectMatchWindow(DateMatches dateMatches) {
        List<MatchEntity> matchesToShow = new ArrayList<>();
        if (!hasNoMatches(dateMatches)) {
            if (!selectPositionForSmallList(dateMatches)) {
                if (!collectMatchesAroundLive(dateMatches, matchesToShow)) {
                    matchesToShow.addAll(dateMatches.getMatches().subList(dateMatches.getMatches().size() - 3, dateMatches.getMatches().size()));
                    dateMatches.setFeedMatchPositionToSelect(2);
                    dateMatches.setMatches(matchesToShow);
                }
            }
        }
    }

    private boolean hasNoMatches(DateMatches dateMatches) {
        return dateMatches == null || dateMatches.getMatches() == null || dateMatches.getMatches().isEmpty();
    }

    private boolean selectPositionForSmallList(DateMatches dateMatches) {
        if (dateMatches.getMatches().size() <= 3) {
            // Defaults to the last match when none is live or upcoming; with only the second match
            // not started, position 1 is selected.
            int i = dateMatches.getMatches().size() - 1;
            for (int j = 0; j < dateMatches.getMatches().size(); j++) {
                if (dateMatches.getMatches().get(j).isInProgress() || dateMatches.getMatches().get(j).getStatus().equals("not_started")) {
                    i = j;
                    break;
                }
            }
            dateMatches.setFeedMatchPositionToSelect(i);
            // Returning true for every short list keeps the window logic, whose subList calls need
            // at least three matches, from running.
            return true;
        }
        return false;
    }

    private boolean collectMatchesAroundLive(DateMatches dateMatches, List<MatchEntity> matchesToShow) {
        boolean shouldChangeMatches = false;
        for (int i = 0; i < dateMatches.getMatches().size(); i++) {
            if (dateMatches.getMatches().get(i).isInProgress() || dateMatches.getMatches().get(i).getStatus().equals("not_started")) {
                shouldChangeMatches = true;

                // A match at the end takes the two before it and is selected at 2. At the start it
                // takes the next two and is selected at 0. Anywhere else it sits in the middle at
                // 1. Because of the break, only the first such match is used.
                if (i == dateMatches.getMatches().size() - 1) {
                    matchesToShow.addAll(dateMatches.getMatches().subList(i - 2, i + 1));
                    dateMatches.setFeedMatchPositionToSelect(2);
                } else if (i == 0) {
                    matchesToShow.addAll(dateMatches.getMatches().subList(i, i + 3));
                    dateMatches.setFeedMatchPositionToSelect(0);
                } else {
                    matchesToShow.addAll(dateMatches.getMatches().subList(i - 1, i + 2));
                    dateMatches.setFeedMatchPositionToSelect(1);
                }
                dateMatches.setMatches(matchesToShow);
                break;
            }
        }
        return shouldChangeMatches;
    }

    /**
     * Pages with a null item list are not passed to the memory store, so such a page leaves memory
     * without an update from this call.
     */
    @NonNull
    private Action1<FeedDataListFromApiEntity> cacheResult() {
        return new Action1<FeedDataListFromApiEntity>() {
            @Override
            public void call(FeedDataListFromApiEntity feedDataListFromApiEntity) {
                storeInMemory(feedDataListFromApiEntity);
            }

            public void storeInMemory(FeedDataListFromApiEntity feedDataListFromApiEntity) {
                if (feedDataListFromApiEntity != null && feedDataListFromApiEntity.getFeedItemArrayList() != null) {
                    memoryDataStore.set(feedDataListFromApiEntity);
                }
            }
        };
    }

    private Observable<FeedDataListFromApiEntity> fetchFeed(int page, Integer refreshReactionsNumber, boolean shouldUpdateMatchesInFeed) {
        // flatMap hands each network page to pageMerger, which writes it into the memory store
        // before passing on what it emits.
        return fetchInitialData(page, refreshReactionsNumber, shouldUpdateMatchesInFeed).flatMap(pageMerger(shouldUpdateMatchesInFeed));
    }

    private Observable<FeedDataListFromApiEntity> fetchInitialData(int page, Integer refreshReactionsNumber, boolean shouldUpdateMatchesInFeed) {
        if (shouldUpdateMatchesInFeed) {
            // Unlike the first-page path, this network page is not stored through cacheResult, and
            // its errors are not replaced with null.
            return Observable.zip(onErrorEmptyItem(fetchNetworkMatches()), fetchNetworkFeed(page, refreshReactionsNumber), matchItemMerger());
        } else {
            return fetchNetworkFeed(page, refreshReactionsNumber);
        }
    }

    @NonNull
    private Func1<FeedDataListFromApiEntity, Observable<FeedDataListFromApiEntity>> pageMerger(final boolean shouldUpdateMatchesInFeed) {
        return new Func1<FeedDataListFromApiEntity, Observable<FeedDataListFromApiEntity>>() {
            @Override
            public Observable<FeedDataListFromApiEntity> call(FeedDataListFromApiEntity feedDataListFromApiEntity) {
                return mergeAsPage(feedDataListFromApiEntity);
            }

            public Observable<FeedDataListFromApiEntity> mergeAsPage(FeedDataListFromApiEntity feedDataListFromApiEntity) {
                if (shouldUpdateMatchesInFeed) {
                    // A matches update goes to the top after filtering against memory; ordinary
                    // later pages are appended at the bottom unchanged.
                    return prependFeed(feedDataListFromApiEntity);
                } else {
                    return appendFeed(feedDataListFromApiEntity);
                }
            }
        };
    }

    @NonNull
    private Observable<FeedDataListFromApiEntity> appendFeed(FeedDataListFromApiEntity feedDataListFromApiEntity) {
        // Emits the page as received; doOnNext first adds its items and reactions to the memory
        // store.
        return Observable.just(feedDataListFromApiEntity).doOnNext(addToFeedAt(FeedItemsAddingPosition.BOTTOM));
    }

    private Observable<FeedDataListFromApiEntity> prependFeed(FeedDataListFromApiEntity feedDataListFromApiEntity) {
        return mergeWithMemoryFeed(feedDataListFromApiEntity).doOnNext(addToFeedAt(FeedItemsAddingPosition.TOP));
    }

    /**
     * Builds a new page from the API items that memory does not already hold, keeping the API
     * reactions. prependFeed then puts this filtered page at the top of memory and emits it.
     */
    private Observable<FeedDataListFromApiEntity> mergeWithMemoryFeed(final FeedDataListFromApiEntity apiFeed) {
        return memoryDataStore.get().flatMap(new Func1<FeedDataListFromApiEntity, Observable<FeedDataListFromApiEntity>>() {
            @Override
            public Observable<FeedDataListFromApiEntity> call(FeedDataListFromApiEntity feedDataListFromApiEntity) {
                return mergeWithMemory(feedDataListFromApiEntity);
            }

            public Observable<FeedDataListFromApiEntity> mergeWithMemory(FeedDataListFromApiEntity memoryFeed) {
                // A null memory feed is replaced with an empty one, so every displayable API item
                // counts as new.
                FeedDataListFromApiEntity nonNullMemoryFeed = nonNullFeed(memoryFeed);
                ArrayList<FeedItemFromApiEntity> newItems = newItemsOnly(nonNullMemoryFeed, apiFeed);
                FeedDataListFromApiEntity updatedMemory = new FeedDataListFromApiEntity();
                updatedMemory.setFeedItemList(newItems);
                updatedMemory.setReactions(apiFeed.getReactions());
                return Observable.just(updatedMemory);
            }
        });
    }

    private FeedDataListFromApiEntity nonNullFeed(FeedDataListFromApiEntity memoryFeed) {
        if (memoryFeed == null) {
            memoryFeed = new FeedDataListFromApiEntity();
            memoryFeed.setFeedItemList(new ArrayList<FeedItemFromApiEntity>());
            memoryFeed.setReactions(new ArrayList<ReactionEntity>());
        }
        return memoryFeed;
    }

    @NonNull
    private ArrayList<FeedItemFromApiEntity> newItemsOnly(FeedDataListFromApiEntity existing, FeedDataListFromApiEntity newFeed) {
        List<FeedItemFromApiEntity> newItems = newFeed.getFeedItemArrayList();
        List<FeedItemFromApiEntity> existingItems = existing.getFeedItemArrayList();
        ArrayList<FeedItemFromApiEntity> itemsToAdd = new ArrayList<>();
        for (FeedItemFromApiEntity newItem : newItems) {
            if (shouldKeepItem(existingItems, newItem)) {
                itemsToAdd.add(newItem);
            }
        }

        return itemsToAdd;
    }

    private boolean shouldKeepItem(List<FeedItemFromApiEntity> existingItems, FeedItemFromApiEntity newItem) {
        // contains relies on the item's equals. A close-matches item is kept even when memory
        // already holds it, while other items must be new and of a displayable type. For example,
        // an existing article is dropped but an existing close-matches item is added again.
        return (!existingItems.contains(newItem) && isDisplayableItem(newItem)) || isCloseMatchesItem(newItem);
    }

    private boolean isDisplayableItem(FeedItemFromApiEntity item) {
        // Only these five types pass; any other item type is dropped from a prepended page.
        return item.isArticle() || item.isVideo() || item.isTimeoutTweet() || item.isImage() || item.isYoutube();
    }

    private boolean isCloseMatchesItem(FeedItemFromApiEntity item) {
        return item.isCloseMatches();
    }

    @NonNull
    private Action1<FeedDataListFromApiEntity> addToFeedAt(final FeedItemsAddingPosition position) {
        return new Action1<FeedDataListFromApiEntity>() {
            @Override
            public void call(FeedDataListFromApiEntity feedDataListFromApiEntity) {
                addItems(feedDataListFromApiEntity);
            }

            public void addItems(FeedDataListFromApiEntity feedDataListFromApiEntity) {
                // The adding position is captured when the action is built, so one action always
                // writes to the same end.
                memoryDataStore.addItemsToArrayList(feedDataListFromApiEntity.getFeedItemArrayList(), position, feedDataListFromApiEntity.getReactions());
            }
        };
    }

    public void setFeedLocale(String feedLocale) {
        this.feedLocale = feedLocale;
    }

    private Observable<FeedDataListFromApiEntity> onErrorEmptyFeed(Observable<FeedDataListFromApiEntity> observable) {
        // The replacement emits one null and then completes, so the stream ends normally rather
        // than with the error.
        return observable.onErrorResumeNext(Observable.<FeedDataListFromApiEntity>just(null));
    }

    private Observable<FeedItemFromApiEntity> onErrorEmptyItem(Observable<FeedItemFromApiEntity> observable) {
        return observable.onErrorResumeNext(Observable.<FeedItemFromApiEntity>just(null));
    }
}
