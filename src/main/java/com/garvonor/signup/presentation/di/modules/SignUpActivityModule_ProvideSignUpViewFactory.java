/*
 * Unscoped Factory: each get() asks the module, which returns the same activity every time. A null
 * is rejected with NullPointerException, and the component still wraps this factory in
 * ScopedProvider.
 */
package com.garvonor.signup.presentation.di.modules;

import com.garvonor.signup.presentation.view.activity.interfaces.SignUpView;

import dagger.internal.Factory;

/**
 * Supplies the activity as the SignUpView from SignUpActivityModule.provideSignUpView.
 */
public final class SignUpActivityModule_ProvideSignUpViewFactory implements Factory<SignUpView> {
  private final SignUpActivityModule module;

  public SignUpActivityModule_ProvideSignUpViewFactory(SignUpActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SignUpView get() {
    // The module returns the activity it was built with, so no new object is created here.
    SignUpView result = module.provideSignUpView();
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<SignUpView> create(SignUpActivityModule module) {
    return new SignUpActivityModule_ProvideSignUpViewFactory(module);
  }
}
