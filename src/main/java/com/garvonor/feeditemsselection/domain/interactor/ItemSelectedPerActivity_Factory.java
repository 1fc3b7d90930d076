/*
 * Creates ItemSelectedPerActivity instances for the Dagger graph. get() reads the store, thread
 * executor and post-execution thread providers and passes them to the protected constructor in
 * that order. It then runs the members injector on the new instance, and create() wraps the
 * constructor as a static method.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.datastore.UserSelectionsDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemSelectedPerActivity_Factory implements Factory<ItemSelectedPerActivity> {
  /**
   * Applied to each instance only after it has been constructed.
   */
  private final MembersInjector<ItemSelectedPerActivity> membersInjector;
  /**
   * Passed first to the constructor, matching the use case's parameter order.
   */
  private final Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public ItemSelectedPerActivity_Factory(
      MembersInjector<ItemSelectedPerActivity> membersInjector,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // The asserts only run with assertions enabled, so without them a null provider fails later
    // when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userSelectionsDataStoreProvider != null;
    this.userSelectionsDataStoreProvider = userSelectionsDataStoreProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call yields a new use case; this class holds no instance between calls.
   */
  @Override
  public ItemSelectedPerActivity get() {  
    ItemSelectedPerActivity instance = new ItemSelectedPerActivity(
        userSelectionsDataStoreProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Field injection comes after construction, so constructor-set dependencies are already in
    // place when it runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static Factory<ItemSelectedPerActivity> create(
      MembersInjector<ItemSelectedPerActivity> membersInjector,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ItemSelectedPerActivity_Factory(
        membersInjector, userSelectionsDataStoreProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
