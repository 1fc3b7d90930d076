/*
 * A Dagger Factory for EnableNextButton. It constructs the instance with an executor, a
 * post-execution thread and the user selections store, each drawn from its provider, then applies
 * the members injector so nextButtonHolder is filled in before the instance is returned. Each
 * get() call asks every provider again.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.datastore.UserSelectionsDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableNextButton_Factory implements Factory<EnableNextButton> {
  private final MembersInjector<EnableNextButton> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;

  public EnableNextButton_Factory(
      MembersInjector<EnableNextButton> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider
    // surfaces later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userSelectionsDataStoreProvider != null;
    this.userSelectionsDataStoreProvider = userSelectionsDataStoreProvider;
  }

  @Override
  public EnableNextButton get() {
    EnableNextButton instance =
        new EnableNextButton(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userSelectionsDataStoreProvider.get());
    // Without this step nextButtonHolder stays null, and the observable's mapping would throw on
    // its first emission.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * A static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<EnableNextButton> create(
      MembersInjector<EnableNextButton> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider) {
    return new EnableNextButton_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userSelectionsDataStoreProvider);
  }
}
