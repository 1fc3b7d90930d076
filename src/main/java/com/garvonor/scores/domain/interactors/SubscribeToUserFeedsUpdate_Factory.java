/*
 * Dagger factory that creates SubscribeToUserFeedsUpdate in two steps. It first calls the
 * constructor with a ThreadExecutor and PostExecutionThread from their providers. It then hands
 * the object to the members injector, which fills the injected fields. Each get call yields a new
 * use case instance.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToUserFeedsUpdate_Factory implements Factory<SubscribeToUserFeedsUpdate> {
  private final MembersInjector<SubscribeToUserFeedsUpdate> membersInjector;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SubscribeToUserFeedsUpdate_Factory(
      MembersInjector<SubscribeToUserFeedsUpdate> membersInjector,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These checks only run when the JVM has assertions enabled. Otherwise a null provider fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert executorProvider != null;
    this.executorProvider = executorProvider;  
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SubscribeToUserFeedsUpdate get() {  
    // Both providers are asked again on every call. Whether they return shared objects depends on
    // how those bindings are scoped.
    SubscribeToUserFeedsUpdate instance = new SubscribeToUserFeedsUpdate(executorProvider.get(), postExecutionThreadProvider.get());
    // Must come after construction, because dataStore is set here. Skipping it leaves dataStore
    // null, and building the observable would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wires the three providers into a new factory.
   */
  public static Factory<SubscribeToUserFeedsUpdate> create(
      MembersInjector<SubscribeToUserFeedsUpdate> membersInjector,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new SubscribeToUserFeedsUpdate_Factory(membersInjector, executorProvider, postExecutionThreadProvider);
  }
}
