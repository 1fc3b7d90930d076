/*
 * Fills MatchesSelectionAdapter's injected fields. It first runs the injector for the
 * RecyclerView.Adapter superclass, then assigns context, click listener and prefs from their
 * providers. Because fields are written directly, this class must share the adapter's package and
 * the fields must stay non-private. The adapter factory calls it right after the no-argument
 * constructor.
 */
package com.garvonor.matches.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.garvonor.data.persistensy.Prefs;
import com.garvonor.matches.presentation.view.viewHolder.MatchesSelectionItemViewHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchesSelectionAdapter_MembersInjector
    implements MembersInjector<MatchesSelectionAdapter> {
  /**
   * Handles any members declared on the superclass and runs before this class's own fields are
   * assigned.
   */
  private final MembersInjector<RecyclerView.Adapter<MatchesSelectionItemViewHolder>> superInjector;
  private final Provider<Context> contextProvider;
  private final Provider<MatchesSelectionItemViewHolder.MatchesSelectionItemClickListener>
      clickListenerProvider;
  private final Provider<Prefs> prefsProvider;

  public MatchesSelectionAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<MatchesSelectionItemViewHolder>> superInjector,
      Provider<Context> contextProvider,
      Provider<MatchesSelectionItemViewHolder.MatchesSelectionItemClickListener>
          clickListenerProvider,
      Provider<Prefs> prefsProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null argument fails during
    // injection.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clickListenerProvider != null;
    this.clickListenerProvider = clickListenerProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(MatchesSelectionAdapter instance) {  
    // Fails fast with a clear message instead of throwing inside the superclass injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the subclass fields are written onto an
    // already-injected base.
    superInjector.injectMembers(instance);
    instance.context = contextProvider.get();
    // In this screen's module the listener binding returns the hosting fragment, so every row
    // holder created later reports clicks to it.
    instance.clickListener = clickListenerProvider.get();
    instance.prefs = prefsProvider.get();
  }

  /**
   * Static entry point for wiring the graph; it behaves the same as calling the constructor with
   * these four arguments.
   */
  public static MembersInjector<MatchesSelectionAdapter> create(
      MembersInjector<RecyclerView.Adapter<MatchesSelectionItemViewHolder>> superInjector,
      Provider<Context> contextProvider,
      Provider<MatchesSelectionItemViewHolder.MatchesSelectionItemClickListener>
          clickListenerProvider,
      Provider<Prefs> prefsProvider) {
    return new MatchesSelectionAdapter_MembersInjector(
        superInjector, contextProvider, clickListenerProvider, prefsProvider);
  }
}
