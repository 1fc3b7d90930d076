/*
 * RxJava operator that turns each TablesModel into a list of per-league tables. It walks the
 * league-and-cup order from the in-memory init params and asks the model for the table of each id.
 * Ids with no table are skipped, and a null order gives an empty list. Exactly one list is emitted
 * per model. Errors pass through DefaultSubscriber before being forwarded, and completion is
 * forwarded.
 */
package com.garvonor.scores.domain.operators;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.entitiy.InitParamsEntity;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.scores.data.model.TablesModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;

public class OrderStatisticsLeaguesAndCupsOperator<RT> implements Observable.Operator<List<RT>, TablesModel<RT>> {
    @Inject
    @Named("devLevel")
    String devLevel;

    @Inject
    CrashReport crashReport;

    @Inject
    MemoryDataStore memoryDataStore;

    @Inject
    public OrderStatisticsLeaguesAndCupsOperator() {

    }

    @Override
    public Subscriber<? super TablesModel<RT>> call(final Subscriber<? super List<RT>> subscriber) {
        return new DefaultSubscriber<TablesModel<RT>>(devLevel, crashReport) {
            {
                // Links upstream and downstream subscriptions, so unsubscribing downstream stops
                // upstream delivery.
                subscriber.add(this);
            }

            @Override
            public void onNext(TablesModel<RT> statModel) {
                orderStats(statModel);
            }

            public void orderStats(TablesModel<RT> statModel) {
                List<RT> modelList = new ArrayList<>();
                // Read again for every model, so each emission uses the current ordering.
                List<String> ordered = getLeaguesAndCupsOrder();
                addStatsInOrder(statModel, modelList, ordered);
                subscriber.onNext(modelList);
            }

            @Override
            public void onError(Throwable e) {
                // DefaultSubscriber's handling runs before the error goes downstream.
                super.onError(e);
                subscriber.onError(e);
            }

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }
        };
    }

    private void addStatsInOrder(TablesModel<RT> statModel, List<RT> modelList, List<String> ordered) {
            // With a null order, modelList stays empty and an empty list is still emitted.
            if (ordered != null) {
            for (String item : ordered) {
                // The lookup runs twice per id, once to test and once to add. Ids are added in
                // order, so [b, a] yields b's table before a's.
                if (statModel.getLeagueOrCupStatsTable(item) != null) {
                    modelList.add(statModel.getLeagueOrCupStatsTable(item));
                }
            }
        }
    }

    private List<String> getLeaguesAndCupsOrder() {
        // Blocks the current thread until init params are available. If the source completes
        // empty, first throws.
        InitParamsEntity initParamsEntity = memoryDataStore.initParamsObservable().toBlocking().first();
        return initParamsEntity.getLeaguesAndCupsOreder();
    }

}
