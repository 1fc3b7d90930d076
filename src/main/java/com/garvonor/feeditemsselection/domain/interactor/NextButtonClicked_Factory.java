/*
 * Produces NextButtonClicked instances for the Dagger graph. get() calls the protected constructor
 * with the thread executor and post-execution thread from their providers, then runs the members
 * injector on the new object. create() wraps the constructor as a static method.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextButtonClicked_Factory implements Factory<NextButtonClicked> {
  /**
   * Applied to each instance after construction.
   */
  private final MembersInjector<NextButtonClicked> membersInjector;
  /**
   * Read once per get(), along with the provider below, in the constructor's parameter order.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  
  public NextButtonClicked_Factory(
      MembersInjector<NextButtonClicked> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // Enforced only with assertions enabled; a null provider otherwise fails on get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * A new use case is built on every call, and none is kept here.
   */
  @Override
  public NextButtonClicked get() {  
    NextButtonClicked instance = new NextButtonClicked(
        threadExecutorProvider.get(), postExecutionThreadProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that forwards to the constructor.
   */
  public static Factory<NextButtonClicked> create(
      MembersInjector<NextButtonClicked> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new NextButtonClicked_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
