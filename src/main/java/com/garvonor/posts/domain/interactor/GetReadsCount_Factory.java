/*
 * Dagger factory for GetReadsCount. get() builds the use case from the thread executor and
 * post-execution thread providers, then hands it to the members injector, which is where
 * cvcSlaveDataStore gets its value. Without that step the field would stay null when
 * buildUseCaseObservable uses it.
 */
package com.garvonor.posts.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReadsCount_Factory implements Factory<GetReadsCount> {
  private final MembersInjector<GetReadsCount> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetReadsCount_Factory(
      MembersInjector<GetReadsCount> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetReadsCount get() {
    // Only the two threading dependencies go through the constructor; the data store comes in the
    // injectMembers call that follows.
    GetReadsCount instance =
        new GetReadsCount(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Shortcut to the constructor with the same three arguments.
   */
  public static Factory<GetReadsCount> create(
      MembersInjector<GetReadsCount> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetReadsCount_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
