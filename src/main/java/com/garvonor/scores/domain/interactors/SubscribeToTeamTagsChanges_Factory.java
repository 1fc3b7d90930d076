/*
 * Builds SubscribeToTeamTagsChanges use cases. get() calls the protected constructor, reachable
 * from this package, with a thread executor and a post-execution thread from their providers, then
 * runs the members injector so the AppConfig field is set. The instance is returned only after
 * that, and each call creates a new one.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToTeamTagsChanges_Factory implements Factory<SubscribeToTeamTagsChanges> {
  private final MembersInjector<SubscribeToTeamTagsChanges> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public SubscribeToTeamTagsChanges_Factory(
      MembersInjector<SubscribeToTeamTagsChanges> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Every argument must be non-null, which is checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SubscribeToTeamTagsChanges get() {
    SubscribeToTeamTagsChanges instance = new SubscribeToTeamTagsChanges(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Skipping this step would leave appConfig null, and building the stream dereferences it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubscribeToTeamTagsChanges> create(
      MembersInjector<SubscribeToTeamTagsChanges> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SubscribeToTeamTagsChanges_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
