/*
 * Builds a DataItemsToViewItemsParser for the dependency graph by passing it a
 * UserSelectionsDataStore taken from the provider held at construction time.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.domain.datastore.UserSelectionsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.DataItemsToViewItemsParser;

public final class ParseDataItemsIntoViewItems_Factory implements Factory<DataItemsToViewItemsParser> {
  private final Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;

  public ParseDataItemsIntoViewItems_Factory(
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is caught
    // only later, when get() dereferences it.
    assert userSelectionsDataStoreProvider != null;
    this.userSelectionsDataStoreProvider = userSelectionsDataStoreProvider;
  }

  @Override
  public DataItemsToViewItemsParser get() {
    // Each call makes a new parser and asks the provider again, so whether parsers share one store
    // depends on how that provider is scoped.
    return new DataItemsToViewItemsParser(userSelectionsDataStoreProvider.get());
  }

  public static Factory<DataItemsToViewItemsParser> create(
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider) {
    return new ParseDataItemsIntoViewItems_Factory(userSelectionsDataStoreProvider);
  }
}
