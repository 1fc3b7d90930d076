/*
 * Supplies the mode-specific MatchesByPresenter. Each get() resolves the type string, then wraps
 * the team and date presenter providers in Lazy objects and lets the module pick one. The module
 * resolves only the chosen Lazy, so the other presenter is never constructed. An unknown type
 * returns null and is turned into a NullPointerException.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.scores.presentation.presenters.MatchesByDatePresenter;
import com.garvonor.scores.presentation.presenters.MatchesByPresenter;
import com.garvonor.scores.presentation.presenters.MatchesByTeamPresenter;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesByFragmentModule_ProvidePresenterFactory implements Factory<MatchesByPresenter> {
  private final MatchesByFragmentModule module;
  private final Provider<String> typeProvider;
  private final Provider<MatchesByTeamPresenter> teamPresenterProvider;
  private final Provider<MatchesByDatePresenter> datePresenterProvider;

  public MatchesByFragmentModule_ProvidePresenterFactory(MatchesByFragmentModule module, Provider<String> typeProvider, Provider<MatchesByTeamPresenter> teamPresenterProvider, Provider<MatchesByDatePresenter> datePresenterProvider) {
    assert module != null;
    this.module = module;
    assert typeProvider != null;
    this.typeProvider = typeProvider;
    assert teamPresenterProvider != null;
    this.teamPresenterProvider = teamPresenterProvider;
    assert datePresenterProvider != null;
    this.datePresenterProvider = datePresenterProvider;
  }

  @Override
  public MatchesByPresenter get() {
    // DoubleCheckLazy.create wraps each provider so its get() runs at most once per Lazy. Fresh
    // wrappers are made on every call here, so that memo lasts only for one module call, during
    // which at most one wrapper is resolved.
    MatchesByPresenter provided = module.provideMatchesByPresenter(typeProvider.get(), DoubleCheckLazy.create(teamPresenterProvider), DoubleCheckLazy.create(datePresenterProvider));
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchesByPresenter> create(MatchesByFragmentModule module, Provider<String> typeProvider, Provider<MatchesByTeamPresenter> teamPresenterProvider, Provider<MatchesByDatePresenter> datePresenterProvider) {
    return new MatchesByFragmentModule_ProvidePresenterFactory(module, typeProvider, teamPresenterProvider, datePresenterProvider);
  }
}
