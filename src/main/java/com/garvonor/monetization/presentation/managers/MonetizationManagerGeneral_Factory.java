/*
 * Creates a new MonetizationManagerGeneral on every get(). The memory store goes into the
 * constructor, then the members injector sets prefs, the user profile manager, devLevel, analytics
 * and the campaign manager. Those fields stay null until injection finishes, so the constructor
 * may use only the memory store.
 */
package com.garvonor.monetization.presentation.managers;

import com.garvonor.data.cache.MemoryDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final  class MonetizationManagerGeneral_Factory implements Factory<MonetizationManagerGeneral> {
  private final MembersInjector<MonetizationManagerGeneral> membersInjector;
  private final Provider<MemoryDataStore> memoryDataStoreProvider;

  public MonetizationManagerGeneral_Factory(MembersInjector<MonetizationManagerGeneral> membersInjector, Provider<MemoryDataStore> memoryDataStoreProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
  }

  @Override
  public MonetizationManagerGeneral get() {  
    // Construction must come before injection, because the injector needs an instance to write
    // into.
    MonetizationManagerGeneral instance = new MonetizationManagerGeneral(memoryDataStoreProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MonetizationManagerGeneral> create(MembersInjector<MonetizationManagerGeneral> membersInjector, Provider<MemoryDataStore> memoryDataStoreProvider) {  
    return new MonetizationManagerGeneral_Factory(membersInjector, memoryDataStoreProvider);
  }
}
