/*
 * Re-emits each incoming list of feed entities in a grouped order. Feeds are ranked first by where
 * their parent sits in the injected parentIds list, then by where their type sits in typeOrder.
 * Non-category feeds are finally ranked by short nick, ignoring case. The sort runs on a copy, so
 * the upstream list is untouched, and Collections.sort is stable, so feeds that tie on every key
 * keep their input order. The parent list sits behind dagger Lazy and is only requested when a
 * comparison needs a parent position.
 */
package com.garvonor.domain.opertators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.utils.StringsUtils;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import dagger.Lazy;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class OrderFeedsOperator implements Observable.Operator<List<? extends FeedDataItemEntity>, List<? extends FeedDataItemEntity>> {

    /**
     * Zero result that compareEntities tests for before falling through to the next key.
     */
    public static final int COMPARISON_EQUALS = 0;

    private final Lazy<List<Integer>> parentIds;
    private final String devLevel;
    private final CrashReport crashReport;
    /**
     * A type missing from this list gets index -1 and so sorts before every listed type.
     */
    private List<FeedDataEnum> typeOrder;

    public OrderFeedsOperator(Lazy<List<Integer>> parentIds, String devLevel, CrashReport crashReport, List<FeedDataEnum> typeOrder) {
        this.parentIds = parentIds;
        this.devLevel = devLevel;
        this.crashReport = crashReport;
        this.typeOrder = typeOrder;
    }

    @Override
    public Subscriber<? super List<? extends FeedDataItemEntity>> call(final Subscriber<? super List<? extends FeedDataItemEntity>> finalSubscriber) {
        return new DefaultSubscriber<List<? extends FeedDataItemEntity>>(devLevel, crashReport) {
            {
                // Links this subscriber to the downstream one so unsubscribing downstream reaches
                // it too.
                finalSubscriber.add(this);
            }

            @Override
            public void onCompleted() {
                finalSubscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                finalSubscriber.onError(e);
            }

            @Override
            public void onNext(List<? extends FeedDataItemEntity> feedsEntities) {
                sortFeeds(feedsEntities);
            }

            public void sortFeeds(List<? extends FeedDataItemEntity> feedsList) {

                // Sorting a copy keeps the upstream list's order intact and lets the
                // wildcard-typed input be sorted as a plain FeedDataItemEntity list.
                List<FeedDataItemEntity> result = Lists.newArrayList(feedsList);

                Collections.sort(result, new Ordering<FeedDataItemEntity>() {
                    @Override
                    public int compare(FeedDataItemEntity first, FeedDataItemEntity second) {
                        return compareEntities(first, second);
                    }

                    // Orders by parent position, then by type position, then by short nick for non-category feeds.
                    public int compareEntities(FeedDataItemEntity first, FeedDataItemEntity second) {

                        int orderResult = compareParentIndex(first, second);

                        if (orderResult == COMPARISON_EQUALS) {
                            orderResult = compareTypeIndex(first, second);
                        }

                        // Category feeds that tie on parent and type are not compared by nick, so
                        // they stay in input order.
                        if (orderResult == COMPARISON_EQUALS && bothNotCategory(first, second)) {
                            orderResult = compareShortNicks(first, second);
                        }

                        return orderResult;
                    }
                });

                finalSubscriber.onNext(result);
            }
        };
    }

    private boolean bothNotCategory(FeedDataItemEntity first, FeedDataItemEntity second) {
        return (first.getType() != FeedDataEnum.CATEGORY) && (second.getType() != FeedDataEnum.CATEGORY);
    }

    private int compareShortNicks(FeedDataItemEntity first, FeedDataItemEntity second) {
        if (first.getShortNick() != null && second.getShortNick() != null) {
            return first.getShortNick().compareToIgnoreCase(second.getShortNick());
        }
        if (first.getShortNick() != null) {
            return -1;
        }
        if (second.getShortNick() != null) {
            return 1;
        }
        return COMPARISON_EQUALS;
    }

    /**
     * Example: with parentIds [7, 3], a team whose parent is 3 gets index 1, and a league with sub
     * feeds and id "7" gets 0, so the league comes first.
     */
    private int compareParentIndex(FeedDataItemEntity first, FeedDataItemEntity second) {
        // Integer.compare is used because parentIndex can return Integer.MAX_VALUE, and
        // subtracting -1 from that would overflow.
        return Integer.compare(parentIndex(first), parentIndex(second));
    }

    private int compareTypeIndex(FeedDataItemEntity first, FeedDataItemEntity second) {
        // Plain subtraction is enough here since both indexes lie between -1 and the size of
        // typeOrder.
        return typeIndex(first) - typeIndex(second);
    }

    private int typeIndex(FeedDataItemEntity feed) {
        return typeOrder.indexOf(feed.getType());
    }

    // Position of the feed's parent (or of the feed itself when it has sub feeds); feeds with neither go last.
    private int parentIndex(FeedDataItemEntity feed) {
        // -1 marks a feed with no parent.
        int numericParentFeedDataItemId = feed.getNumericParentFeedDataItemId();
        if (numericParentFeedDataItemId != -1) {
            // The int is boxed, so indexOf searches by value. A parent id not in the list gives
            // -1, placing the feed before all listed parents.
            return parentIds.get().indexOf(numericParentFeedDataItemId);
        } else {
            // A parent feed is ranked by its own id, so it shares a group with its children. Its
            // id is parsed only after StringsUtils.isNumeric accepts it.
            if (feed.hasSubFeeds() && StringsUtils.isNumeric(feed.getId())) {
                return parentIds.get().indexOf(Integer.valueOf(feed.getId()));
            } else {
                return Integer.MAX_VALUE;
            }
        }
    }
}
