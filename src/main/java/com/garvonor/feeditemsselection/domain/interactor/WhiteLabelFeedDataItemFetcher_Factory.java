/*
 * Creates WhiteLabelFeedDataItemFetcher objects for the dependency graph. A new instance is built
 * on each get() from the thread executor, post-execution thread and memory store providers. The
 * members injector then sets the field-injected dependencies on it. The instance is returned only
 * after both steps have run.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.cache.MemoryDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhiteLabelFeedDataItemFetcher_Factory
    implements Factory<WhiteLabelFeedDataItemFetcher> {
  /**
   * Fills the fields the constructor leaves unset, such as appConfig, on every new instance.
   */
  private final MembersInjector<WhiteLabelFeedDataItemFetcher> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<MemoryDataStore> memoryDataStoreProvider;

  public WhiteLabelFeedDataItemFetcher_Factory(
      MembersInjector<WhiteLabelFeedDataItemFetcher> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
  }

  @Override
  public WhiteLabelFeedDataItemFetcher get() {
    // The argument order here matches the constructor: thread executor, post-execution thread,
    // memory store.
    WhiteLabelFeedDataItemFetcher instance =
        new WhiteLabelFeedDataItemFetcher(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            memoryDataStoreProvider.get());
    // Must run after the constructor, so appConfig is null during construction and set only once
    // this call returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Forwards the members injector and the three providers unchanged to the constructor.
   */
  public static Factory<WhiteLabelFeedDataItemFetcher> create(
      MembersInjector<WhiteLabelFeedDataItemFetcher> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {
    return new WhiteLabelFeedDataItemFetcher_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        memoryDataStoreProvider);
  }
}
