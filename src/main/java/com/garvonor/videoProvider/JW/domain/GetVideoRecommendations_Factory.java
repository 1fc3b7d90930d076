package com.garvonor.videoProvider.JW.domain;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the use case through its constructor, then fills its injected store field.
 */
public final class GetVideoRecommendations_Factory
  implements Factory<GetVideoRecommendations>
{
  private final MembersInjector<GetVideoRecommendations> membersInjector;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;
  
  /**
   * Null checks run only when assertions are enabled.
   */
  public GetVideoRecommendations_Factory(MembersInjector<GetVideoRecommendations> paramMembersInjector, Provider<ThreadExecutor> paramProvider, Provider<PostExecutionThread> paramProvider2)
  {
    assert (paramMembersInjector != null);
    this.membersInjector = paramMembersInjector;
    assert (paramProvider != null);
    this.executorProvider = paramProvider;
    assert (paramProvider2 != null);
    this.threadProvider = paramProvider2;
  }
  
  public GetVideoRecommendations get()
  {
    // Returns a new instance on every call. Its store field stays null until injectMembers runs on
    // the next line.
    GetVideoRecommendations localGetVideoRecommendations = new GetVideoRecommendations(this.executorProvider.get(), this.threadProvider.get());
    this.membersInjector.injectMembers(localGetVideoRecommendations);
    return localGetVideoRecommendations;
  }
  
  public static Factory<GetVideoRecommendations> create(MembersInjector<GetVideoRecommendations> paramMembersInjector, Provider<ThreadExecutor> paramProvider, Provider<PostExecutionThread> paramProvider2)
  {
    return new GetVideoRecommendations_Factory(paramMembersInjector, paramProvider, paramProvider2);
  }
}
