/*
 * Builds LoadFeedAds instances. get() constructs one using the ThreadExecutor and
 * PostExecutionThread from its providers. It then runs the members injector to set the
 * monetization manager before returning the instance.
 */
package com.garvonor.monetization.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFeedAds_Factory implements Factory<LoadFeedAds> {
  private final MembersInjector<LoadFeedAds> membersInjector;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public LoadFeedAds_Factory(
      MembersInjector<LoadFeedAds> membersInjector,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert threadProvider != null;
    this.threadProvider = threadProvider;
  }

  @Override
  public LoadFeedAds get() {
    // Returns a new instance on each call. Injection has to follow construction because
    // monetizationManager is not a constructor argument.
    LoadFeedAds instance = new LoadFeedAds(executorProvider.get(), threadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoadFeedAds> create(
      MembersInjector<LoadFeedAds> membersInjector,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new LoadFeedAds_Factory(membersInjector, executorProvider, threadProvider);
  }
}
