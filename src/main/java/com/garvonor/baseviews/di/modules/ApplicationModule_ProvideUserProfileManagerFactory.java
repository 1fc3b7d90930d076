/*
 * Builds the UserProfileManager binding from three dependencies. These are the app config, a
 * ThreadExecutor for the work and a PostExecutionThread for delivering results. All three are
 * resolved through providers on each get() and passed to
 * ApplicationModule.provideUserProfileManager(). A null result is rejected with an exception.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserProfileManagerFactory implements Factory<UserProfileManager> {
  private final ApplicationModule module;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The module and all three providers are asserted non-null, but only when Java assertions are
   * enabled. Otherwise a null provider fails on the first get().
   */
  public ApplicationModule_ProvideUserProfileManagerFactory(ApplicationModule module, Provider<AppConfig> appConfigProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    assert module != null;
    this.module = module;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UserProfileManager get() {
    // Arguments are resolved left to right: config, then executor, then post-execution thread. If
    // any provider throws, the module is never called. Each get() asks the module for a manager
    // again.
    UserProfileManager provided = module.provideUserProfileManager(appConfigProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserProfileManager> create(ApplicationModule module, Provider<AppConfig> appConfigProvider, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ApplicationModule_ProvideUserProfileManagerFactory(module, appConfigProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
