/*
 * Fills SplashActivity's injected fields. The base injector first sets the BaseActivity members,
 * then each of the four providers is asked once per injection for the presenter, config, analytics
 * and monetization controller. The providers are fixed at construction and held for the injector's
 * lifetime.
 */
package com.garvonor.splash.presentation.view.activity;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.splash.presentation.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MonetizationViewsController> monetizationViewsControllerProvider;

  public SplashActivity_MembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<SplashPresenter> presenterProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MonetizationViewsController> monetizationViewsControllerProvider) {
    // These asserts act only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert monetizationViewsControllerProvider != null;
    this.monetizationViewsControllerProvider = monetizationViewsControllerProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Rejects null before any provider is called, so nothing is created for a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so BaseActivity's fields are already set when the
    // subclass fields are assigned.
    baseMembersInjector.injectMembers(instance);
    // Values are fetched anew on every injection; whether they are shared instances depends on the
    // providers' scopes.
    instance.presenter = presenterProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.monetizationViewsController = monetizationViewsControllerProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<SplashPresenter> presenterProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MonetizationViewsController> monetizationViewsControllerProvider) {  
      // Static equivalent of the constructor.
      return new SplashActivity_MembersInjector(baseMembersInjector, presenterProvider, appConfigProvider, analyticsProvider, monetizationViewsControllerProvider);
  }
}
