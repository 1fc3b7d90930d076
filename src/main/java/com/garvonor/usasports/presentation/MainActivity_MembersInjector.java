/*
 * Fills a MainActivity's injected fields. The constructor stores one member injector for the
 * BaseActivity part and five providers for the activity's own fields. injectMembers runs the base
 * injector first and then assigns each field from its provider. create is a static factory that
 * passes its arguments straight to the constructor, so callers can build the injector without
 * calling the constructor themselves.
 */
package com.garvonor.usasports.presentation;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.usasports.presentation.presenters.MainViewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;
  private final Provider<MainViewPresenter> mainViewPresenterProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<Prefs> prefsProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<MonetizationViewsController> monetizationViewsControllerProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<MainViewPresenter> mainViewPresenterProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Prefs> prefsProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<MonetizationViewsController> monetizationViewsControllerProvider) {
    // These asserts only run when assertions are enabled; without them a null provider is stored
    // silently and fails at the first injectMembers call instead.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert mainViewPresenterProvider != null;
    this.mainViewPresenterProvider = mainViewPresenterProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert monetizationViewsControllerProvider != null;
    this.monetizationViewsControllerProvider = monetizationViewsControllerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A null activity is rejected before the base injector or any provider is used, so nothing is
    // touched when this check fails.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass fields, so whatever the base injector sets
    // is already in place when the activity's own fields are assigned.
    baseMembersInjector.injectMembers(instance);
    // Each provider is asked once per injection; whether it returns a fresh or a shared instance
    // depends on the provider that was passed in.
    instance.mainViewPresenter = mainViewPresenterProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.prefs = prefsProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.monetizationViewsController = monetizationViewsControllerProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<MainViewPresenter> mainViewPresenterProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<Prefs> prefsProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<MonetizationViewsController> monetizationViewsControllerProvider) {
    return new MainActivity_MembersInjector(baseMembersInjector, mainViewPresenterProvider, appConfigProvider, prefsProvider, crashReportProvider, monetizationViewsControllerProvider);
  }
}
