/*
 * Dagger factory for the use case. get() builds a new instance from the thread executor and
 * post-execution thread providers, then injects its members, which sets the network store field.
 */
package com.garvonor.videoProvider.JW.domain;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVideoRecommendations_Factory
  implements Factory<GetVideoRecommendations>
{
  private final MembersInjector<GetVideoRecommendations> membersInjector;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;
  
  /**
   * Null checks are Java assertions, which run only when assertions are enabled with -ea.
   */
  public GetVideoRecommendations_Factory(MembersInjector<GetVideoRecommendations> membersInjector, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider)
  {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (executorProvider != null);
    this.executorProvider = executorProvider;
    assert (threadProvider != null);
    this.threadProvider = threadProvider;
  }
  
  public GetVideoRecommendations get()
  {
    // Construction must come before injection, and the instance must not be returned before
    // injectMembers runs, or its store field would stay null.
    GetVideoRecommendations instance = new GetVideoRecommendations(this.executorProvider.get(), this.threadProvider.get());
    this.membersInjector.injectMembers(instance);
    return instance;
  }
  
  /**
   * Does the same as calling the constructor.
   */
  public static Factory<GetVideoRecommendations> create(MembersInjector<GetVideoRecommendations> membersInjector, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider)
  {
    return new GetVideoRecommendations_Factory(membersInjector, executorProvider, threadProvider);
  }
}
