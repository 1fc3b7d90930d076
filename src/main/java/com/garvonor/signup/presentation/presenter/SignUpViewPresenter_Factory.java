/*
 * Builds SignUpViewPresenter instances for Dagger. get() pulls each constructor argument from its
 * Provider, constructs the presenter and then runs the members injector to fill its @Inject
 * fields, so those fields are only set after the constructor returns. The static create() wires a
 * factory, taking the providers in the same order as the presenter's constructor parameters.
 */
package com.garvonor.signup.presentation.presenter;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.signup.presentation.view.activity.interfaces.SignUpView;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewPresenter_Factory implements Factory<SignUpViewPresenter> {
  /**
   * Fills pubSubManager, facebookProfile and userProfileManager after construction.
   */
  private final MembersInjector<SignUpViewPresenter> membersInjector;

  private final Provider<UseCase> loginUseCaseProvider;

  private final Provider<SignUpView> viewProvider;

  private final Provider<Boolean> fromOnBoardingProvider;

  private final Provider<String> devLevelProvider;

  private final Provider<UseCase<Void, Boolean>> signedInUseCaseProvider;

  private final Provider<CrashReport> crashReportProvider;

  public SignUpViewPresenter_Factory(
      MembersInjector<SignUpViewPresenter> membersInjector,
      Provider<UseCase> loginUseCaseProvider,
      Provider<SignUpView> viewProvider,
      Provider<Boolean> fromOnBoardingProvider,
      Provider<String> devLevelProvider,
      Provider<UseCase<Void, Boolean>> signedInUseCaseProvider,
      Provider<CrashReport> crashReportProvider) {
    // These checks only run when JVM assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginUseCaseProvider != null;
    this.loginUseCaseProvider = loginUseCaseProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert fromOnBoardingProvider != null;
    this.fromOnBoardingProvider = fromOnBoardingProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert signedInUseCaseProvider != null;
    this.signedInUseCaseProvider = signedInUseCaseProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public SignUpViewPresenter get() {
    // Each call pulls a value from every provider; whether the values are shared depends on how
    // the providers are scoped.
    SignUpViewPresenter instance =
        new SignUpViewPresenter(
            loginUseCaseProvider.get(),
            viewProvider.get(),
            fromOnBoardingProvider.get(),
            devLevelProvider.get(),
            signedInUseCaseProvider.get(),
            crashReportProvider.get());
    // Must come after construction, because it sets fields on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SignUpViewPresenter> create(
      MembersInjector<SignUpViewPresenter> membersInjector,
      Provider<UseCase> loginUseCaseProvider,
      Provider<SignUpView> viewProvider,
      Provider<Boolean> fromOnBoardingProvider,
      Provider<String> devLevelProvider,
      Provider<UseCase<Void, Boolean>> signedInUseCaseProvider,
      Provider<CrashReport> crashReportProvider) {
    return new SignUpViewPresenter_Factory(
        membersInjector,
        loginUseCaseProvider,
        viewProvider,
        fromOnBoardingProvider,
        devLevelProvider,
        signedInUseCaseProvider,
        crashReportProvider);
  }
}
