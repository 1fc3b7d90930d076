/*
 * Fills SplashPresenter's five @Inject fields from one provider each. It assigns the presenter's
 * package-private fields directly, which works because it sits in the presenter's package. It runs
 * on an already built presenter, after the constructor arguments have been supplied.
 */
package com.garvonor.splash.presentation.presenter;

import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.migration.MigrationHandler;
import com.garvonor.splash.domain.interactor.ClearImageCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  /**
   * One provider per injected field, in the same order as the fields are assigned in
   * injectMembers.
   */
  private final Provider<MonetizationViewsController> monetizationViewsControllerProvider;
  private final Provider<MigrationHandler> migrationHandlerProvider;
  private final Provider<ClearImageCache> clearImageCacheProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<Analytics> analyticsProvider;

  public SplashPresenter_MembersInjector(
      Provider<MonetizationViewsController> monetizationViewsControllerProvider,
      Provider<MigrationHandler> migrationHandlerProvider,
      Provider<ClearImageCache> clearImageCacheProvider,
      Provider<Prefs> prefsProvider,
      Provider<Analytics> analyticsProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise a null provider
    // is stored and fails on injection.
    assert monetizationViewsControllerProvider != null;
    this.monetizationViewsControllerProvider = monetizationViewsControllerProvider;
    assert migrationHandlerProvider != null;
    this.migrationHandlerProvider = migrationHandlerProvider;
    assert clearImageCacheProvider != null;
    this.clearImageCacheProvider = clearImageCacheProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // A null presenter is rejected up front with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks all five providers again, so injecting the same presenter twice replaces
    // each field with whatever the providers return then.
    instance.monetizationViewsController = monetizationViewsControllerProvider.get();
    instance.migrationHandler = migrationHandlerProvider.get();
    instance.clearImageCache = clearImageCacheProvider.get();
    instance.prefs = prefsProvider.get();
    // The presenter's field carries @Named("analytics"), so this provider must be the one bound
    // under that name.
    instance.analytics =
        analyticsProvider.get();
  }

  /**
   * Same result as calling the constructor with these providers.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<MonetizationViewsController> monetizationViewsControllerProvider,
      Provider<MigrationHandler> migrationHandlerProvider,
      Provider<ClearImageCache> clearImageCacheProvider,
      Provider<Prefs> prefsProvider,
      Provider<Analytics> analyticsProvider) {
    return new SplashPresenter_MembersInjector(
        monetizationViewsControllerProvider,
        migrationHandlerProvider,
        clearImageCacheProvider,
        prefsProvider,
        analyticsProvider);
  }
}
