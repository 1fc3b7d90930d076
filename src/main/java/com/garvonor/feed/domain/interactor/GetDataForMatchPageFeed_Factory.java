/*
 * Builds GetDataForMatchPageFeed, whose only dependencies arrive through its constructor. Those
 * are the executor, the post-execution thread and the match update store, and the members injector
 * runs afterwards. Because the constructor reads the store's observable at once, the store
 * provider is called during get(), not later.
 */
package com.garvonor.feed.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDataForMatchPageFeed_Factory implements Factory<GetDataForMatchPageFeed> {
  private final MembersInjector<GetDataForMatchPageFeed> membersInjector;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;
  private final Provider<MatchUpdateDataStore> storeProvider;

  public GetDataForMatchPageFeed_Factory(
      MembersInjector<GetDataForMatchPageFeed> membersInjector, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<MatchUpdateDataStore> storeProvider) {  
    // These checks are enforced only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert threadProvider != null;
    this.threadProvider = threadProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public GetDataForMatchPageFeed get() {  
    // All three providers are called here, and the store is needed by the constructor itself
    // rather than by field injection.
    GetDataForMatchPageFeed instance = new GetDataForMatchPageFeed(executorProvider.get(), threadProvider.get(), storeProvider.get());
    // This still runs after construction, so any field injection on the base type takes place once
    // the constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that forwards all four arguments to the constructor in the same order.
   */
  public static Factory<GetDataForMatchPageFeed> create(
      MembersInjector<GetDataForMatchPageFeed> membersInjector, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider, Provider<MatchUpdateDataStore> storeProvider) {  
    return new GetDataForMatchPageFeed_Factory(membersInjector, executorProvider, threadProvider, storeProvider);
  }
}
