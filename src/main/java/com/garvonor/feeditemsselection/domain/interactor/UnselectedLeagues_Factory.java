/*
 * Creates UnselectedLeagues objects for the dependency graph. The four constructor dependencies
 * come from providers stored once at construction. Each get() builds a new instance and then
 * passes it to the members injector. This factory keeps no instance between calls, so any reuse of
 * one instance must come from whoever wraps the factory.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.domain.datastore.UserSelectionsDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnselectedLeagues_Factory implements Factory<UnselectedLeagues> {
  /**
   * Runs after construction, filling any injected fields or methods that the constructor does not
   * set, including those declared on superclasses.
   */
  private final MembersInjector<UnselectedLeagues> membersInjector;

  private final Provider<MemoryDataStore> memoryDataStoreProvider;

  private final Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UnselectedLeagues_Factory(
      MembersInjector<UnselectedLeagues> membersInjector,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument fails only
    // when get() first uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
    assert userSelectionsDataStoreProvider != null;
    this.userSelectionsDataStoreProvider = userSelectionsDataStoreProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UnselectedLeagues get() {
    // Each provider is asked once per call, in constructor-parameter order: memory store,
    // selections store, thread executor, post-execution thread.
    UnselectedLeagues instance =
        new UnselectedLeagues(
            memoryDataStoreProvider.get(),
            userSelectionsDataStoreProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get());
    // Must follow construction: member injection needs an existing object, and the fully injected
    // instance is what get() returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that simply forwards all five arguments to the constructor.
   */
  public static Factory<UnselectedLeagues> create(
      MembersInjector<UnselectedLeagues> membersInjector,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UnselectedLeagues_Factory(
        membersInjector,
        memoryDataStoreProvider,
        userSelectionsDataStoreProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }
}
