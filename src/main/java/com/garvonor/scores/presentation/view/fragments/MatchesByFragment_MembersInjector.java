/*
 * Fills the @Inject fields of MatchesByFragment from Dagger providers, after first running the
 * injector for the BaseFragment superclass. The instance is built through create or the
 * constructor, with one provider per injected field, and injectMembers then assigns every field
 * from its provider. Each injectMembers call asks every provider again, so whether two fragments
 * share an object depends on how each provider is scoped. The fields are assigned directly, which
 * needs package access to the fragment.
 */
package com.garvonor.scores.presentation.view.fragments;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.data.config.AppConfig;
import com.garvonor.scores.presentation.presenters.MatchesByPresenter;
import com.garvonor.scores.presentation.view.adapters.MatchesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchesByFragment_MembersInjector implements MembersInjector<MatchesByFragment> {
  /**
   * Injects the superclass's fields. It runs before any field of this class is set.
   */
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<MatchesAdapter> matchesAdapterProvider;
  private final Provider<MatchesByPresenter> matchesByPresenterProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<String> matchesByTypeProvider;
  private final Provider<MatchNotificationsHelper> notificationsHelperProvider;
  private final Provider<MatchNotificationsFragmentSupplier> notificationsFragmentSupplierProvider;

  public MatchesByFragment_MembersInjector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<MatchesAdapter> matchesAdapterProvider,
      Provider<MatchesByPresenter> matchesByPresenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<String> matchesByTypeProvider,
      Provider<MatchNotificationsHelper> notificationsHelperProvider,
      Provider<MatchNotificationsFragmentSupplier> notificationsFragmentSupplierProvider) {  
    // These checks run only when Java assertions are enabled. With assertions off, a null provider
    // is stored and fails later, at get.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert matchesAdapterProvider != null;
    this.matchesAdapterProvider = matchesAdapterProvider;
    assert matchesByPresenterProvider != null;
    this.matchesByPresenterProvider = matchesByPresenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert matchesByTypeProvider != null;
    this.matchesByTypeProvider = matchesByTypeProvider;
    assert notificationsHelperProvider != null;
    this.notificationsHelperProvider = notificationsHelperProvider;
    assert notificationsFragmentSupplierProvider != null;
    this.notificationsFragmentSupplierProvider = notificationsFragmentSupplierProvider;
  }

  @Override
  public void injectMembers(MatchesByFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set before this class's fields.
    baseInjector.injectMembers(instance);
    // Each field takes a fresh get from its provider, in declaration order.
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.matchesAdapter = matchesAdapterProvider.get();
    instance.matchesByPresenter = matchesByPresenterProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.matchesByType = matchesByTypeProvider.get();
    instance.notificationsHelper = notificationsHelperProvider.get();
    instance.notificationsFragmentSupplier = notificationsFragmentSupplierProvider.get();
  }

  /**
   * Same as the constructor, so the argument order matters. Swapping the two String providers
   * would put the type value into devLevel, and the compiler would not catch it.
   */
  public static MembersInjector<MatchesByFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<AppConfig> appConfigProvider, Provider<MatchesAdapter> matchesAdapterProvider, Provider<MatchesByPresenter> matchesByPresenterProvider, Provider<Analytics> analyticsProvider, Provider<String> matchesByTypeProvider, Provider<MatchNotificationsHelper> notificationsHelperProvider, Provider<MatchNotificationsFragmentSupplier> notificationsFragmentSupplierProvider) {  
      return new MatchesByFragment_MembersInjector(baseInjector, devLevelProvider, crashReportProvider, appConfigProvider, matchesAdapterProvider, matchesByPresenterProvider, analyticsProvider, matchesByTypeProvider, notificationsHelperProvider, notificationsFragmentSupplierProvider);
  }
}
