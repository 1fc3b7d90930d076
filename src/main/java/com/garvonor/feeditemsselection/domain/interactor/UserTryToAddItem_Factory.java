/*
 * Creates UserTryToAddItem objects for the dependency graph. The app configuration and both
 * threading dependencies come from providers kept since construction. Each get() constructs a new
 * instance with them and then runs the members injector on it before returning it.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTryToAddItem_Factory implements Factory<UserTryToAddItem> {
  /**
   * Applied to every new instance after its constructor returns, covering injected members that
   * constructor injection leaves unset.
   */
  private final MembersInjector<UserTryToAddItem> membersInjector;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UserTryToAddItem_Factory(
      MembersInjector<UserTryToAddItem> membersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only enforced when assertions are enabled; otherwise a null provider surfaces at the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public UserTryToAddItem get() {
    // A new instance is built on every call, and each provider is queried once for it.
    UserTryToAddItem instance =
        new UserTryToAddItem(
            appConfigProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    // Member injection needs the constructed object, so it has to follow the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same result as calling the constructor with these four arguments.
   */
  public static Factory<UserTryToAddItem> create(
      MembersInjector<UserTryToAddItem> membersInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UserTryToAddItem_Factory(
        membersInjector, appConfigProvider, threadExecutorProvider, postExecutionThreadProvider);
  }
}
