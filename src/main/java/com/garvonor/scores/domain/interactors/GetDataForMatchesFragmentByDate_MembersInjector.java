/*
 * Sets the injected fields of a GetDataForMatchesFragmentByDate once it exists. injectMembers
 * hands the instance to the UseCase supertype's injector first, then assigns the unfollow
 * operator, ordering operator, matches store and context from their providers. Providers, not
 * values, are held, so every injection asks each provider afresh, and two instances may or may not
 * get the same objects depending on those providers.
 */
package com.garvonor.scores.domain.interactors;

import android.content.Context;

import com.garvonor.data.entitiy.TimeRange;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.repository.MatchesByDateNetworkStore;
import com.garvonor.scores.domain.operators.OrderLeaguesAndCupsOperator;
import com.garvonor.scores.domain.operators.RemoveUnFollowLeaguesAndCupsMatchesOperator;

import dagger.MembersInjector;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import javax.inject.Provider;

public final class GetDataForMatchesFragmentByDate_MembersInjector
    implements MembersInjector<GetDataForMatchesFragmentByDate> {
  /**
   * Injector for the UseCase superclass, typed with the same TimeRange input and item-list output
   * as the subclass.
   */
  private final MembersInjector<UseCase<TimeRange, List<? extends AbstractFlexibleItem>>>
      supertypeInjector;
  private final Provider<RemoveUnFollowLeaguesAndCupsMatchesOperator> removeUnFollowOperatorProvider;
  private final Provider<OrderLeaguesAndCupsOperator> orderOperatorProvider;
  private final Provider<MatchesByDateNetworkStore> matchesByDateStoreProvider;
  private final Provider<Context> contextProvider;

  public GetDataForMatchesFragmentByDate_MembersInjector(
      MembersInjector<UseCase<TimeRange, List<? extends AbstractFlexibleItem>>> supertypeInjector,
      Provider<RemoveUnFollowLeaguesAndCupsMatchesOperator> removeUnFollowOperatorProvider,
      Provider<OrderLeaguesAndCupsOperator> orderOperatorProvider,
      Provider<MatchesByDateNetworkStore> matchesByDateStoreProvider,
      Provider<Context> contextProvider) {
    // Active only with assertions enabled; with them off, a null provider is stored and fails with
    // a NullPointerException during injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert removeUnFollowOperatorProvider != null;
    this.removeUnFollowOperatorProvider = removeUnFollowOperatorProvider;
    assert orderOperatorProvider != null;
    this.orderOperatorProvider = orderOperatorProvider;
    assert matchesByDateStoreProvider != null;
    this.matchesByDateStoreProvider = matchesByDateStoreProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(GetDataForMatchesFragmentByDate instance) {
    // A null target is rejected up front with an explicit message instead of failing on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before the subclass fields, so the order matches the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.removeUnFollowOperator = removeUnFollowOperatorProvider.get();
    instance.orderOperator = orderOperatorProvider.get();
    instance.matchesByDateStore = matchesByDateStoreProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Static entry point used when wiring the graph; it only passes the five arguments to the
   * constructor.
   */
  public static MembersInjector<GetDataForMatchesFragmentByDate> create(
      MembersInjector<UseCase<TimeRange, List<? extends AbstractFlexibleItem>>> supertypeInjector,
      Provider<RemoveUnFollowLeaguesAndCupsMatchesOperator> removeUnFollowOperatorProvider,
      Provider<OrderLeaguesAndCupsOperator> orderOperatorProvider,
      Provider<MatchesByDateNetworkStore> matchesByDateStoreProvider,
      Provider<Context> contextProvider) {
    return new GetDataForMatchesFragmentByDate_MembersInjector(
        supertypeInjector,
        removeUnFollowOperatorProvider,
        orderOperatorProvider,
        matchesByDateStoreProvider,
        contextProvider);
  }
}
