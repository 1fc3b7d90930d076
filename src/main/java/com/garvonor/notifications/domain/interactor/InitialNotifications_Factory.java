/*
 * Dagger factory for InitialNotifications. get() builds each new instance with a thread executor
 * and a post-execution thread taken from the providers. It then runs the members injector so the
 * context and devLevel fields are filled. The constructor's non-null checks are plain asserts, so
 * they run only when Java assertions are enabled.
 */
package com.garvonor.notifications.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitialNotifications_Factory implements Factory<InitialNotifications> {
  private final MembersInjector<InitialNotifications> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public InitialNotifications_Factory(
      MembersInjector<InitialNotifications> membersInjector,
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
  public InitialNotifications get() {
    InitialNotifications instance =
        new InitialNotifications(
            threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Until this line the instance's context and devLevel are null; handing it out earlier would
    // make buildUseCaseObservable fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor that returns the result typed as the Factory interface;
   * it takes the same three dependencies.
   */
  public static Factory<InitialNotifications> create(
      MembersInjector<InitialNotifications> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new InitialNotifications_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
