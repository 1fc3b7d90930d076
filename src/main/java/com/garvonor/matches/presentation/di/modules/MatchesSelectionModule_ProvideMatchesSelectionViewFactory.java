/*
 * Exposes the module's fragment as a MatchesSelectionView through Dagger's Factory contract. The
 * presenter's members injector takes a provider of this type to fill its view field.
 */
package com.garvonor.matches.presentation.di.modules;

import com.garvonor.matches.presentation.view.interfaces.MatchesSelectionView;

import dagger.internal.Factory;

public final class MatchesSelectionModule_ProvideMatchesSelectionViewFactory
    implements Factory<MatchesSelectionView> {
  private final MatchesSelectionModule module;

  public MatchesSelectionModule_ProvideMatchesSelectionViewFactory(MatchesSelectionModule module) {
    // The assert only runs when assertions are enabled; otherwise a null module fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MatchesSelectionView get() {  
    MatchesSelectionView provided = module.provideMatchesSelectionView();
    // A null view is rejected here, so the presenter never receives a null view from this binding.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchesSelectionView> create(MatchesSelectionModule module) {
    return new MatchesSelectionModule_ProvideMatchesSelectionViewFactory(module);
  }
}
