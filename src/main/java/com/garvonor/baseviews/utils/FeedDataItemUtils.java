/*
 * Filters and reads feed items by their FeedDataEnum type. filterFeedsByType builds a new list of
 * matching items, and getIdsListForType collects their ids. getFavFeedsByType dispatches on the
 * type: TEAM goes to getFavTeamsList and every other value to getFavLeaguesList. Each public
 * method returns a newly built list and leaves its input unchanged.
 */
package com.garvonor.baseviews.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.List;

public class FeedDataItemUtils {
    public static final int SINGLE_LEAGUE = 1;
    public static final int SINGLE_CHILD = 1;

    /**
     * Copies the lazy Guava view into an ArrayList, so the result does not change when the input
     * list changes later. Each item's getType() must be non-null, since equals is called on it.
     */
    public static <T extends FeedDataItemEntity> List<T> filterFeedsByType(List<T> feedDataItems, final FeedDataEnum type) {
        return Lists.newArrayList(Iterables.filter(feedDataItems, new Predicate<T>() {
            @Override
            public boolean apply(T feedDataItem) {
                return feedDataItem.getType().equals(type);
            }
        }));
    }

    /**
     * Compares with == because FeedDataEnum is an enum. Input order is kept, and a duplicate id
     * appears once for each item that carries it.
     */
    public static List<String> getIdsListForType(List<? extends FeedDataItemEntity> feedDataItems, FeedDataEnum type) {
        List<String> feedsIdsList = Lists.newArrayList();

        for (FeedDataItemEntity feedDataItem : feedDataItems) {
            if (feedDataItem.getType() == type) {
                feedsIdsList.add(feedDataItem.getId());
            }
        }
        return feedsIdsList;
    }

    public static <T extends FeedDataItemEntity> List<String> getFavFeedsByType(List<T> favFeedsList, FeedDataEnum feedDataEnum) {
        switch (feedDataEnum) {
            case TEAM:
                return getFavTeamsList(favFeedsList);
            default:
                return getFavLeaguesList(favFeedsList);
        }
    }

    public static <T extends FeedDataItemEntity> List<String> getFavTeamsList(List<T> favFeedsList) {
        List<T> filteredListOfLeagues = filterFeedsByType(favFeedsList, FeedDataEnum.LEAGUE);

        Iterable<T> feedDataListFilteredNothing = filterNothing(filteredListOfLeagues);
        Iterable<String> idsOfTeamsFromFirstLeague = extractSingleSubFeedIds(feedDataListFilteredNothing);

        return Lists.newArrayList(idsOfTeamsFromFirstLeague);
    }

    @NonNull
    private static <T extends FeedDataItemEntity> Iterable<T> filterNothing(List<T> filteredListOfLeagues) {
        return Iterables.filter(filteredListOfLeagues, new Predicate<T>() {
            @Override
            public boolean apply(T input) {
                return false;
            }
        });
    }

    @NonNull
    private static <T extends FeedDataItemEntity> Iterable<String> extractSingleSubFeedIds(Iterable<T> feedDataListFrom) {
        return Iterables.transform(feedDataListFrom, new Function<T, String>() {
            @Nullable
            @Override
            public String apply(T input) {
                return ((FeedDataItemEntity) Iterables.getOnlyElement(input.getSubFeedDataItems())).getId();
            }
        });
    }

    /**
     * Yields an id only when exactly one LEAGUE item exists. For leagues A and B the list is
     * empty, and for a single league A it is [A's id]; items of other types are ignored.
     */
    public static <T extends FeedDataItemEntity> List<String> getFavLeaguesList(List<T> favFeedsList) {
        List<T> substituteList = filterFeedsByType(favFeedsList, FeedDataEnum.LEAGUE);

        List<String> ids = Lists.newArrayList();
        if (substituteList.size() == FeedDataItemUtils.SINGLE_LEAGUE) {
            FeedDataItemEntity singleLeague = Iterables.getOnlyElement(substituteList);
            ids.add(singleLeague.getId());
        }

        return ids;
    }
}
