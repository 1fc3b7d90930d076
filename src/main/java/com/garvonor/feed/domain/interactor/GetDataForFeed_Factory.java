/*
 * Builds GetDataForFeed in two steps. The constructor takes the executor and the post-execution
 * thread, and then the members injector fills the six field-injected values.
 */
package com.garvonor.feed.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDataForFeed_Factory implements Factory<GetDataForFeed> {
  private final MembersInjector<GetDataForFeed> membersInjector;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;

  public GetDataForFeed_Factory(
      MembersInjector<GetDataForFeed> membersInjector, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    // These null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert threadProvider != null;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetDataForFeed get() {  
    // The fields are unset until the next line runs, so the instance must not be used before
    // injection.
    GetDataForFeed instance = new GetDataForFeed(executorProvider.get(), threadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static convenience wrapper around the constructor, with the arguments kept in the same order.
   */
  public static Factory<GetDataForFeed> create(
      MembersInjector<GetDataForFeed> membersInjector, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    return new GetDataForFeed_Factory(membersInjector, executorProvider, threadProvider);
  }
}
