/*
 * Creates SubscribeToMatchNotificationsChanges use cases. get() calls the protected two-argument
 * constructor, which this class can reach because it sits in the same package, with values from
 * the thread executor and post-execution thread providers. It then runs the members injector so
 * the match update data store field is filled, and only after that returns the instance. A new
 * instance is built on each call.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToMatchNotificationsChanges_Factory implements Factory<SubscribeToMatchNotificationsChanges> {
  private final MembersInjector<SubscribeToMatchNotificationsChanges> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public SubscribeToMatchNotificationsChanges_Factory(
      MembersInjector<SubscribeToMatchNotificationsChanges> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Non-null arguments are required, but the asserts only run when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SubscribeToMatchNotificationsChanges get() {
    SubscribeToMatchNotificationsChanges instance = new SubscribeToMatchNotificationsChanges(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Without this step the data store stays null, and building the stream would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubscribeToMatchNotificationsChanges> create(
      MembersInjector<SubscribeToMatchNotificationsChanges> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SubscribeToMatchNotificationsChanges_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
