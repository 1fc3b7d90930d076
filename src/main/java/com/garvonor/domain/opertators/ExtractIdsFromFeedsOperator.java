/*
 * Converts each emitted list of feed entities into a multimap of id lists and passes it
 * downstream. It fills one key per feed type for the followed ids, plus two keys for favourite
 * team and league ids. The key names are exactly those DiffFromOldIdsOperator reads, so that
 * operator can be chained directly after this one. Completion and errors pass straight through.
 */
package com.garvonor.domain.opertators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.utils.FeedDataItemUtils;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.domain.common.FeedDataEnum;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;

public class ExtractIdsFromFeedsOperator implements Observable.Operator<Multimap<String, String>, List<? extends FeedDataItemEntity>> {

    private final String devLevel;
    private final CrashReport crashReport;

    @Inject public ExtractIdsFromFeedsOperator(@Named("devLevel") String devLevel, CrashReport crashReport) {
        this.devLevel = devLevel;
        this.crashReport = crashReport;
    }

    @Override
    public Subscriber<? super List<? extends FeedDataItemEntity>> call(final Subscriber<? super Multimap<String, String>> finalSubscriber) {
        return new DefaultSubscriber<List<? extends FeedDataItemEntity>>(devLevel, crashReport) {
            {
                // Ties this subscriber to the downstream one so an unsubscribe from downstream
                // reaches it too.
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
                extractIds(feedsEntities);
            }

            public void extractIds(List<? extends FeedDataItemEntity> feedsEntities) {
                // A new map per emission matters when the next stage keeps the previous map, as
                // DiffFromOldIdsOperator does with lastIds. Reusing one map would make the old and
                // new snapshots the same object.
                Multimap<String, String> feeds = ArrayListMultimap.create();

                feeds.putAll("LEAGUES_IDS_LIST", FeedDataItemUtils.getIdsListForType(feedsEntities, FeedDataEnum.LEAGUE));

                feeds.putAll("TEAM_IDS_LIST", FeedDataItemUtils.getIdsListForType(feedsEntities, FeedDataEnum.TEAM));

                feeds.putAll("CATEGORIES_IDS_LIST", FeedDataItemUtils.getIdsListForType(feedsEntities, FeedDataEnum.CATEGORY));

                // No favourite key is filled for categories.
                feeds.putAll("FAV_TEAMS_ID", FeedDataItemUtils.getFavFeedsByType(feedsEntities, FeedDataEnum.TEAM));

                feeds.putAll("FAV_LEAGUES_ID", FeedDataItemUtils.getFavFeedsByType(feedsEntities, FeedDataEnum.LEAGUE));

                finalSubscriber.onNext(feeds);
            }
        };
    }
}
