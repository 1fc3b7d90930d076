/*
 * Builds GetDataForFeedPullToRefresh in two steps. It first constructs the instance with the
 * executor and the post-execution thread from providers, then hands it to the members injector.
 * buildUseCaseObservable reads feedDataRepo and the other field-injected values, so the instance
 * is usable only after injection.
 */
package com.garvonor.feed.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDataForFeedPullToRefresh_Factory implements Factory<GetDataForFeedPullToRefresh> {
  private final MembersInjector<GetDataForFeedPullToRefresh> membersInjector;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;

  public GetDataForFeedPullToRefresh_Factory(
      MembersInjector<GetDataForFeedPullToRefresh> membersInjector, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    // These null checks apply only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert threadProvider != null;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetDataForFeedPullToRefresh get() {  
    // Between construction and injection, every injected field is still null.
    GetDataForFeedPullToRefresh instance = new GetDataForFeedPullToRefresh(executorProvider.get(), threadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * This static entry point only forwards its arguments to the constructor, in the same order.
   */
  public static Factory<GetDataForFeedPullToRefresh> create(
      MembersInjector<GetDataForFeedPullToRefresh> membersInjector, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    return new GetDataForFeedPullToRefresh_Factory(membersInjector, executorProvider, threadProvider);
  }
}
