/*
 * Builds SendVideoViteGamification objects in two steps. get() calls the constructor with a thread
 * executor and a post-execution thread taken from their providers. It then passes the object to
 * the members injector, which sets its cvcDataStore, userProfileManager and gson fields. Every
 * get() call constructs a separate instance; create only wraps its three arguments in a new
 * factory.
 */
package com.garvonor.feed.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendVideoViteGamification_Factory implements Factory<SendVideoViteGamification> {
  private final MembersInjector<SendVideoViteGamification> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SendVideoViteGamification_Factory(
      MembersInjector<SendVideoViteGamification> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts guard against null only when Java assertions are enabled; otherwise a null
    // provider is stored and fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendVideoViteGamification get() {
    SendVideoViteGamification instance = new SendVideoViteGamification(
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Has to follow construction: the three injected fields stay null until this call, and
    // buildUseCaseObservable uses all of them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendVideoViteGamification> create(
      MembersInjector<SendVideoViteGamification> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SendVideoViteGamification_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
