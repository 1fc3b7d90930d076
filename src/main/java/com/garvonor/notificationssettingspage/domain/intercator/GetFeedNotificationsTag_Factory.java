/*
 * Creates GetFeedNotificationsTag use cases. Each get() constructs one with the thread executor
 * and post-execution thread currently returned by its providers. It then applies the members
 * injector, which sets appConfig.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedNotificationsTag_Factory implements Factory<GetFeedNotificationsTag> {
  private final MembersInjector<GetFeedNotificationsTag> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFeedNotificationsTag_Factory(
      MembersInjector<GetFeedNotificationsTag> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The asserts only check when assertions are enabled; a null provider otherwise goes unnoticed
    // until get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetFeedNotificationsTag get() {
    GetFeedNotificationsTag instance =
        new GetFeedNotificationsTag(
            threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Must follow construction: until it runs, appConfig is null and buildUseCaseObservable would
    // throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory with the constructor's arguments; DaggerFeedNewsTagFragmentComponent calls this
   * rather than new.
   */
  public static Factory<GetFeedNotificationsTag> create(
      MembersInjector<GetFeedNotificationsTag> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetFeedNotificationsTag_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
