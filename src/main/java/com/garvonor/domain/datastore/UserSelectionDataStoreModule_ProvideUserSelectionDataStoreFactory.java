/*
 * Dagger factory that reads Prefs from its provider and passes it to the module, which returns a
 * new UserSelectionsDataStore.
 */
package com.garvonor.domain.datastore;

import com.garvonor.data.persistensy.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSelectionDataStoreModule_ProvideUserSelectionDataStoreFactory implements Factory<UserSelectionsDataStore> {
  private final UserSelectionDataStoreModule module;
  private final Provider<Prefs> prefsProvider;

  public UserSelectionDataStoreModule_ProvideUserSelectionDataStoreFactory(UserSelectionDataStoreModule module, Provider<Prefs> prefsProvider) {  
    assert module != null;
    this.module = module;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override 
  public UserSelectionsDataStore get() {  
    // Each call builds a new store from the current Prefs. This class does no caching.
    UserSelectionsDataStore provided = module.provideUserSelectionDataStore(prefsProvider.get());
    // A null store from the module fails here instead of surfacing later at the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserSelectionsDataStore> create(UserSelectionDataStoreModule module, Provider<Prefs> prefsProvider) {
    return new UserSelectionDataStoreModule_ProvideUserSelectionDataStoreFactory(module, prefsProvider);
  }
}
