/*
 * Supplies SendUserReactions instances to the injection graph. Dependencies are resolved on every
 * get(), so a use case gets whatever the providers return at that moment, whether shared or new.
 */
package com.garvonor.reactions.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.repository.datasource.network.CvcDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new SendUserReactions from the three providers.
 */
public final class SendUserReactions_Factory implements Factory<SendUserReactions> {
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<CvcDataStore> cvcDataStoreProvider;

  public SendUserReactions_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CvcDataStore> cvcDataStoreProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider surfaces
    // as a NullPointerException on the first get().
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert cvcDataStoreProvider != null;
    this.cvcDataStoreProvider = cvcDataStoreProvider;
  }

  @Override
  public SendUserReactions get() {
    // Nothing is cached, so each call builds a separate use case. The reactions component adds the
    // caching through ScopedProvider.
    return new SendUserReactions(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), cvcDataStoreProvider.get());
  }

  /**
   * Static entry point used by the components; it is equivalent to calling the constructor.
   */
  public static Factory<SendUserReactions> create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<CvcDataStore> cvcDataStoreProvider) {
    return new SendUserReactions_Factory(
        threadExecutorProvider, postExecutionThreadProvider, cvcDataStoreProvider);
  }
}
