/*
 * Builds SendReadsCount objects in two steps. get() first calls the constructor with a thread
 * executor and a post-execution thread taken from their providers. It then hands the new object to
 * the members injector, which fills its injected fields. Every call to get() constructs a separate
 * instance, and create only wraps its three arguments in a new factory.
 */
package com.garvonor.feed.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendReadsCount_Factory implements Factory<SendReadsCount> {
  private final MembersInjector<SendReadsCount> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SendReadsCount_Factory(
      MembersInjector<SendReadsCount> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts reject null arguments only when Java assertions are enabled; otherwise a null
    // is stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendReadsCount get() {
    SendReadsCount instance = new SendReadsCount(
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must run after the constructor: until this call, cvcDataStore and appConfig are still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendReadsCount> create(
      MembersInjector<SendReadsCount> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SendReadsCount_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
