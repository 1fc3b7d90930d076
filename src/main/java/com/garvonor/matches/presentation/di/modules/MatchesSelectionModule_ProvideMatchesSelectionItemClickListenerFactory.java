/*
 * Supplies the row click listener by delegating to the module, whose method returns the hosting
 * fragment. Rows built by the adapter therefore report clicks to that fragment. Each get() calls
 * the module again and rejects a null result.
 */
package com.garvonor.matches.presentation.di.modules;

import com.garvonor.matches.presentation.view.viewHolder.MatchesSelectionItemViewHolder;

import dagger.internal.Factory;

public final class MatchesSelectionModule_ProvideMatchesSelectionItemClickListenerFactory
    implements Factory<MatchesSelectionItemViewHolder.MatchesSelectionItemClickListener> {
  private final MatchesSelectionModule module;

  public MatchesSelectionModule_ProvideMatchesSelectionItemClickListenerFactory(
      MatchesSelectionModule module) {  
    // The assert only runs when assertions are enabled, so a null module would otherwise fail at
    // the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MatchesSelectionItemViewHolder.MatchesSelectionItemClickListener get() {  
    MatchesSelectionItemViewHolder.MatchesSelectionItemClickListener provided =
        module.provideMatchesSelectionItemClickListener();
    // The binding is not marked Nullable, so a null fragment reference fails here at injection
    // time instead of later, when a row is clicked.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchesSelectionItemViewHolder.MatchesSelectionItemClickListener>
      create(MatchesSelectionModule module) {
    return new MatchesSelectionModule_ProvideMatchesSelectionItemClickListenerFactory(module);
  }
}
