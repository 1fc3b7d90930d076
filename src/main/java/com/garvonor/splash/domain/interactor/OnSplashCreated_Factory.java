/*
 * Creates OnSplashCreated instances. get() reads the dev level string, the thread executor and the
 * post-execution thread from providers in constructor order, constructs the use case, then runs
 * the members injector on it.
 */
package com.garvonor.splash.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnSplashCreated_Factory implements Factory<OnSplashCreated> {
  private final MembersInjector<OnSplashCreated> membersInjector;
  private final Provider<String> devLevelProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public OnSplashCreated_Factory(MembersInjector<OnSplashCreated> membersInjector,
      Provider<String> devLevelProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These null checks fire only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;  
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;  
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public OnSplashCreated get() {
    // The dev level is read from its provider at each get(), so every instance stores whatever the
    // provider returned at that moment.
    OnSplashCreated instance =
        new OnSplashCreated(
            devLevelProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper taking the providers in constructor order.
   */
  public static Factory<OnSplashCreated> create(
      MembersInjector<OnSplashCreated> membersInjector,
      Provider<String> devLevelProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new OnSplashCreated_Factory(
        membersInjector, devLevelProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
