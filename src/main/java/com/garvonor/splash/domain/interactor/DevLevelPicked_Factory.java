/*
 * Creates DevLevelPicked instances. get() obtains the thread executor, the post-execution thread
 * and the TasksDataRepo from providers in constructor order, builds the use case, then lets the
 * members injector run on it. Every get() call returns a new instance.
 */
package com.garvonor.splash.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.splash.data.repository.TasksDataRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevLevelPicked_Factory implements Factory<DevLevelPicked> {
  private final MembersInjector<DevLevelPicked> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<TasksDataRepo> tasksDataRepoProvider;

  public DevLevelPicked_Factory(MembersInjector<DevLevelPicked> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TasksDataRepo> tasksDataRepoProvider) {  
    // Each provider is checked only when assertions are on. With them off, a null gets through and
    // fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;  
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;  
    assert tasksDataRepoProvider != null;
    this.tasksDataRepoProvider = tasksDataRepoProvider;
  }

  @Override
  public DevLevelPicked get() {
    DevLevelPicked instance =
        new DevLevelPicked(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            tasksDataRepoProvider.get());
    // DevLevelPicked declares no injected fields of its own, so whatever this injector sets
    // belongs to the supertype.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper matching the constructor's argument order.
   */
  public static Factory<DevLevelPicked> create(
      MembersInjector<DevLevelPicked> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TasksDataRepo> tasksDataRepoProvider) {
    return new DevLevelPicked_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, tasksDataRepoProvider);
  }
}
