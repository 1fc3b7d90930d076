/*
 * Use case that saves the user's followed feeds. On subscribe, it reads the current selections
 * from the data store and splits their ids by type into preference lists for leagues, teams and
 * categories. It also stores favourite leagues and teams. It then publishes a
 * followed-feeds-changed intent, calls setFollowFeeds on the store and emits one null value.
 * Because the work sits inside Observable.create, nothing runs until a subscriber attaches. The
 * subscriber receives no onCompleted call.
 */
package com.garvonor.domain.interactor;

import android.content.Intent;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class PersistData extends UseCase<Void, Void> {

    @Inject
    Prefs prefs;
    @Inject
    PubSubManager pubSubManager;
    @Inject
    UserSelectionsDataStore selectionsDataStore;
    @Inject
    Gson gson;

    @Inject
    public PersistData(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    public Observable<Void> buildUseCaseObservable(Void data) {
        return Observable.create(new Observable.OnSubscribe<Void>() {
            @Override
            public void call(Subscriber<? super Void> subscriber) {
                emitFollowedFeeds(subscriber);
            }

            private void emitFollowedFeeds(Subscriber<? super Void> subscriber) {
                // Order: the preferences are written first, then the change event is published,
                // and only after both is the store told to set the follow feeds.
                saveFollowedFeeds(selectionsDataStore.get());
                publishFollowedFeedsChanged();
                selectionsDataStore.setFollowFeeds();
                // The output type is Void, so the single signal to the subscriber is a null value.
                subscriber.onNext(null);
            }
        });
    }

    private void publishFollowedFeedsChanged() {
        Intent intent = new Intent();
        intent.setAction("USER_FOLLOWED_FEEDS_CHANGED");
        pubSubManager.publish(intent);
    }

    private void saveFollowedFeeds(List<FeedDataItemEntity> followedFeeds) {
        ArrayList<String> leaguesIds = idsOfType(followedFeeds, FeedDataEnum.LEAGUE);
        ArrayList<String> teamsIds = idsOfType(followedFeeds, FeedDataEnum.TEAM);
        ArrayList<String> categoriesIds = idsOfType(followedFeeds, FeedDataEnum.CATEGORY);

        // A league is a favourite only when exactly one league is followed. With league ids [a]
        // the favourites are [a]; with [a, b] or none they are empty. In the one-league case the
        // same list object is reused, not copied.
        ArrayList<String> favoriteLeagueIds = leaguesIds.size() == 1 ? leaguesIds : new ArrayList<String>();
        ArrayList<String> favoriteTeamIds = getFavoriteTeamIds(followedFeeds);

        prefs.setFollowLeaguesIds(leaguesIds);
        prefs.setFollowTeamsIds(teamsIds);
        prefs.setFavLeaguesIds(favoriteLeagueIds);
        prefs.setFavTeamsIds(favoriteTeamIds);
        prefs.setFollowCategoriesIds(categoriesIds);
    }

    /**
     * Keeps input order and any duplicate ids, and compares the enum type by identity.
     */
    private ArrayList<String> idsOfType(List<FeedDataItemEntity> feeds, FeedDataEnum type) {
        ArrayList<String> ids = new ArrayList<>();
        for (FeedDataItemEntity feedData : feeds) {
            if (feedData.getType() == type) {
                ids.add(feedData.getId());
            }
        }
        return ids;
    }

    /**
     * A followed team is a favourite when it has a parent id and no other followed team shares
     * that parent.
     */
    private ArrayList<String> getFavoriteTeamIds(List<FeedDataItemEntity> feeds) {
        ArrayList<String> favoriteTeams = new ArrayList<>();
        for (FeedDataItemEntity feedData : feeds) {
            if (feedData.getType() == FeedDataEnum.TEAM && isSoleTeamOfParent(feedData, feeds)) {
                favoriteTeams.add(feedData.getId());
            }
        }
        return favoriteTeams;
    }

    /**
     * Example: for teams A and B under parent p and team C under parent q, A and B return false
     * and only C returns true. A team with a null parent is never a favourite.
     */
    private boolean isSoleTeamOfParent(FeedDataItemEntity team, List<FeedDataItemEntity> feeds) {
        if (team.getParentId() == null) {
            return false;
        }
        for (FeedDataItemEntity feedDataItem : feeds) {
            // The team is skipped by equals, so any entry equal to it is also skipped rather than
            // counted as a sibling.
            if (team.equals(feedDataItem)) {
                continue;
            }
            if (feedDataItem.getType() == FeedDataEnum.TEAM && team.getParentId().equals(feedDataItem.getParentId())) {
                return false;
            }
        }
        return true;
    }
}
