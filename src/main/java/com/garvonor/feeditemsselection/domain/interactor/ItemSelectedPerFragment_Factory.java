/*
 * Creates ItemSelectedPerFragment instances for the Dagger graph. get() pulls the store, thread
 * executor and post-execution thread from their providers, passes them to the protected
 * constructor in that order, then runs the members injector on the result. create() wraps the
 * constructor as a static method.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.domain.datastore.UserSelectionsDataStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemSelectedPerFragment_Factory implements Factory<ItemSelectedPerFragment> {
  /**
   * Applied to each new instance after its constructor has run.
   */
  private final MembersInjector<ItemSelectedPerFragment> membersInjector;
  /**
   * First constructor argument, in the same position as in the use case's parameter list.
   */
  private final Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public ItemSelectedPerFragment_Factory(
      MembersInjector<ItemSelectedPerFragment> membersInjector,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Checked only when the JVM has assertions enabled; otherwise a null provider surfaces on the
    // first get().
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
   * Builds a new instance on every call; this class keeps nothing between calls.
   */
  @Override
  public ItemSelectedPerFragment get() {  
    ItemSelectedPerFragment instance = new ItemSelectedPerFragment(
        userSelectionsDataStoreProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Runs after construction, so field-injected members stay unset while the constructor body
    // executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static Factory<ItemSelectedPerFragment> create(
      MembersInjector<ItemSelectedPerFragment> membersInjector,
      Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ItemSelectedPerFragment_Factory(
        membersInjector, userSelectionsDataStoreProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
