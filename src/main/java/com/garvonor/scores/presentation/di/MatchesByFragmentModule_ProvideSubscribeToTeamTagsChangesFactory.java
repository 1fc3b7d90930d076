/*
 * Supplies the "subscribeToTeamTagsChanges" use case. Each get() obtains a
 * SubscribeToTeamTagsChanges from its provider and passes it through the module, which returns it
 * typed as UseCase<Void, String>. A null result becomes a NullPointerException. Only the module
 * and that provider are stored.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.domain.interactors.SubscribeToTeamTagsChanges;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesByFragmentModule_ProvideSubscribeToTeamTagsChangesFactory implements Factory<UseCase<Void, String>> {
  private final MatchesByFragmentModule module;
  private final Provider<SubscribeToTeamTagsChanges> changesProvider;

  public MatchesByFragmentModule_ProvideSubscribeToTeamTagsChangesFactory(MatchesByFragmentModule module, Provider<SubscribeToTeamTagsChanges> changesProvider) {
    assert module != null;
    this.module = module;
    assert changesProvider != null;
    this.changesProvider = changesProvider;
  }

  @Override
  public UseCase<Void, String> get() {
    // The interactor is resolved first, so an error while building it propagates from here before
    // the null check.
    UseCase<Void, String> provided = module.provideSubscribeToTeamTagsChangesUseCase(changesProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase<Void, String>> create(MatchesByFragmentModule module, Provider<SubscribeToTeamTagsChanges> changesProvider) {
    return new MatchesByFragmentModule_ProvideSubscribeToTeamTagsChangesFactory(module, changesProvider);
  }
}
