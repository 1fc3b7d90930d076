/*
 * Supplies ItemRemovedDeepRemove instances for the Dagger graph. It keeps a provider for the
 * store, one for each thread dependency and a members injector. get() builds the use case through
 * its protected constructor, which is reachable because both classes share a package, and then
 * applies the members injector.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.datastore.UserSelectionsDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemRemovedDeepRemove_Factory implements Factory<ItemRemovedDeepRemove> {
  /**
   * Runs on every new instance after construction, so field injection follows constructor
   * injection.
   */
  private final MembersInjector<ItemRemovedDeepRemove> membersInjector;
  /**
   * Read once per get() and passed as the first constructor argument, matching the use case's
   * parameter order.
   */
  private final Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public ItemRemovedDeepRemove_Factory(
      MembersInjector<ItemRemovedDeepRemove> membersInjector,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Assertion checks are skipped unless the JVM runs with assertions enabled, so a null provider
    // would only surface on get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userSelectionsDataStoreProvider != null;
    this.userSelectionsDataStoreProvider = userSelectionsDataStoreProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call asks every provider again and returns a new use case; nothing is cached in this
   * class.
   */
  @Override
  public ItemRemovedDeepRemove get() {  
    ItemRemovedDeepRemove instance = new ItemRemovedDeepRemove(
        userSelectionsDataStoreProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Members are injected only after the constructor has stored the store and thread
    // dependencies.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that simply wraps the constructor.
   */
  public static Factory<ItemRemovedDeepRemove> create(
      MembersInjector<ItemRemovedDeepRemove> membersInjector,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ItemRemovedDeepRemove_Factory(
        membersInjector, userSelectionsDataStoreProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
