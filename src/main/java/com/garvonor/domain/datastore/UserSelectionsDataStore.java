/*
 * Keeps the user's followed feeds as an immutable snapshot loaded from Prefs. Add and remove
 * replace the snapshot and push it to the rapid subject. setFollowFeeds saves the snapshot to
 * Prefs and then pushes it to the persistent subject. Both subjects are BehaviorSubjects, so a new
 * subscriber first gets the latest snapshot.
 */
package com.garvonor.domain.datastore;

import android.support.annotation.NonNull;

import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.persistensy.Prefs;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class UserSelectionsDataStore {

    private final Prefs prefs;
    /**
     * Every change replaces the snapshot instead of editing it in place, so a list that was
     * already emitted never changes under its subscribers.
     */
    ImmutableList<FeedDataItemEntity> selections ;
    Subject<List<FeedDataItemEntity>, List<FeedDataItemEntity>> persistentSubject = BehaviorSubject.create();
    Subject<List<FeedDataItemEntity>, List<FeedDataItemEntity>> rapidSubject = BehaviorSubject.create();


    public UserSelectionsDataStore(Prefs prefs) {
        this.prefs = prefs;
        // ImmutableList.copyOf throws if Prefs returns a null list or a list with null entries.
        // Both subjects start out holding this snapshot.
        selections = ImmutableList.copyOf(prefs.getFollowedFeeds());
        persistentSubject.onNext(selections);
        rapidSubject.onNext(selections);
    }

    /**
     * Replaces the snapshot and persists it. This updates the persistent subject only, not the
     * rapid one.
     */
    public void updateUserSelections(List<FeedDataItemEntity> selections) {
        this.selections = ImmutableList.copyOf(selections);
        setFollowFeeds();
    }

    public Observable<List<FeedDataItemEntity>> add(FeedDataItemEntity item) {
        // Appends without checking for duplicates, so adding the same feed twice keeps two
        // entries.
        selections = ImmutableList.<FeedDataItemEntity>builder().addAll(selections).add(item).build();
        rapidSubject.onNext(selections);
        return toObservable(selections);
    }

    public Observable<List<FeedDataItemEntity>> deepRemove(FeedDataItemEntity item) {
        // A feed with no sub-feeds is treated as having an empty list, so only the feed itself is
        // removed.
        List<FeedDataItemEntity> subFeedDataItems = item.getSubFeedDataItems();
        subFeedDataItems = subFeedDataItems == null ? new ArrayList<FeedDataItemEntity>() : item.getSubFeedDataItems();
        // Matching uses equals. For example, with selections [A, B, C] and an item A whose
        // sub-feeds are [B], this step leaves [A, C] and remove then leaves [C]. The rapid subject
        // therefore emits twice.
        selections = ImmutableList.copyOf(Iterables.filter(selections, Predicates.not(Predicates.in(subFeedDataItems))));
        rapidSubject.onNext(selections);
        return remove(item);


    }

    public Observable<List<FeedDataItemEntity>> getRapidObservable() {
        return rapidSubject.asObservable();
    }

    public Observable<List<FeedDataItemEntity>> getPersistentObservable() {
        return persistentSubject.asObservable();
    }



    public List<FeedDataItemEntity> get() {
        return selections;
    }

    /**
     * Filters the current snapshot into a new list and emits it once. Later changes do not reach
     * this observable.
     */
    public Observable<List<FeedDataItemEntity>> getSelectionsWithSubFeedDataItems(){
        return toObservable(Lists.newArrayList(Iterables.filter(selections, new Predicate<FeedDataItemEntity>() {
            @Override
            public boolean apply(FeedDataItemEntity feed) {
                return hasSubFeeds(feed);
            }

            private boolean hasSubFeeds(FeedDataItemEntity feed) {
                return feed.hasSubFeeds();
            }
        })));
    }

    public Observable<List<FeedDataItemEntity>> remove(FeedDataItemEntity feed) {
        // Removes every entry equal to the feed, duplicates included. A feed that is absent still
        // produces a new snapshot and a new emission.
        selections = ImmutableList.copyOf(Iterables.filter(selections, Predicates.not(Predicates.equalTo(feed))));
        rapidSubject.onNext(selections);
        return toObservable(selections);
    }

    @NonNull
    private Observable<List<FeedDataItemEntity>> toObservable(List<FeedDataItemEntity> models) {
        return Observable.just(models);
    }


    /**
     * Saves to Prefs before emitting, so the persistent stream reflects what has already been
     * stored.
     */
    public void setFollowFeeds() {
        persistFollowFeeds();
        persistentSubject.onNext(selections);
    }

    private void persistFollowFeeds() {
        prefs.setFollowFeeds(selections);
    }
}
