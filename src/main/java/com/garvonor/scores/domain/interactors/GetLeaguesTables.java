/*
 * Loads league tables from the network store and turns them into a filtered, ordered list of table
 * models. Each LeaguesTablesEntity is wrapped in a LeaguesTablesModel. The unfollow operator and
 * then the order operator are lifted onto the stream; together they turn the LeaguesTablesModel
 * stream into the List<LeagueTableModel> the method returns. The Void input is not read.
 */
package com.garvonor.scores.domain.interactors;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.LeaguesTablesEntity;
import com.garvonor.scores.data.model.LeagueTableModel;
import com.garvonor.scores.data.model.LeaguesTablesModel;
import com.garvonor.scores.data.repository.TablesNetworkDataStore;
import com.garvonor.scores.domain.operators.OrderStatisticsLeaguesAndCupsOperator;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsFromStatisticsTables;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetLeaguesTables extends UseCase<Void, List<LeagueTableModel>> {

    @Inject
    TablesNetworkDataStore tablesStore;
    @Inject
    RemoveUnFollowLeaguesAndCupsFromStatisticsTables<LeagueTableModel> unFollowOperator;
    @Inject
    OrderStatisticsLeaguesAndCupsOperator<LeagueTableModel> orderOperator;

    @Inject
    public GetLeaguesTables(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<LeagueTableModel>> buildUseCaseObservable(Void aVoid) {
        // flatMap over a single-item just keeps one model per entity in arrival order, since each
        // inner observable emits once and completes at once.
        return tablesStore.getTables()
                .flatMap(toTablesModelObservable())
                .lift(unFollowOperator)
                .lift(orderOperator);
    }

    @NonNull
    private Func1<LeaguesTablesEntity, Observable<LeaguesTablesModel>> toTablesModelObservable() {
        return new Func1<LeaguesTablesEntity, Observable<LeaguesTablesModel>>() {
            @Override
            public Observable<LeaguesTablesModel> call(LeaguesTablesEntity leaguesTablesEntity) {
                return toTablesModel(leaguesTablesEntity);
            }

            // The model is built as soon as the entity arrives, not when the inner observable is
            // subscribed to, because just takes an already-built value.
            public Observable<LeaguesTablesModel> toTablesModel(LeaguesTablesEntity entity) {

                return Observable.just(new LeaguesTablesModel(entity));
            }
        };
    }
}
