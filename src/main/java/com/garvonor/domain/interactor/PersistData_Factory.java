/*
 * Dagger factory that builds a new PersistData on each get call. It takes a thread executor and a
 * post-execution thread from their providers and passes them to the constructor. It then runs the
 * members injector, which sets the preferences, pub-sub, data store and Gson fields.
 */
package com.garvonor.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistData_Factory implements Factory<PersistData> {
  private final MembersInjector<PersistData> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public PersistData_Factory(
      MembersInjector<PersistData> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    // These asserts check for null providers only when Java assertions are enabled. Otherwise a
    // null would fail later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PersistData get() {  
    PersistData instance = 
        new PersistData(threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Until this call the instance has no preferences or data store, so it must not be executed
    // before injection.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersistData> create(
      MembersInjector<PersistData> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {  
    return new PersistData_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider);
  }
}
