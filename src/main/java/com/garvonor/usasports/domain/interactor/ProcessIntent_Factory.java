/*
 * Dagger factory that builds ProcessIntent objects. get() takes one value from each of the thread
 * executor and post-execution thread providers and passes them to the constructor. It then runs
 * the members injector on the new object before returning it, so each call yields a separate,
 * fully injected instance. The static create() only forwards to the constructor.
 */
package com.garvonor.usasports.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessIntent_Factory implements Factory<ProcessIntent> {
  private final MembersInjector<ProcessIntent> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProcessIntent_Factory(MembersInjector<ProcessIntent> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // The asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProcessIntent get() {  
    ProcessIntent instance =
        new ProcessIntent(
            threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection runs after the constructor finishes, so injected fields or methods are not
    // yet set while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ProcessIntent> create(
      MembersInjector<ProcessIntent> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new ProcessIntent_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
