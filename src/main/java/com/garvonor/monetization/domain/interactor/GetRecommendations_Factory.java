/*
 * Builds GetRecommendations instances for dependency injection. get() constructs one with a
 * ThreadExecutor and a PostExecutionThread taken from its providers. It then hands the instance to
 * the members injector to fill its field-injected dependencies before returning it.
 */
package com.garvonor.monetization.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRecommendations_Factory implements Factory<GetRecommendations> {
  private final MembersInjector<GetRecommendations> membersInjector;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public GetRecommendations_Factory(
      MembersInjector<GetRecommendations> membersInjector,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    // These null checks run only when assertions are enabled. Otherwise a null provider is stored
    // and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert threadProvider != null;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetRecommendations get() {
    // Each call asks the providers afresh and returns a new instance. Field injection has to
    // follow construction because the constructor does not set those fields.
    GetRecommendations instance = new GetRecommendations(executorProvider.get(), threadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetRecommendations> create(
      MembersInjector<GetRecommendations> membersInjector,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new GetRecommendations_Factory(membersInjector, executorProvider, threadProvider);
  }
}
