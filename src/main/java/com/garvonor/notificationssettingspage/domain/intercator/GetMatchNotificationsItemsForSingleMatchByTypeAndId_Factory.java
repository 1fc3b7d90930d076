/*
 * Builds GetMatchNotificationsItemsForSingleMatchByTypeAndId instances for dependency injection.
 * get() takes a thread executor and a post-execution thread from their providers and calls the
 * constructor with them. It then hands the new object to the members injector, so context and
 * appConfig are filled before it is returned. create is a static shortcut to the constructor.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatchNotificationsItemsForSingleMatchByTypeAndId_Factory implements Factory<GetMatchNotificationsItemsForSingleMatchByTypeAndId> {
  private final MembersInjector<GetMatchNotificationsItemsForSingleMatchByTypeAndId> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  public GetMatchNotificationsItemsForSingleMatchByTypeAndId_Factory(MembersInjector<GetMatchNotificationsItemsForSingleMatchByTypeAndId> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMatchNotificationsItemsForSingleMatchByTypeAndId get() {  
    // Each call builds a new instance and asks every provider again.
    GetMatchNotificationsItemsForSingleMatchByTypeAndId instance = new GetMatchNotificationsItemsForSingleMatchByTypeAndId(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Without this step the instance would be returned with its injected fields still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetMatchNotificationsItemsForSingleMatchByTypeAndId> create(MembersInjector<GetMatchNotificationsItemsForSingleMatchByTypeAndId> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new GetMatchNotificationsItemsForSingleMatchByTypeAndId_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
