/*
 * Builds GetDataForMatchPage instances for the injection graph. get() constructs one from the two
 * provided thread objects, then hands it to the members injector to fill its injected fields. Each
 * get() call makes a new instance and asks both providers again.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDataForMatchPage_Factory implements Factory<GetDataForMatchPage> {
  private final MembersInjector<GetDataForMatchPage> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetDataForMatchPage_Factory(
      MembersInjector<GetDataForMatchPage> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // These checks run only when Java assertions are enabled; with them off, a null argument is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetDataForMatchPage get() {
    GetDataForMatchPage instance =
        new GetDataForMatchPage(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Field injection has to follow construction, because the constructor cannot set the store,
    // context, prefs or config fields; returning before this would leave them null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetDataForMatchPage> create(
      MembersInjector<GetDataForMatchPage> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetDataForMatchPage_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
