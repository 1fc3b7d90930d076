/*
 * RxJava operator that keeps only match items whose tournament id is in the user's followed list.
 * Each upstream list yields one new list, and the input list is not changed. Unlike the statistics
 * variant, an empty followed list here produces an empty result. Errors pass through
 * DefaultSubscriber before being forwarded, and completion is forwarded. Every item must be a
 * MatchesByDateDataViewItem, or the cast throws ClassCastException.
 */
package com.garvonor.scores.domain.operators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UserFollowLeaguesAndCupsIds;
import com.garvonor.scores.data.entity.MatchesByDateDataViewItem;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;

public class RemoveUnFollowLeaguesAndCupsMatchesOperator
        implements Observable.Operator<List<? extends AbstractFlexibleItem>, List<? extends AbstractFlexibleItem>> {

    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    CrashReport crashReport;

    @Inject
    UserFollowLeaguesAndCupsIds userFollowLeaguesAndCupsIds;

    @Inject
    public RemoveUnFollowLeaguesAndCupsMatchesOperator() {

    }

    @Override
    public Subscriber<? super List<? extends AbstractFlexibleItem>> call(final Subscriber<? super List<? extends AbstractFlexibleItem>> subscriber) {
        return new DefaultSubscriber<List<? extends AbstractFlexibleItem>>(devLevel, crashReport) {
            {
                // Links this subscriber to downstream, so unsubscribing there also stops upstream
                // delivery.
                subscriber.add(this);
            }

            @Override
            public void onNext(List<? extends AbstractFlexibleItem> matchesByDateDataViewItems) {
                filterMatches(matchesByDateDataViewItems);
            }

            public void filterMatches(List<? extends AbstractFlexibleItem> matchesByDateDataViewItems) {
                List<AbstractFlexibleItem> matchesByDateDataViewItemsToReturn = new ArrayList<>();
                // Fetched again per emission, so follow changes apply to the next list.
                List<String> followedLeagues = userFollowLeaguesAndCupsIds.getUserFollowLeaguesAndCupsIds();
                for (AbstractFlexibleItem matchesByDateDataViewItem : matchesByDateDataViewItems) {
                    // Matches on the match model's tournament id, not on getLeagueId.
                    // List.contains scans linearly, so cost grows with items times follows. For
                    // example, follows [t1] keep only matches in t1, preserving their original
                    // order.
                    if (followedLeagues.contains((((MatchesByDateDataViewItem) matchesByDateDataViewItem).getMatchModel().getTournamentId()))) {
                        matchesByDateDataViewItemsToReturn.add(matchesByDateDataViewItem);
                    }
                }
                // Emitted even when empty, so downstream always receives a list per input.
                subscriber.onNext(matchesByDateDataViewItemsToReturn);
            }

            @Override
            public void onError(Throwable e) {
                // Runs DefaultSubscriber's handling, then forwards the same throwable.
                super.onError(e);
                subscriber.onError(e);
            }

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }
        };
    }


}
