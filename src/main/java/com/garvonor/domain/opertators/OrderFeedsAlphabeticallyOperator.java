/*
 * Re-emits each incoming list of feed entities sorted by short nick, ignoring case, with nickless
 * feeds at the end. The incoming list is copied before sorting, and the sorted copy is what goes
 * downstream. Completion and errors are forwarded unchanged.
 */
package com.garvonor.domain.opertators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class OrderFeedsAlphabeticallyOperator implements Observable.Operator<List<? extends FeedDataItemEntity>, List<? extends FeedDataItemEntity>> {

    private final String devLevel;
    private final CrashReport crashReport;

    /**
     * Has no injection annotation, so callers construct it directly; both values are passed on to
     * each DefaultSubscriber it creates.
     */
    public OrderFeedsAlphabeticallyOperator(String devLevel, CrashReport crashReport) {
        this.devLevel = devLevel;
        this.crashReport = crashReport;
    }

    @Override
    public Subscriber<? super List<? extends FeedDataItemEntity>> call(final Subscriber<? super List<? extends FeedDataItemEntity>> finalSubscriber) {
        return new DefaultSubscriber<List<? extends FeedDataItemEntity>>(devLevel, crashReport) {
            {
                // Links this subscriber to the downstream one so unsubscribing downstream
                // unsubscribes it as well.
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
            public void onNext(List<? extends FeedDataItemEntity> feedsList) {
                sortAlphabetically(feedsList);
            }

            public void sortAlphabetically(List<? extends FeedDataItemEntity> feedsList) {

                // Sorting a copy leaves the caller's list in its original order and lets a
                // wildcard-typed list be sorted as a plain FeedDataItemEntity list.
                List<FeedDataItemEntity> result = Lists.newArrayList(feedsList);

                // Example: nicks "bayern", null, "Arsenal" come out as "Arsenal", "bayern", null.
                Collections.sort(result, new Ordering<FeedDataItemEntity>() {
                    @Override
                    public int compare(FeedDataItemEntity first, FeedDataItemEntity second) {
                        return compareEntities(first, second);
                    }

                    public int compareEntities(FeedDataItemEntity first, FeedDataItemEntity second) {
                        return compareShortNicks(first, second);
                    }
                });

                finalSubscriber.onNext(result);
            }
        };
    }

    /**
     * Ignoring case, "arsenal" and "Arsenal" compare equal. A null nick sorts after every named
     * feed. Collections.sort is stable, so equal feeds keep their input order.
     */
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
        return 0;
    }
}
