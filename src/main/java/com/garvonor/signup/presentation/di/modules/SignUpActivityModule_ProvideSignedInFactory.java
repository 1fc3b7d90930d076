/*
 * Each get() pulls a SignedIn from the stored provider and passes it through the module method,
 * which returns it typed as UseCase<Void, Boolean>. Caching is left to the ScopedProvider that the
 * component wraps around this factory.
 */
package com.garvonor.signup.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.signup.domain.interactor.SignedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "signedIn" UseCase from SignUpActivityModule.provideSignedIn.
 */
public final class SignUpActivityModule_ProvideSignedInFactory implements Factory<UseCase<Void, Boolean>> {
  private final SignUpActivityModule module;
  private final Provider<SignedIn> signedInProvider;

  public SignUpActivityModule_ProvideSignedInFactory(SignUpActivityModule module, Provider<SignedIn> signedInProvider) {
    assert module != null;
    this.module = module;
    assert signedInProvider != null;
    this.signedInProvider = signedInProvider;
  }

  @Override
  public UseCase<Void, Boolean> get() {
    // The dependency is read lazily, so a SignedIn is built only when the "signedIn" binding is
    // first requested.
    UseCase<Void, Boolean> result = module.provideSignedIn(signedInProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase<Void, Boolean>> create(SignUpActivityModule module, Provider<SignedIn> signedInProvider) {
    return new SignUpActivityModule_ProvideSignedInFactory(module, signedInProvider);
  }
}
