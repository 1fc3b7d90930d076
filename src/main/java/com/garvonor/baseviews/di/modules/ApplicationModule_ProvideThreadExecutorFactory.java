/*
 * Adapts a JobExecutor into the ThreadExecutor binding. Each get() takes a JobExecutor from its
 * provider and passes it to ApplicationModule.provideThreadExecutor(). A null result throws.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.executor.JobExecutor;
import com.garvonor.baseviews.interfaces.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    assert module != null;
    this.module = module;
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // A new module call happens on every get(), and the JobExecutor provider is consulted each
    // time. Nothing here guarantees a single executor across calls.
    ThreadExecutor provided = module.provideThreadExecutor(jobExecutorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadExecutor> create(ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }
}
