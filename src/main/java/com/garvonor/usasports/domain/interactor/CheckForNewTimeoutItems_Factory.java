/*
 * Creates CheckForNewTimeoutItems in two steps. It first constructs the use case with a
 * ThreadExecutor and PostExecutionThread from providers. It then hands the instance to the members
 * injector to fill its injected fields. create is a static shortcut to the constructor.
 */
package com.garvonor.usasports.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckForNewTimeoutItems_Factory implements Factory<CheckForNewTimeoutItems> {
  private final MembersInjector<CheckForNewTimeoutItems> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CheckForNewTimeoutItems_Factory(
      MembersInjector<CheckForNewTimeoutItems> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CheckForNewTimeoutItems get() {
    CheckForNewTimeoutItems instance =
        new CheckForNewTimeoutItems(
            threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Without this step the data store and config fields stay null, and building the use case
    // observable throws NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckForNewTimeoutItems> create(
      MembersInjector<CheckForNewTimeoutItems> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CheckForNewTimeoutItems_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
