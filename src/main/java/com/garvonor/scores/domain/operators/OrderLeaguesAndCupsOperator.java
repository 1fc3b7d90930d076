/*
 * RxJava operator that reorders each emitted list of match items into league groups. Items are
 * bucketed by league id, and matches in progress go to the front of their bucket. Buckets are then
 * concatenated in the league-and-cup order held in the in-memory init params. Every upstream list
 * yields exactly one list downstream. Errors pass through DefaultSubscriber handling before being
 * forwarded, and completion is forwarded directly. Every item must be a MatchesByDateDataViewItem,
 * or the casts throw ClassCastException.
 */
package com.garvonor.scores.domain.operators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.scores.data.entity.MatchesByDateDataViewItem;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;

public class OrderLeaguesAndCupsOperator
        implements Observable.Operator<List<? extends AbstractFlexibleItem>, List<? extends AbstractFlexibleItem>> {

    /**
     * Source of the init params that supply the league ordering. Read synchronously on every
     * emission.
     */
    @Inject
    MemoryDataStore memoryDataStore;

    /**
     * devLevel and crashReport are only handed to the DefaultSubscriber constructor.
     */
    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    CrashReport crashReport;

    @Inject
    public OrderLeaguesAndCupsOperator() {
    }


    @Override
    public Subscriber<? super List<? extends AbstractFlexibleItem>> call(final Subscriber<? super List<? extends AbstractFlexibleItem>> subscriber) {
        return new DefaultSubscriber<List<? extends AbstractFlexibleItem>>(devLevel, crashReport) {
            {
                // Ties this upstream subscriber to the downstream one. Unsubscribing downstream
                // also unsubscribes from upstream.
                subscriber.add(this);
            }

            @Override
            public void onNext(List<? extends AbstractFlexibleItem> matchesByDateDataViewItems) {
                groupAndOrder(matchesByDateDataViewItems);
            }

            public void groupAndOrder(List<? extends AbstractFlexibleItem> matchesByDateDataViewItems) {

                // Fresh map per emission, so groups from one list never leak into the next.
                HashMap<String, List<AbstractFlexibleItem>> groupHash = new HashMap<>();
                groupByLeague(matchesByDateDataViewItems, groupHash);

                ArrayList<AbstractFlexibleItem> orderList = new ArrayList<>();
                // Leagues missing from the configured order are dropped, not appended at the end.
                addLeagueItemsInOrder(groupHash, orderList);

                // An empty list is still emitted when no league matches the order or the order is
                // null.
                subscriber.onNext(orderList);
            }

            @Override
            public void onError(Throwable e) {
                // Runs DefaultSubscriber's own error handling first, then passes the same
                // throwable downstream.
                super.onError(e);
                subscriber.onError(e);
            }

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }
        };
    }

    private void addLeagueItemsInOrder(HashMap<String, List<AbstractFlexibleItem>> groupHash, List<AbstractFlexibleItem> orderList) {
        // Fetched on every call, so a change in init params takes effect on the next emission.
        List<String> leagueAndCups = getLeaguesAndCupsOrder();
        // A null order produces an empty result list.
        if (leagueAndCups != null) {
            for (String id : leagueAndCups) {
                // An id listed twice would add its group twice. For example, the order [x, y, x]
                // with groups for x and y emits x, y, x.
                if (groupHash.containsKey(id)) {
                    orderList.addAll(groupHash.get(id));
                }
            }
        }
    }

    private void groupByLeague(List<? extends AbstractFlexibleItem> matchesByDateDataViewItems, HashMap<String, List<AbstractFlexibleItem>> groupHash) {
        for (AbstractFlexibleItem item : matchesByDateDataViewItems) {
            // Creates the bucket on the first item of a league. addItemRespectingProgress can then
            // assume it exists.
            if (groupHash.get(((MatchesByDateDataViewItem) item).getLeagueId()) == null) {
                groupHash.put(((MatchesByDateDataViewItem) item).getLeagueId(),
                        new ArrayList<AbstractFlexibleItem>());
            }
            addItemRespectingProgress(groupHash, item);
        }
    }

    private List<String> getLeaguesAndCupsOrder() {
        // Blocks the calling thread until init params emit. If that observable completes without
        // an item, first throws NoSuchElementException.
        InitParamsEntity initParamsEntity = memoryDataStore.initParamsObservable().toBlocking().first();
        return initParamsEntity.getLeaguesAndCupsOreder();
    }

    private void addItemRespectingProgress(HashMap<String, List<AbstractFlexibleItem>> groupHash, AbstractFlexibleItem item) {
        // Insertion at index 0 puts live matches in reverse arrival order. For the same league,
        // non-live A, then live B, then live C gives [A], then [B, A], then [C, B, A]. Non-live
        // matches keep arrival order at the tail.
        if (((MatchesByDateDataViewItem) item).getMatchModel().isMatchInProgress()) {
            groupHash.get(((MatchesByDateDataViewItem) item).getLeagueId()).add(0, item);
        } else {
            groupHash.get(((MatchesByDateDataViewItem) item).getLeagueId()).add(item);
        }
    }


}
