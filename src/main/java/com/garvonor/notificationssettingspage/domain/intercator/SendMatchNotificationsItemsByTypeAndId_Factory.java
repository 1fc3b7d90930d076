/*
 * Creates SendMatchNotificationsItemsByTypeAndId instances for dependency injection. get()
 * constructs the use case from the thread executor and post-execution thread providers. It then
 * runs the members injector, so appConfig and analytics are set before the object is returned.
 * create is a static entry to the constructor.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMatchNotificationsItemsByTypeAndId_Factory implements Factory<SendMatchNotificationsItemsByTypeAndId> {
  private final MembersInjector<SendMatchNotificationsItemsByTypeAndId> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  public SendMatchNotificationsItemsByTypeAndId_Factory(MembersInjector<SendMatchNotificationsItemsByTypeAndId> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Null checks here take effect only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendMatchNotificationsItemsByTypeAndId get() {  
    SendMatchNotificationsItemsByTypeAndId instance = new SendMatchNotificationsItemsByTypeAndId(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Without this step appConfig and analytics would still be null, and subscribing to the use
    // case would fail at its first controller call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendMatchNotificationsItemsByTypeAndId> create(MembersInjector<SendMatchNotificationsItemsByTypeAndId> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new SendMatchNotificationsItemsByTypeAndId_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
