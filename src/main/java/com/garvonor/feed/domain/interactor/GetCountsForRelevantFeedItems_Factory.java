/*
 * Builds GetCountsForRelevantFeedItems in two steps. The constructor receives the thread executor
 * and the post-execution thread from providers, and the members injector then fills the data store
 * field.
 */
package com.garvonor.feed.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountsForRelevantFeedItems_Factory implements Factory<GetCountsForRelevantFeedItems> {
  private final MembersInjector<GetCountsForRelevantFeedItems> membersInjector;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;

  public GetCountsForRelevantFeedItems_Factory(
      MembersInjector<GetCountsForRelevantFeedItems> membersInjector, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    // These checks run only when JVM assertions are enabled; otherwise null providers are stored
    // silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert threadProvider != null;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetCountsForRelevantFeedItems get() {  
    // Construction must come before injection. dataStore stays null between these two lines, so
    // the instance must not be used before injectMembers returns.
    GetCountsForRelevantFeedItems instance = new GetCountsForRelevantFeedItems(executorProvider.get(), threadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * This static entry point only wraps the constructor, with arguments in the same order.
   */
  public static Factory<GetCountsForRelevantFeedItems> create(
      MembersInjector<GetCountsForRelevantFeedItems> membersInjector, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    return new GetCountsForRelevantFeedItems_Factory(membersInjector, executorProvider, threadProvider);
  }
}
