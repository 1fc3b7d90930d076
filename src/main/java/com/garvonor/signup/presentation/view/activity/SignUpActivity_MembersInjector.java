/*
 * Injects SignUpActivity's fields. The BaseActivity injector runs first for the inherited fields,
 * then AppConfig, the presenter, the named analytics instance and the onboarding flag are set from
 * their providers. All values are fetched at injection time, so the activity keeps the same
 * presenter and flag for as long as it lives.
 */
package com.garvonor.signup.presentation.view.activity;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.signup.presentation.presenter.SignUpViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  /**
   * Handles the fields declared on BaseActivity.
   */
  private final MembersInjector<BaseActivity> baseInjector;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SignUpViewPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The Boolean is unboxed into a primitive field, so a null value would throw
   * NullPointerException during injection.
   */
  private final Provider<Boolean> fromOnBoardingProvider;

  public SignUpActivity_MembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<SignUpViewPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Boolean> fromOnBoardingProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert fromOnBoardingProvider != null;
    this.fromOnBoardingProvider = fromOnBoardingProvider;
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first so that inherited fields are ready before this class's own fields are set.
    baseInjector.injectMembers(instance);
    instance.appConfig = appConfigProvider.get();
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
    // Fixed for the activity's lifetime, even if the intent's extras differ.
    instance.fromOnBoarding = fromOnBoardingProvider.get();
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static MembersInjector<SignUpActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<SignUpViewPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Boolean> fromOnBoardingProvider) {
    return new SignUpActivity_MembersInjector(
        baseInjector, appConfigProvider, presenterProvider, analyticsProvider, fromOnBoardingProvider);
  }
}
