/*
 * Loads statistics tables from the network data store and turns them into a filtered, ordered list
 * of StatsTableModel. The stream wraps each StatsTablesEntity in a StatsTablesModel, then passes
 * it through the unfollow-removal operator and after that the ordering operator. The three fields
 * are set by field injection after the constructor runs. buildUseCaseObservable must therefore not
 * be called before injection finishes, or it dereferences null.
 */
package com.garvonor.scores.domain.interactors;

import android.support.annotation.NonNull;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.StatsTablesEntity;
import com.garvonor.scores.data.model.StatsTableModel;
import com.garvonor.scores.data.model.StatsTablesModel;
import com.garvonor.scores.data.repository.StatisticsNetworkDataStore;
import com.garvonor.scores.domain.operators.OrderStatisticsLeaguesAndCupsOperator;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsFromStatisticsTables;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetStatisticsTables extends UseCase<Void, List<StatsTableModel>> {

    @Inject
    StatisticsNetworkDataStore statisticsNetworkDataStore;

    @Inject
    RemoveUnFollowLeaguesAndCupsFromStatisticsTables<StatsTableModel> removeUnFollowOperator;

    @Inject
    OrderStatisticsLeaguesAndCupsOperator<StatsTableModel> orderStatisticsOperator;

    @Inject
    public GetStatisticsTables(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable<List<StatsTableModel>> buildUseCaseObservable(Void aVoid) {
        // Lift order matters: the ordering operator sees only the items the removal operator lets
        // through.
        return statisticsNetworkDataStore
                .getStatisticsTables()
                .flatMap(createEntityMapper())
                .lift(removeUnFollowOperator)
                .lift(orderStatisticsOperator);
    }

    @NonNull
    private Func1<StatsTablesEntity, Observable<StatsTablesModel>> createEntityMapper() {
        // flatMap onto a single-item Observable.just gives a one-to-one mapping: one entity in,
        // one StatsTablesModel out.
        return new Func1<StatsTablesEntity, Observable<StatsTablesModel>>() {
            @Override
            public Observable<StatsTablesModel> call(StatsTablesEntity statisticsTablesByLeagueAllAndCups) {
                return toModel(statisticsTablesByLeagueAllAndCups);
            }

            public Observable<StatsTablesModel> toModel(StatsTablesEntity statisticsTablesByLeagueAllAndCups) {
                return Observable.just(new StatsTablesModel(statisticsTablesByLeagueAllAndCups));
            }
        };
    }
}
