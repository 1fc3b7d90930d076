/*
 * Fills the injectable fields of an already constructed GetLeaguesTables. It first fills whatever
 * the UseCase base type declares, through the delegated base injector, then sets the tables data
 * store and the two stream operators, each taken from its own provider. The operators are typed
 * for LeagueTableModel, matching the List<LeagueTableModel> the use case emits. The factory calls
 * injectMembers right after the constructor, so these fields hold values only from that point on.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.model.LeagueTableModel;
import com.garvonor.scores.data.repository.TablesNetworkDataStore;
import com.garvonor.scores.domain.operators.OrderStatisticsLeaguesAndCupsOperator;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsFromStatisticsTables;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class GetLeaguesTables_MembersInjector implements MembersInjector<GetLeaguesTables> {
  /**
   * Covers members declared on the UseCase<Void, List<LeagueTableModel>> base type rather than on
   * GetLeaguesTables itself.
   */
  private final MembersInjector<UseCase<Void, List<LeagueTableModel>>> useCaseMembersInjector;
  private final Provider<TablesNetworkDataStore> tablesDataStoreProvider;
  private final Provider<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<LeagueTableModel>> removeUnFollowOperatorProvider;
  private final Provider<OrderStatisticsLeaguesAndCupsOperator<LeagueTableModel>> orderStatisticsOperatorProvider;
  
  public GetLeaguesTables_MembersInjector(
      MembersInjector<UseCase<Void, List<LeagueTableModel>>> useCaseMembersInjector,
      Provider<TablesNetworkDataStore> tablesDataStoreProvider,
      Provider<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<LeagueTableModel>> removeUnFollowOperatorProvider,
      Provider<OrderStatisticsLeaguesAndCupsOperator<LeagueTableModel>> orderStatisticsOperatorProvider) {  
    // All four arguments must be non-null, but the asserts check this only when assertions are
    // enabled.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert tablesDataStoreProvider != null;
    this.tablesDataStoreProvider = tablesDataStoreProvider;
    assert removeUnFollowOperatorProvider != null;
    this.removeUnFollowOperatorProvider = removeUnFollowOperatorProvider;
    assert orderStatisticsOperatorProvider != null;
    this.orderStatisticsOperatorProvider = orderStatisticsOperatorProvider;
  }

  @Override
  public void injectMembers(GetLeaguesTables instance) {
    // A null target fails fast with NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first, then the subclass fields. Each get() below fetches from its provider
    // at injection time, so if one provider throws, the fields after it stay unset.
    useCaseMembersInjector.injectMembers(instance);
    instance.tablesStore = tablesDataStoreProvider.get();
    instance.unFollowOperator = removeUnFollowOperatorProvider.get();
    instance.orderOperator = orderStatisticsOperatorProvider.get();
  }

  public static MembersInjector<GetLeaguesTables> create(
      MembersInjector<UseCase<Void, List<LeagueTableModel>>> useCaseMembersInjector,
      Provider<TablesNetworkDataStore> tablesDataStoreProvider,
      Provider<RemoveUnFollowLeaguesAndCupsFromStatisticsTables<LeagueTableModel>> removeUnFollowOperatorProvider,
      Provider<OrderStatisticsLeaguesAndCupsOperator<LeagueTableModel>> orderStatisticsOperatorProvider) {  
      return new GetLeaguesTables_MembersInjector(useCaseMembersInjector, tablesDataStoreProvider, removeUnFollowOperatorProvider, orderStatisticsOperatorProvider);
  }
}
