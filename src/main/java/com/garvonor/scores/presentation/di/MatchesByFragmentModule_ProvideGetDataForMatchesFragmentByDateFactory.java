/*
 * Supplies the date-mode use case. Each get() pulls a GetDataForMatchesFragmentByDate from its
 * provider, then passes it through the module, which returns it typed as UseCase<TimeRange, List<?
 * extends AbstractFlexibleItem>>. A null result is turned into a NullPointerException. The factory
 * stores only the module and that provider and keeps no other state.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.data.entitiy.TimeRange;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.scores.domain.interactors.GetDataForMatchesFragmentByDate;

import dagger.internal.Factory;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import javax.inject.Provider;

public final class MatchesByFragmentModule_ProvideGetDataForMatchesFragmentByDateFactory implements Factory<UseCase<TimeRange, List<? extends AbstractFlexibleItem>>> {
  private final MatchesByFragmentModule module;
  /**
   * This provider is asked again on every get(). Whether the interactor instance is shared depends
   * on that provider, not on this class.
   */
  private final Provider<GetDataForMatchesFragmentByDate> dateUseCaseProvider;

  public MatchesByFragmentModule_ProvideGetDataForMatchesFragmentByDateFactory(MatchesByFragmentModule module, Provider<GetDataForMatchesFragmentByDate> dateUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert dateUseCaseProvider != null;
    this.dateUseCaseProvider = dateUseCaseProvider;
  }

  @Override
  public UseCase<TimeRange, List<? extends AbstractFlexibleItem>> get() {
    // The interactor is resolved before the module method runs, so a failure while building it
    // surfaces here, ahead of the null check.
    UseCase<TimeRange, List<? extends AbstractFlexibleItem>> provided = module.provideDataForMatchesByDateUseCase(dateUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase<TimeRange, List<? extends AbstractFlexibleItem>>> create(MatchesByFragmentModule module, Provider<GetDataForMatchesFragmentByDate> dateUseCaseProvider) {
    return new MatchesByFragmentModule_ProvideGetDataForMatchesFragmentByDateFactory(module, dateUseCaseProvider);
  }
}
