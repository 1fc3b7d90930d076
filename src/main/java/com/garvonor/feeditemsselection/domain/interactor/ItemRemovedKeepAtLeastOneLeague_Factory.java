/*
 * Builds ItemRemovedKeepAtLeastOneLeague instances for the Dagger graph. get() calls the public
 * constructor with values from the thread executor, post-execution thread and store providers, in
 * that parameter order. It then hands the object to the members injector, and an injector such as
 * ItemRemovedKeepAtLeastOneLeague_MembersInjector is what sets shouldKeepAtLeastOneTeam.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.datastore.UserSelectionsDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemRemovedKeepAtLeastOneLeague_Factory implements Factory<ItemRemovedKeepAtLeastOneLeague> {
  /**
   * Must run on each new instance; without it shouldKeepAtLeastOneTeam keeps its default false.
   */
  private final MembersInjector<ItemRemovedKeepAtLeastOneLeague> membersInjector;
  /**
   * The provider order puts the store last because it follows this constructor's parameter order.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  
  public ItemRemovedKeepAtLeastOneLeague_Factory(
      MembersInjector<ItemRemovedKeepAtLeastOneLeague> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider) {  
    // Enforced only when assertions are enabled; a null otherwise fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userSelectionsDataStoreProvider != null;
    this.userSelectionsDataStoreProvider = userSelectionsDataStoreProvider;
  }

  /**
   * Returns a new object on every call, with fresh values from each provider.
   */
  @Override
  public ItemRemovedKeepAtLeastOneLeague get() {  
    ItemRemovedKeepAtLeastOneLeague instance = new ItemRemovedKeepAtLeastOneLeague(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), userSelectionsDataStoreProvider.get());
    // Until this line the flag holds its default false.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static convenience wrapper around the constructor.
   */
  public static Factory<ItemRemovedKeepAtLeastOneLeague> create(
      MembersInjector<ItemRemovedKeepAtLeastOneLeague> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider) {  
    return new ItemRemovedKeepAtLeastOneLeague_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, userSelectionsDataStoreProvider);
  }
}
