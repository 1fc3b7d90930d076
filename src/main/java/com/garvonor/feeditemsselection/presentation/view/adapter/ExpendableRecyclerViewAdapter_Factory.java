/*
 * Builds ExpendableRecyclerViewAdapter instances for dependency injection. Each get() call takes a
 * fresh value from the context, list-actions and parent-list providers, passes them to the
 * adapter's constructor, and then runs the members injector on the new instance. The static create
 * method only wraps the constructor.
 */
package com.garvonor.feeditemsselection.presentation.view.adapter;

import android.content.Context;

import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedDataListActions;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import dagger.MembersInjector;
import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Holds the providers for the three constructor arguments plus the injector for any injected
 * members.
 */
public final class ExpendableRecyclerViewAdapter_Factory implements Factory<ExpendableRecyclerViewAdapter> {
  private final MembersInjector<ExpendableRecyclerViewAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<FeedDataListActions> listActionsProvider;

  private final Provider<ArrayList<FeedSelectionDataViewItem>> parentItemsProvider;

  public ExpendableRecyclerViewAdapter_Factory(
      MembersInjector<ExpendableRecyclerViewAdapter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FeedDataListActions> listActionsProvider,
      Provider<ArrayList<FeedSelectionDataViewItem>> parentItemsProvider) {
    // These null checks are asserts, so they run only when assertions are enabled; otherwise a
    // null provider is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert listActionsProvider != null;
    this.listActionsProvider = listActionsProvider;
    assert parentItemsProvider != null;
    this.parentItemsProvider = parentItemsProvider;
  }

  @Override
  public ExpendableRecyclerViewAdapter get() {
    ExpendableRecyclerViewAdapter instance =
        new ExpendableRecyclerViewAdapter(
            contextProvider.get(), listActionsProvider.get(), parentItemsProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExpendableRecyclerViewAdapter> create(
      MembersInjector<ExpendableRecyclerViewAdapter> membersInjector,
      Provider<Context> contextProvider,
      Provider<FeedDataListActions> listActionsProvider,
      Provider<ArrayList<FeedSelectionDataViewItem>> parentItemsProvider) {
    return new ExpendableRecyclerViewAdapter_Factory(
        membersInjector, contextProvider, listActionsProvider, parentItemsProvider);
  }
}
