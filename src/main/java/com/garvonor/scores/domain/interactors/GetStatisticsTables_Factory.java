/*
 * Creates GetStatisticsTables objects. Each one is built with a thread executor and a
 * post-execution thread from their providers, then the members injector sets the data store and
 * the two operators. The instance is returned only after injection, so callers get a use case
 * whose fields are ready. Every get() builds a new object, and no instance is cached here.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStatisticsTables_Factory implements Factory<GetStatisticsTables> {
  private final MembersInjector<GetStatisticsTables> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public GetStatisticsTables_Factory(
      MembersInjector<GetStatisticsTables> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Every argument must be non-null, but this is enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetStatisticsTables get() {
    GetStatisticsTables instance = new GetStatisticsTables(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<GetStatisticsTables> create(
      MembersInjector<GetStatisticsTables> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetStatisticsTables_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
