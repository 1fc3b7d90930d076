/*
 * Creates a GetMatchesSelectionData on every get() call. It asks both executor providers for a
 * value, passes them to the constructor, then runs the members injector so the field-injected
 * dependencies are in place before the instance is returned. Nothing is cached here, so whether
 * callers share one use case depends on a wrapping provider such as ScopedProvider.
 */
package com.garvonor.matches.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetMatchesSelectionData: the constructor with the executors, then field injection.
 */
public final class GetMatchesSelectionData_Factory implements Factory<GetMatchesSelectionData> {
  private final MembersInjector<GetMatchesSelectionData> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMatchesSelectionData_Factory(
      MembersInjector<GetMatchesSelectionData> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // surfaces as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMatchesSelectionData get() {
    GetMatchesSelectionData instance =
        new GetMatchesSelectionData(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Injection follows construction; until it runs, the fields it sets are still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetMatchesSelectionData> create(
      MembersInjector<GetMatchesSelectionData> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMatchesSelectionData_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
