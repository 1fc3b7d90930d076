/*
 * The component wraps this factory in ScopedProvider. Each get() builds a
 * SubscribeToMatchDataUpdates right away and lets the module return it as a UseCase, throwing on
 * null.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.domain.interactors.SubscribeToMatchDataUpdates;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands the SubscribeToMatchDataUpdates instance out as the named UseCase the page presenters ask
 * for.
 */
public final class PagedMatchPageFragmentModule_ProvideSubscribeToMatchDataUpdatesUseCaseFactory
    implements Factory<UseCase<Void, MatchPageDataViewItem>> {
  private final PagedMatchPageFragmentModule module;
  /**
   * Unlike the adapter and presenter factories, this provider is called directly in get() rather
   * than passed on as a lazy handle.
   */
  private final Provider<SubscribeToMatchDataUpdates> subscribeToMatchDataUpdatesProvider;

  public PagedMatchPageFragmentModule_ProvideSubscribeToMatchDataUpdatesUseCaseFactory(
      PagedMatchPageFragmentModule module,
      Provider<SubscribeToMatchDataUpdates> subscribeToMatchDataUpdatesProvider) {
    assert module != null;
    this.module = module;
    assert subscribeToMatchDataUpdatesProvider != null;
    this.subscribeToMatchDataUpdatesProvider = subscribeToMatchDataUpdatesProvider;
  }

  @Override
  public UseCase<Void, MatchPageDataViewItem> get() {
    // Every call makes a fresh SubscribeToMatchDataUpdates with its data store injected; only the
    // ScopedProvider in the component keeps this to one per component.
    UseCase<Void, MatchPageDataViewItem> provided =
        module.provideSubscribeToMatchDataUpdatesUseCase(subscribeToMatchDataUpdatesProvider.get());
    // Turns a null from the module into an NPE before any presenter receives it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase<Void, MatchPageDataViewItem>> create(
      PagedMatchPageFragmentModule module,
      Provider<SubscribeToMatchDataUpdates> subscribeToMatchDataUpdatesProvider) {
    return new PagedMatchPageFragmentModule_ProvideSubscribeToMatchDataUpdatesUseCaseFactory(
        module, subscribeToMatchDataUpdatesProvider);
  }
}
