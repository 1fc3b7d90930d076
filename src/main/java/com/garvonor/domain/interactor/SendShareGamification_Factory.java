/*
 * Dagger factory that builds a new SendShareGamification on each get call. It takes a thread
 * executor and a post-execution thread from their providers and passes them to the constructor. It
 * then runs the members injector, which sets the network data store field, before returning the
 * instance.
 */
package com.garvonor.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendShareGamification_Factory implements Factory<SendShareGamification> {
  private final MembersInjector<SendShareGamification> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SendShareGamification_Factory(
      MembersInjector<SendShareGamification> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts reject null dependencies only when Java assertions are enabled. Otherwise a
    // null fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public SendShareGamification get() {  
    SendShareGamification instance = 
        new SendShareGamification(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Without this step cvcDataStore stays null, and building the observable would throw.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that takes the same three dependencies as the constructor.
   */
  public static Factory<SendShareGamification> create(
      MembersInjector<SendShareGamification> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new SendShareGamification_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
