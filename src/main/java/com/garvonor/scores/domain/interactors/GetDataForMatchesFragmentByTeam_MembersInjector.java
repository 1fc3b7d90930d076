/*
 * Sets the injected fields of a GetDataForMatchesFragmentByTeam after construction. injectMembers
 * passes the instance to the UseCase supertype's injector first, then assigns the team matches
 * store and context from their providers. The providers are kept rather than their values, so each
 * injection asks them again.
 */
package com.garvonor.scores.domain.interactors;

import android.content.Context;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.DataForMatchesByTeamSubscriber;
import com.garvonor.scores.data.repository.AppMatchesByTeamStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDataForMatchesFragmentByTeam_MembersInjector
    implements MembersInjector<GetDataForMatchesFragmentByTeam> {
  private final MembersInjector<UseCase<String, DataForMatchesByTeamSubscriber>> supertypeInjector;
  private final Provider<AppMatchesByTeamStore> teamMatchesStoreProvider;
  private final Provider<Context> contextProvider;

  public GetDataForMatchesFragmentByTeam_MembersInjector(
      MembersInjector<UseCase<String, DataForMatchesByTeamSubscriber>> supertypeInjector,
      Provider<AppMatchesByTeamStore> teamMatchesStoreProvider,
      Provider<Context> contextProvider) {
    // Evaluated only when assertions are enabled; with them off, a null provider is stored and
    // fails with a NullPointerException during injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert teamMatchesStoreProvider != null;
    this.teamMatchesStoreProvider = teamMatchesStoreProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(GetDataForMatchesFragmentByTeam instance) {
    // A null target is rejected immediately with an explicit message instead of failing at the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before the two subclass fields, following the class hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.teamMatchesStore = teamMatchesStoreProvider.get();
    instance.context = contextProvider.get();
  }

  public static MembersInjector<GetDataForMatchesFragmentByTeam> create(
      MembersInjector<UseCase<String, DataForMatchesByTeamSubscriber>> supertypeInjector,
      Provider<AppMatchesByTeamStore> teamMatchesStoreProvider,
      Provider<Context> contextProvider) {
    return new GetDataForMatchesFragmentByTeam_MembersInjector(
        supertypeInjector, teamMatchesStoreProvider, contextProvider);
  }
}
