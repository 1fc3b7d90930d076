/*
 * Produces SubscribeToMatchDataUpdates use cases. get() builds a new one with the thread executor
 * and post-execution thread from their providers, then runs the members injector so the match
 * update data store is set before the object is returned. Skipping that injection step would leave
 * the data store null, and building the stream would then fail.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToMatchDataUpdates_Factory implements Factory<SubscribeToMatchDataUpdates> {
  private final MembersInjector<SubscribeToMatchDataUpdates> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public SubscribeToMatchDataUpdates_Factory(
      MembersInjector<SubscribeToMatchDataUpdates> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Each argument must be non-null, but the asserts check that only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SubscribeToMatchDataUpdates get() {
    SubscribeToMatchDataUpdates instance = new SubscribeToMatchDataUpdates(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubscribeToMatchDataUpdates> create(
      MembersInjector<SubscribeToMatchDataUpdates> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Does the same as calling the constructor directly.
    return new SubscribeToMatchDataUpdates_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
