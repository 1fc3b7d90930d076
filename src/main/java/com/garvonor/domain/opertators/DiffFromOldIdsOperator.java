/*
 * Turns a stream of id snapshots into change reports. Each incoming multimap is compared with the
 * one received before it. Ids that left or joined the league, team and category lists are emitted
 * under the matching *_UNSELECTED and *_SELECTED keys. IdSetDiff does the set arithmetic for one
 * old/new pair, while the anonymous subscriber in call keeps the previous snapshot in lastIds
 * between emissions. Each report also carries the new snapshot's favourite-id lists and the
 * previous snapshot's league list, copied unchanged.
 */
package com.garvonor.domain.opertators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.google.common.base.Predicates;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Collections2;
import com.google.common.collect.Multimap;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;

public class DiffFromOldIdsOperator implements Observable.Operator<Multimap<String, String>, Multimap<String, String>> {

    private final String devLevel;
    private final CrashReport crashReport;

    @Inject
    public DiffFromOldIdsOperator(@Named("devLevel") String devLevel, CrashReport crashReport) {
        this.devLevel = devLevel;
        this.crashReport = crashReport;
    }

    @Override
    public Subscriber<? super Multimap<String, String>> call(final Subscriber<? super Multimap<String, String>> finalSubscriber) {
        return new DefaultSubscriber<Multimap<String, String>>(devLevel, crashReport) {
            // Starts empty, so the first snapshot reports every listed id as selected and nothing
            // as unselected, and its OLD_FOLLOWED_LEAGUES is empty.
            Multimap<String,String> lastIds = ArrayListMultimap.create();

            {
                // Registers this subscriber with the downstream one, so unsubscribing downstream
                // also unsubscribes this operator's subscriber.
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
            public void onNext(Multimap<String, String> newIds) {
                diffIds(newIds);
            }

            public void diffIds(Multimap<String,String> newIds) {

                // Example: old LEAGUES_IDS_LIST [1, 2] and new [2, 3] give LEAGUES_UNSELECTED [1]
                // and LEAGUES_SELECTED [3]; a key absent from either map reads as an empty
                // collection.
                IdSetDiff diffChecker = new IdSetDiff(lastIds, newIds);
                diffChecker.collectRemoved("LEAGUES_IDS_LIST", "LEAGUES_UNSELECTED");
                diffChecker.collectAdded("LEAGUES_IDS_LIST", "LEAGUES_SELECTED");
                diffChecker.collectRemoved("TEAM_IDS_LIST", "TEAMS_UNSELECTED");
                diffChecker.collectAdded("TEAM_IDS_LIST", "TEAMS_SELECTED");
                diffChecker.collectRemoved("CATEGORIES_IDS_LIST", "CATEGORIES_UNSELECTED");
                diffChecker.collectAdded("CATEGORIES_IDS_LIST", "CATEGORIES_SELECTED");

                Multimap<String, String> result = diffChecker.getDiff();

                result.putAll("FAV_LEAGUES_ID", newIds.get("FAV_LEAGUES_ID"));
                result.putAll("FAV_TEAMS_ID", newIds.get("FAV_TEAMS_ID"));
                // Reads lastIds before it is replaced below, so this carries the leagues of the
                // previous snapshot.
                result.putAll("OLD_FOLLOWED_LEAGUES", lastIds.get("LEAGUES_IDS_LIST"));

                finalSubscriber.onNext(result);
                // Keeps a reference to the incoming map, not a copy, as the baseline for the next
                // comparison.
                lastIds = newIds;
            }
        };
    }

    // Collects ids that were removed from or added to a list between the old and the new id sets.
    class IdSetDiff {
        Multimap<String, String> oldIds;
        Multimap<String, String> newIds;
        Multimap<String, String> diff;

        public IdSetDiff(Multimap<String, String> oldIds, Multimap<String, String> newIds) {
            this.oldIds = oldIds;
            this.newIds = newIds;
            diff = ArrayListMultimap.create();
        }

        public void collectRemoved(String feedsListKey, String addToListKey) {
            // Keeps every old value not found among the new ones. Duplicates survive, so old [1,
            // 1] against new [] yields [1, 1]. putAll copies the filtered view into diff.
            diff.putAll(addToListKey, Collections2.filter(oldIds.get(feedsListKey), Predicates.not(Predicates.in(newIds.get(feedsListKey)))));
        }

        public void collectAdded(String feedsListKey, String addToListKey) {
            diff.putAll(addToListKey, Collections2.filter(newIds.get(feedsListKey), Predicates.not(Predicates.in(oldIds.get(feedsListKey)))));
        }

        public Multimap<String, String> getDiff() {
            return diff;
        }
    }
}
