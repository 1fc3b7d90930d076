/*
 * Dagger members injector that fills the injectable fields of a PostsContainerFragmentAbstract.
 * The constructor and the static create factory capture one base-class injector and six providers.
 * injectMembers first lets the BaseFragment injector set the inherited members, then calls get()
 * on each provider in a fixed order and stores the result straight into the matching fragment
 * field. The injector keeps no state besides these references, so one instance can inject any
 * number of fragments.
 */
package com.garvonor.posts.presentation.containers;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.posts.presentation.PostContainerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostsContainerFragmentAbstract_MembersInjector
    implements MembersInjector<PostsContainerFragmentAbstract> {
  /**
   * Runs before any subclass field is set, so members declared on BaseFragment are already
   * populated when the subclass fields are assigned.
   */
  private final MembersInjector<BaseFragment> baseFragmentInjector;

  /**
   * Each provider is queried once per injectMembers call, and whether get() returns a fresh or
   * shared object depends on the provider's own binding.
   */
  private final Provider<Prefs> prefsProvider;

  private final Provider<PostContainerPresenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MonetizationViewsController> monetizationViewsControllerProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<AppConfig> appConfigProvider;

  public PostsContainerFragmentAbstract_MembersInjector(
      MembersInjector<BaseFragment> baseFragmentInjector,
      Provider<Prefs> prefsProvider,
      Provider<PostContainerPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MonetizationViewsController> monetizationViewsControllerProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<AppConfig> appConfigProvider) {
    // Java assert statements run only when assertions are enabled in the JVM, so with them off a
    // null provider is stored and fails later inside injectMembers.
    assert baseFragmentInjector != null;
    this.baseFragmentInjector = baseFragmentInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert monetizationViewsControllerProvider != null;
    this.monetizationViewsControllerProvider = monetizationViewsControllerProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(PostsContainerFragmentAbstract instance) {
    // Unlike the constructor asserts, this check always runs and fails fast before any field is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseFragmentInjector.injectMembers(instance);
    // The fields are assigned directly, so they must stay non-private and visible from this
    // package for this to compile.
    instance.prefs = prefsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.monetizationViewsController = monetizationViewsControllerProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  /**
   * Plain factory that forwards every argument unchanged to the constructor.
   */
  public static MembersInjector<PostsContainerFragmentAbstract> create(
      MembersInjector<BaseFragment> baseFragmentInjector,
      Provider<Prefs> prefsProvider,
      Provider<PostContainerPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<MonetizationViewsController> monetizationViewsControllerProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<AppConfig> appConfigProvider) {
    return new PostsContainerFragmentAbstract_MembersInjector(
        baseFragmentInjector,
        prefsProvider,
        presenterProvider,
        analyticsProvider,
        monetizationViewsControllerProvider,
        crashReportProvider,
        appConfigProvider);
  }
}
