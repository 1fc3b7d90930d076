/*
 * Each get() first pulls a LoginWithFacebook from the stored provider, then passes it through the
 * module method. Nothing is cached here: the component gives this factory an unscoped provider and
 * caches its output with ScopedProvider instead.
 */
package com.garvonor.signup.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.signup.domain.interactor.LoginWithFacebook;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "loginWithFacebook" UseCase from SignUpActivityModule.provideLoginWithFacebook.
 */
public final class SignUpActivityModule_ProvideLoginWithFacebookFactory implements Factory<UseCase> {
  private final SignUpActivityModule module;
  private final Provider<LoginWithFacebook> loginWithFacebookProvider;

  /**
   * The asserts run only with assertions enabled, so null arguments may be stored and then fail at
   * the first get().
   */
  public SignUpActivityModule_ProvideLoginWithFacebookFactory(SignUpActivityModule module, Provider<LoginWithFacebook> loginWithFacebookProvider) {
    assert module != null;
    this.module = module;
    assert loginWithFacebookProvider != null;
    this.loginWithFacebookProvider = loginWithFacebookProvider;
  }

  @Override
  public UseCase get() {
    // The dependency is fetched inside get rather than in the constructor, so no interactor is
    // built until the first request.
    UseCase result = module.provideLoginWithFacebook(loginWithFacebookProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase> create(SignUpActivityModule module, Provider<LoginWithFacebook> loginWithFacebookProvider) {
    return new SignUpActivityModule_ProvideLoginWithFacebookFactory(module, loginWithFacebookProvider);
  }
}
