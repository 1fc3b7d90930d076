/*
 * Builds AnnounceAllMatchNotificationsDisabledIfNeeded instances on demand for a dependency graph.
 * Each get() pulls a thread executor and a post-execution thread from its providers and hands them
 * to the constructor. It then runs the members injector over the new object, so no instance is
 * ever reused between calls.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnounceAllMatchNotificationsDisabledIfNeeded_Factory implements Factory<AnnounceAllMatchNotificationsDisabledIfNeeded> {
  private final MembersInjector<AnnounceAllMatchNotificationsDisabledIfNeeded> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public AnnounceAllMatchNotificationsDisabledIfNeeded_Factory(
      MembersInjector<AnnounceAllMatchNotificationsDisabledIfNeeded> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and surfaces later as a NullPointerException inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public AnnounceAllMatchNotificationsDisabledIfNeeded get() {
    AnnounceAllMatchNotificationsDisabledIfNeeded instance =
        new AnnounceAllMatchNotificationsDisabledIfNeeded(
            threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Field injection runs after construction, so the constructor cannot rely on injected members;
    // DaggerAppMatchNotificationsHelperComponent passes a no-op injector here, so there this step
    // changes nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that component code uses instead of the constructor; it takes the same
   * three arguments.
   */
  public static Factory<AnnounceAllMatchNotificationsDisabledIfNeeded> create(
      MembersInjector<AnnounceAllMatchNotificationsDisabledIfNeeded> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new AnnounceAllMatchNotificationsDisabledIfNeeded_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
