/*
 * Creates MatchesDatesProvider instances. Each get() builds one from a ThreadExecutor and a
 * PostExecutionThread taken from the providers, then runs the members injector to set todayTitle
 * and appConfig. Until that injection finishes, those fields are null, and addDatesToList would
 * fail on them.
 */
package com.garvonor.scores.domain;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesDatesProvider_Factory implements Factory<MatchesDatesProvider> {
  private final MembersInjector<MatchesDatesProvider> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The asserts take effect only when assertions are enabled; otherwise a null argument is kept
   * and fails later.
   */
  public MatchesDatesProvider_Factory(MembersInjector<MatchesDatesProvider> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public MatchesDatesProvider get() {  
    // The constructor only hands both threads to UseCase. The date fields arrive on the next line.
    MatchesDatesProvider instance = new MatchesDatesProvider(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the constructor as a Factory.
   */
  public static Factory<MatchesDatesProvider> create(MembersInjector<MatchesDatesProvider> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new MatchesDatesProvider_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
