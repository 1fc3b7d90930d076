/*
 * Supplies GetReactionsPercentage instances to the injection graph. It holds only providers and
 * resolves them on each get(), so nothing is built until it is asked for. Whether the dependencies
 * are shared is decided by the providers passed in.
 */
package com.garvonor.reactions.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.repository.datasource.network.CvcSlaveDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new GetReactionsPercentage from the three providers.
 */
public final class GetReactionsPercentage_Factory implements Factory<GetReactionsPercentage> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<CvcSlaveDataStore> cvcSlaveDataStoreProvider;

  public GetReactionsPercentage_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CvcSlaveDataStore> cvcSlaveDataStoreProvider) {
    // These asserts run only when Java assertions are enabled. Without them, a null provider fails
    // at the first get() instead.
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert cvcSlaveDataStoreProvider != null;
    this.cvcSlaveDataStoreProvider = cvcSlaveDataStoreProvider;
  }

  @Override
  public GetReactionsPercentage get() {
    // Nothing is cached, so two calls give two use cases. DaggerReactionsFragmentComponent wraps
    // this factory in a ScopedProvider to keep a single one.
    return new GetReactionsPercentage(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), cvcSlaveDataStoreProvider.get());
  }

  /**
   * Static entry point the components use; it returns exactly what the constructor would build.
   */
  public static Factory<GetReactionsPercentage> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CvcSlaveDataStore> cvcSlaveDataStoreProvider) {
    return new GetReactionsPercentage_Factory(
        threadExecutorProvider, postExecutionThreadProvider, cvcSlaveDataStoreProvider);
  }
}
