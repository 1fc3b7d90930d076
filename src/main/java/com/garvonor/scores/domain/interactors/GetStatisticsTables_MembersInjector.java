/*
 * Completes a GetStatisticsTables after construction by writing its injectable fields. It first
 * delegates to the injector for the UseCase<Void, List<StatsTableModel>> base type. It then sets
 * the statistics network data store, the unfollow-removal operator and the ordering operator from
 * their providers, in that order. These three fields are the ones buildUseCaseObservable
 * dereferences, so the use case must pass through this injector before its stream is built.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.model.StatsTableModel;
import com.garvonor.scores.data.repository.StatisticsNetworkDataStore;
import com.garvonor.scores.domain.operators.OrderStatisticsLeaguesAndCupsOperator;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsFromStatisticsTables;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class GetStatisticsTables_MembersInjector implements MembersInjector<GetStatisticsTables> {
  /**
   * Handles members declared on the base UseCase type rather than on GetStatisticsTables itself.
   */
  private final MembersInjector<UseCase<Void, List<StatsTableModel>>> useCaseMembersInjector;
  private final Provider<StatisticsNetworkDataStore> statisticsDataStoreProvider;
  private final Provider<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<StatsTableModel>> removeUnFollowOperatorProvider;
  private final Provider<OrderStatisticsLeaguesAndCupsOperator<StatsTableModel>> orderStatisticsOperatorProvider;
  
  public GetStatisticsTables_MembersInjector(
      MembersInjector<UseCase<Void, List<StatsTableModel>>> useCaseMembersInjector,
      Provider<StatisticsNetworkDataStore> statisticsDataStoreProvider,
      Provider<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<StatsTableModel>> removeUnFollowOperatorProvider,
      Provider<OrderStatisticsLeaguesAndCupsOperator<StatsTableModel>> orderStatisticsOperatorProvider) {  
    // Every argument must be non-null. This is checked only with assertions enabled; otherwise a
    // null shows up later as a NullPointerException inside injectMembers.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert statisticsDataStoreProvider != null;
    this.statisticsDataStoreProvider = statisticsDataStoreProvider;
    assert removeUnFollowOperatorProvider != null;
    this.removeUnFollowOperatorProvider = removeUnFollowOperatorProvider;
    assert orderStatisticsOperatorProvider != null;
    this.orderStatisticsOperatorProvider = orderStatisticsOperatorProvider;
  }

  @Override
  public void injectMembers(GetStatisticsTables instance) {
    // Rejects a null target explicitly before delegating.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before the subclass fields. If a provider throws, the fields after
    // it stay null.
    useCaseMembersInjector.injectMembers(instance);
    instance.statisticsNetworkDataStore = statisticsDataStoreProvider.get();
    instance.removeUnFollowOperator = removeUnFollowOperatorProvider.get();
    instance.orderStatisticsOperator = orderStatisticsOperatorProvider.get();
  }

  /**
   * Static construction shortcut that takes the same four collaborators.
   */
  public static MembersInjector<GetStatisticsTables> create(
      MembersInjector<UseCase<Void, List<StatsTableModel>>> useCaseMembersInjector,
      Provider<StatisticsNetworkDataStore> statisticsDataStoreProvider,
      Provider<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<StatsTableModel>> removeUnFollowOperatorProvider,
      Provider<OrderStatisticsLeaguesAndCupsOperator<StatsTableModel>> orderStatisticsOperatorProvider) {  
      return new GetStatisticsTables_MembersInjector(useCaseMembersInjector, statisticsDataStoreProvider, removeUnFollowOperatorProvider, orderStatisticsOperatorProvider);
  }
}
