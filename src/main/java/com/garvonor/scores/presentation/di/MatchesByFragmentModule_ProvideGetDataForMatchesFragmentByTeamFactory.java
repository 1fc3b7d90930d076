/*
 * Supplies the team-mode use case. Each get() obtains a GetDataForMatchesFragmentByTeam from its
 * provider and routes it through the module, which hands it back as UseCase<String,
 * DataForMatchesByTeamSubscriber>. A null from the module is rethrown as NullPointerException. The
 * factory holds the module and the provider and nothing else.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.DataForMatchesByTeamSubscriber;
import com.garvonor.scores.domain.interactors.GetDataForMatchesFragmentByTeam;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesByFragmentModule_ProvideGetDataForMatchesFragmentByTeamFactory implements Factory<UseCase<String, DataForMatchesByTeamSubscriber>> {
  private final MatchesByFragmentModule module;
  /**
   * This provider is consulted on every get(). Any sharing of the interactor comes from it, not
   * from this factory.
   */
  private final Provider<GetDataForMatchesFragmentByTeam> teamUseCaseProvider;

  public MatchesByFragmentModule_ProvideGetDataForMatchesFragmentByTeamFactory(MatchesByFragmentModule module, Provider<GetDataForMatchesFragmentByTeam> teamUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert teamUseCaseProvider != null;
    this.teamUseCaseProvider = teamUseCaseProvider;
  }

  @Override
  public UseCase<String, DataForMatchesByTeamSubscriber> get() {
    // The interactor is built first, so an error constructing it propagates from this line before
    // the module is reached.
    UseCase<String, DataForMatchesByTeamSubscriber> provided = module.provideDataForMatchesByTeamUseCase(teamUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase<String, DataForMatchesByTeamSubscriber>> create(MatchesByFragmentModule module, Provider<GetDataForMatchesFragmentByTeam> teamUseCaseProvider) {
    return new MatchesByFragmentModule_ProvideGetDataForMatchesFragmentByTeamFactory(module, teamUseCaseProvider);
  }
}
