/*
 * Dagger factory for SetQuiteTimeInterval. get() builds each new instance from the thread-executor
 * and post-execution-thread providers, then runs the members injector so the prefs field is set.
 * Dependencies are checked non-null only by asserts, which run just when assertions are enabled.
 */
package com.garvonor.notifications.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetQuiteTimeInterval_Factory implements Factory<SetQuiteTimeInterval> {
  private final MembersInjector<SetQuiteTimeInterval> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SetQuiteTimeInterval_Factory(
      MembersInjector<SetQuiteTimeInterval> membersInjector,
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
  public SetQuiteTimeInterval get() {
    SetQuiteTimeInterval instance =
        new SetQuiteTimeInterval(
            threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Until this line prefs is null, and building the observable would fail on the first Prefs
    // read.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, returning the result typed as the Factory interface.
   */
  public static Factory<SetQuiteTimeInterval> create(
      MembersInjector<SetQuiteTimeInterval> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SetQuiteTimeInterval_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
