/*
 * Unscoped Factory: each get() calls the module again and so re-reads the intent. The component
 * wraps it in ScopedProvider so the read happens once, and a null result becomes a
 * NullPointerException.
 */
package com.garvonor.signup.presentation.di.modules;

import dagger.internal.Factory;

/**
 * Supplies the "isFromOnBoarding" flag from SignUpActivityModule.provideIsFromOnBoarding.
 */
public final class SignUpActivityModule_ProvideIsFromOnBoardingFactory implements Factory<Boolean> {
  private final SignUpActivityModule module;

  public SignUpActivityModule_ProvideIsFromOnBoardingFactory(SignUpActivityModule module) {
    // The assert is checked only with assertions enabled; otherwise a null module fails later, in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    Boolean result = module.provideIsFromOnBoarding();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Boolean> create(SignUpActivityModule module) {
    return new SignUpActivityModule_ProvideIsFromOnBoardingFactory(module);
  }
}
