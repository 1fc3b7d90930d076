/*
 * Exposes the GetMatchesSelectionData interactor as a UseCase. On each get() it takes an
 * interactor from the injected provider, passes it through the module method and rejects a null
 * result. The presenter's "getMatchesSelectionData" field is filled through this path.
 */
package com.garvonor.matches.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.matches.domain.interactor.GetMatchesSelectionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesSelectionModule_ProvideGetMatchesSelectionDataFactory
    implements Factory<UseCase> {
  private final MatchesSelectionModule module;
  /**
   * Source of the concrete interactor; its own binding decides whether each call yields a new
   * instance or a shared one.
   */
  private final Provider<GetMatchesSelectionData> dataProvider;

  public MatchesSelectionModule_ProvideGetMatchesSelectionDataFactory(
      MatchesSelectionModule module, Provider<GetMatchesSelectionData> dataProvider) {  
    assert module != null;
    this.module = module;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
  }

  @Override
  public UseCase get() {  
    // The provider is consulted on every call, so this factory adds no caching of its own.
    UseCase provided = module.provideGetMatchesSelectionData(dataProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point for wiring the graph; it behaves the same as calling the constructor.
   */
  public static Factory<UseCase> create(
      MatchesSelectionModule module, Provider<GetMatchesSelectionData> dataProvider) {
    return new MatchesSelectionModule_ProvideGetMatchesSelectionDataFactory(module, dataProvider);
  }
}
