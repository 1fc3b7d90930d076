/*
 * Builds GetLeaguesTables instances in two steps: it calls the two-argument constructor with a
 * thread executor and a post-execution thread taken from their providers, then hands the new
 * object to the members injector so its fields are filled before anyone sees it. Each get() call
 * asks the providers again and creates a new use case.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLeaguesTables_Factory implements Factory<GetLeaguesTables> {
  private final MembersInjector<GetLeaguesTables> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public GetLeaguesTables_Factory(
      MembersInjector<GetLeaguesTables> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Each argument must be non-null, but these asserts only check that when assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLeaguesTables get() {
    GetLeaguesTables instance = new GetLeaguesTables(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Field injection runs after the constructor returns, so the constructor cannot use any
    // injected field.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetLeaguesTables> create(
      MembersInjector<GetLeaguesTables> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetLeaguesTables_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
