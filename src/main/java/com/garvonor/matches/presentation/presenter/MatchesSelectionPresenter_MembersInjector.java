/*
 * Fills MatchesSelectionPresenter's injected fields by assigning them directly from providers. The
 * fields therefore must not be private, and this class must stay in the presenter's package. The
 * presenter factory calls this class right after the constructor.
 */
package com.garvonor.matches.presentation.presenter;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.matches.presentation.view.interfaces.MatchesSelectionView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchesSelectionPresenter_MembersInjector
    implements MembersInjector<MatchesSelectionPresenter> {
  private final Provider<UseCase> useCaseProvider;
  private final Provider<MatchesSelectionView> viewProvider;

  public MatchesSelectionPresenter_MembersInjector(
      Provider<UseCase> useCaseProvider, Provider<MatchesSelectionView> viewProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider fails during
    // injection.
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public void injectMembers(MatchesSelectionPresenter instance) {  
    // Fails fast with a clear message instead of throwing at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per injection; the two assignments do not depend on each other.
    instance.useCase = useCaseProvider.get();
    instance.view = viewProvider.get();
  }

  public static MembersInjector<MatchesSelectionPresenter> create(
      Provider<UseCase> useCaseProvider, Provider<MatchesSelectionView> viewProvider) {
    return new MatchesSelectionPresenter_MembersInjector(useCaseProvider, viewProvider);
  }
}
