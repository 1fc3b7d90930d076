/*
 * Creates UserFeedsByTypeProvider instances. Each get() builds one from a ThreadExecutor and a
 * PostExecutionThread taken from the providers, then runs the members injector to set the
 * selections store and the sorting operator. buildUseCaseObservable reads both of those fields, so
 * it only works after get() has finished.
 */
package com.garvonor.scores.domain;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFeedsByTypeProvider_Factory implements Factory<UserFeedsByTypeProvider> {
  private final MembersInjector<UserFeedsByTypeProvider> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * These asserts only take effect with assertions enabled; a null argument otherwise surfaces
   * when get() uses it.
   */
  public UserFeedsByTypeProvider_Factory(MembersInjector<UserFeedsByTypeProvider> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UserFeedsByTypeProvider get() {  
    // The constructor only passes the two threads to UseCase, so both injected fields are still
    // null at this point.
    UserFeedsByTypeProvider instance = new UserFeedsByTypeProvider(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the constructor as a Factory.
   */
  public static Factory<UserFeedsByTypeProvider> create(MembersInjector<UserFeedsByTypeProvider> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new UserFeedsByTypeProvider_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
