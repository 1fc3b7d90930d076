/*
 * Computes the ids a user follows for leagues and cups. It blocks for the first value of the
 * persisted followed feeds and of the in-memory init params. Each feed is mapped to its parent id,
 * or to its own id when it has no parent, without repeats. It then appends the ids that the init
 * params' relation map links to those ids.
 */
package com.garvonor.domain.interactor;

import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.domain.datastore.UserSelectionsDataStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class UserFollowLeaguesAndCupsIds {
    @Inject
    UserSelectionsDataStore selectionsDataStore;
    @Inject
    MemoryDataStore memoryDataStore;

    @Inject
    public UserFollowLeaguesAndCupsIds() {
    }

    public List<String> getUserFollowLeaguesAndCupsIds() {
        // Both loads block the calling thread until the first value arrives. toBlocking().first()
        // throws if an observable completes without emitting.
        List<FeedDataItemEntity> persistedFeeds = loadPersistedFeeds();
        HashMap<String, List<String>> leaguesAndCupsRelation = loadLeaguesAndCupsRelation();
        return collectFollowIds(persistedFeeds, leaguesAndCupsRelation);
    }

    private List<String> collectFollowIds(List<FeedDataItemEntity> persistedFeeds, HashMap<String, List<String>> leaguesAndCupsRelation) {
        ArrayList<String> feedDataIds = new ArrayList<>();
        // Order matters: related ids are looked up only for the parent-or-own ids collected first,
        // and never for ids added by the relation step.
        addParentOrOwnIds(persistedFeeds, feedDataIds);
        addRelatedIds(leaguesAndCupsRelation, feedDataIds);
        return feedDataIds;
    }

    private void addRelatedIds(HashMap<String, List<String>> leaguesAndCupsRelation, List<String> feedDataIds) {
        // A null or empty relation map leaves the list unchanged.
        if (leaguesAndCupsRelation == null || leaguesAndCupsRelation.isEmpty()) {
            return;
        }
        // Extras are gathered in a separate list because adding to feedDataIds while iterating it
        // would throw ConcurrentModificationException. Extras are not deduplicated. Example: with
        // ids [L] and relation {L: [c1, c2]}, the result is [L, c1, c2]. If c1 were already
        // present it would appear twice.
        List<String> extra = new ArrayList<>();
        for (String feedDataItemEntity : feedDataIds) {
            if (leaguesAndCupsRelation.keySet().contains(feedDataItemEntity)) {
                List<String> relatedIds = leaguesAndCupsRelation.get(feedDataItemEntity);
                extra.addAll(relatedIds);
            }
        }
        feedDataIds.addAll(extra);
    }

    private void addParentOrOwnIds(List<FeedDataItemEntity> persistedFeeds, List<String> feedDataIds) {
        for (FeedDataItemEntity feedDataItem : persistedFeeds) {

            String feedId;
            boolean hasParent = feedDataItem.getParentId() != null;
            // A feed with a parent stands for that parent. Two teams under league L therefore add
            // L once, and a league with no parent adds its own id.
            if (hasParent) {
                feedId = feedDataItem.getParentId();
            } else {
                feedId = feedDataItem.getId();
            }

            // This contains check is linear, so deduplication costs quadratic time in the number
            // of feeds.
            if (!feedDataIds.contains(feedId)) {
                feedDataIds.add(feedId);
            }
        }
    }

    private HashMap<String, List<String>> loadLeaguesAndCupsRelation() {
        // The relation map may be null; addRelatedIds handles that case.
        InitParamsEntity initParamsEntity = memoryDataStore.initParamsObservable().toBlocking().first();
        return initParamsEntity.getLeaguesAndCupsRelation();
    }

    private List<FeedDataItemEntity> loadPersistedFeeds() {
        return selectionsDataStore.getPersistentObservable().toBlocking().first();
    }
}
