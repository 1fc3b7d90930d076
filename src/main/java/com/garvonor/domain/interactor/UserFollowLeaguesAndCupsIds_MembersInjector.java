/*
 * Dagger members injector for UserFollowLeaguesAndCupsIds. It sets the selections data store and
 * the memory data store by calling each provider once per injection. The class has no injected
 * base class, so no super injector runs first.
 */
package com.garvonor.domain.interactor;

import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.domain.datastore.UserSelectionsDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFollowLeaguesAndCupsIds_MembersInjector implements MembersInjector<UserFollowLeaguesAndCupsIds> {
  private final Provider<UserSelectionsDataStore> selectionsDataStoreProvider;

  private final Provider<MemoryDataStore> memoryDataStoreProvider;

  public UserFollowLeaguesAndCupsIds_MembersInjector(
      Provider<UserSelectionsDataStore> selectionsDataStoreProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {  
    // These null checks on providers run only when Java assertions are enabled.
    assert selectionsDataStoreProvider != null;
    this.selectionsDataStoreProvider = selectionsDataStoreProvider;
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
  }

  @Override
  public void injectMembers(UserFollowLeaguesAndCupsIds instance) {  
    // A null instance fails at once with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned directly, so they must stay non-private and in this package.
    instance.selectionsDataStore = selectionsDataStoreProvider.get();
    instance.memoryDataStore = memoryDataStoreProvider.get();
  }

  /**
   * Static entry point that takes the same two providers as the constructor.
   */
  public static MembersInjector<UserFollowLeaguesAndCupsIds> create(
      Provider<UserSelectionsDataStore> selectionsDataStoreProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {  
    return new UserFollowLeaguesAndCupsIds_MembersInjector(
        selectionsDataStoreProvider, memoryDataStoreProvider);
  }
}
