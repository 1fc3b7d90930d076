/*
 * Creates LoginWithFacebook instances for Dagger. Each get() asks every provider for a value and
 * calls the protected constructor, which is reachable because this class shares the package. It
 * then runs the members injector on the new object before returning it. The static create method
 * only wraps the constructor, returning it typed as a Factory.
 */
package com.garvonor.signup.domain.interactor;

import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.signup.data.repository.datasource.LoginNetworkStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithFacebook_Factory implements Factory<LoginWithFacebook> {
  private final MembersInjector<LoginWithFacebook> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<LoginNetworkStore> loginNetworkStoreProvider;

  public LoginWithFacebook_Factory(
      MembersInjector<LoginWithFacebook> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginNetworkStore> loginNetworkStoreProvider) {
    // The null checks use assert, so they apply only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert loginNetworkStoreProvider != null;
    this.loginNetworkStoreProvider = loginNetworkStoreProvider;
  }

  @Override
  public LoginWithFacebook get() {
    // The providers are called on every get(), so whether the store and executors are shared
    // depends on how those providers are scoped.
    LoginWithFacebook instance =
        new LoginWithFacebook(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            loginNetworkStoreProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginWithFacebook> create(
      MembersInjector<LoginWithFacebook> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<LoginNetworkStore> loginNetworkStoreProvider) {
    return new LoginWithFacebook_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        loginNetworkStoreProvider);
  }
}
