/*
 * Dagger factory that builds a new FeedDefaultSelector on each get call. It takes a thread
 * executor and a post-execution thread from their providers and passes them to the constructor. It
 * then runs the members injector on the instance before returning it.
 */
package com.garvonor.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedDefaultSelector_Factory implements Factory<FeedDefaultSelector> {
  private final MembersInjector<FeedDefaultSelector> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FeedDefaultSelector_Factory(
      MembersInjector<FeedDefaultSelector> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts reject null dependencies only when Java assertions are enabled. Otherwise a
    // null is stored and fails later, when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public FeedDefaultSelector get() {  
    FeedDefaultSelector instance = 
        new FeedDefaultSelector(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection runs after construction, so injected fields are still unset while the
    // constructor body runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that takes the same three dependencies as the constructor and returns the
   * factory.
   */
  public static Factory<FeedDefaultSelector> create(
      MembersInjector<FeedDefaultSelector> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new FeedDefaultSelector_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
