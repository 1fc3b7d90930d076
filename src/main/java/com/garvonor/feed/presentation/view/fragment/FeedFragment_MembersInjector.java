/*
 * Members injector that fills the dependency fields of a FeedFragment. It first runs the
 * BaseFragment injector on the instance, then sets each of eleven fields from its own Provider.
 * The providers are kept for the injector's lifetime and get is called on every injection. Whether
 * a fragment receives a shared or a new object therefore depends on how each provider is bound.
 * create only forwards its arguments to the constructor.
 */
package com.garvonor.feed.presentation.view.fragment;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.feed.FeedFocusStateHolder;
import com.garvonor.feed.presentation.view.adapter.FeedAdapter;
import com.garvonor.feed.presentation.view.interfaces.FeedPresenter;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  /**
   * Fills the fields declared on BaseFragment; injectMembers runs it before setting FeedFragment's
   * own fields.
   */
  private final MembersInjector<BaseFragment> baseMembersInjector;

  private final Provider<FeedPresenter> feedPresenterProvider;

  /**
   * The three String providers share the type Provider<String> and are told apart only by their
   * position. Callers must pass them in exactly the constructor's order, or the values land in the
   * wrong fields.
   */
  private final Provider<String> firstStringProvider;

  private final Provider<String> secondStringProvider;

  private final Provider<MonetizationViewsController> monetizationViewsControllerProvider;

  private final Provider<String> thirdStringProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<CrashReport> crashReportProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FeedAdapter> feedAdapterProvider;

  private final Provider<FeedInfo> feedInfoProvider;

  private final Provider<FeedFocusStateHolder> feedFocusStateHolderProvider;

  public FeedFragment_MembersInjector(
      MembersInjector<BaseFragment> baseMembersInjector,
      Provider<FeedPresenter> feedPresenterProvider,
      Provider<String> firstStringProvider,
      Provider<String> secondStringProvider,
      Provider<MonetizationViewsController> monetizationViewsControllerProvider,
      Provider<String> thirdStringProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<Gson> gsonProvider,
      Provider<FeedAdapter> feedAdapterProvider,
      Provider<FeedInfo> feedInfoProvider,
      Provider<FeedFocusStateHolder> feedFocusStateHolderProvider) {
    // Each assert is checked only when Java assertions are enabled; otherwise a null provider is
    // stored as-is and fails at the first injectMembers call that uses it.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert feedPresenterProvider != null;
    this.feedPresenterProvider = feedPresenterProvider;
    assert firstStringProvider != null;
    this.firstStringProvider = firstStringProvider;
    assert secondStringProvider != null;
    this.secondStringProvider = secondStringProvider;
    assert monetizationViewsControllerProvider != null;
    this.monetizationViewsControllerProvider = monetizationViewsControllerProvider;
    assert thirdStringProvider != null;
    this.thirdStringProvider = thirdStringProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert feedAdapterProvider != null;
    this.feedAdapterProvider = feedAdapterProvider;
    assert feedInfoProvider != null;
    this.feedInfoProvider = feedInfoProvider;
    assert feedFocusStateHolderProvider != null;
    this.feedFocusStateHolderProvider = feedFocusStateHolderProvider;
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // A null fragment is rejected before any provider is queried, so no dependency objects are
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before the subclass fields, so every FeedFragment field below is
    // assigned after BaseFragment's.
    baseMembersInjector.injectMembers(instance);
    // Fields are assigned directly, so FeedFragment must keep these fields non-private and visible
    // from this package.
    instance.feedPresenter = feedPresenterProvider.get();
    instance.firstString = firstStringProvider.get();
    instance.secondString = secondStringProvider.get();
    instance.monetizationViewsController = monetizationViewsControllerProvider.get();
    instance.thirdString = thirdStringProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.gson = gsonProvider.get();
    instance.feedAdapter = feedAdapterProvider.get();
    instance.feedInfo = feedInfoProvider.get();
    instance.feedFocusStateHolder = feedFocusStateHolderProvider.get();
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<FeedFragment> create(
      MembersInjector<BaseFragment> baseMembersInjector,
      Provider<FeedPresenter> feedPresenterProvider,
      Provider<String> firstStringProvider,
      Provider<String> secondStringProvider,
      Provider<MonetizationViewsController> monetizationViewsControllerProvider,
      Provider<String> thirdStringProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<Gson> gsonProvider,
      Provider<FeedAdapter> feedAdapterProvider,
      Provider<FeedInfo> feedInfoProvider,
      Provider<FeedFocusStateHolder> feedFocusStateHolderProvider) {
    return new FeedFragment_MembersInjector(
        baseMembersInjector,
        feedPresenterProvider,
        firstStringProvider,
        secondStringProvider,
        monetizationViewsControllerProvider,
        thirdStringProvider,
        appConfigProvider,
        crashReportProvider,
        gsonProvider,
        feedAdapterProvider,
        feedInfoProvider,
        feedFocusStateHolderProvider);
  }
}
