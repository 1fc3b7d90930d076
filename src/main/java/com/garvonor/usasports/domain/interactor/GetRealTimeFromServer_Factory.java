/*
 * Creates GetRealTimeFromServer by calling its constructor with a ThreadExecutor and
 * PostExecutionThread from providers. It then passes the new instance to the members injector, so
 * realTimeDataStore is set before the instance is returned. create is a static shortcut to the
 * constructor.
 */
package com.garvonor.usasports.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRealTimeFromServer_Factory implements Factory<GetRealTimeFromServer> {
  private final MembersInjector<GetRealTimeFromServer> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRealTimeFromServer_Factory(
      MembersInjector<GetRealTimeFromServer> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These asserts run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRealTimeFromServer get() {
    GetRealTimeFromServer instance =
        new GetRealTimeFromServer(
            threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Skipping this leaves realTimeDataStore null, so building the observable throws
    // NullPointerException.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetRealTimeFromServer> create(
      MembersInjector<GetRealTimeFromServer> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetRealTimeFromServer_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
