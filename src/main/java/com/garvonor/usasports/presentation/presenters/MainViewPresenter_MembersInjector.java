/*
 * Fills the six @Inject fields of an already built MainViewPresenter from their providers. Five
 * fields receive a provider value right away; the about dialog field receives a DoubleCheckLazy
 * that defers building the dialog until its first get() and then returns that same instance.
 */
package com.garvonor.usasports.presentation.presenters;

import com.garvonor.aboutpage.AboutDialogFragment;
import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.usasports.domain.interactor.CheckForNewTimeoutItems;
import com.garvonor.usasports.domain.interactor.GetRealTimeFromServer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class MainViewPresenter_MembersInjector implements MembersInjector<MainViewPresenter> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<FeedsFragmentFactoryInterface> feedsFragmentFactoryProvider;
  private final Provider<CheckForNewTimeoutItems> checkForNewTimeoutItemsProvider;
  private final Provider<AboutDialogFragment> aboutDialogFragmentProvider;
  private final Provider<GetRealTimeFromServer> getRealTimeFromServerProvider;
  private final Provider<MemoryDataStore> memoryDataStoreProvider;

  public MainViewPresenter_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<FeedsFragmentFactoryInterface> feedsFragmentFactoryProvider,
      Provider<CheckForNewTimeoutItems> checkForNewTimeoutItemsProvider,
      Provider<AboutDialogFragment> aboutDialogFragmentProvider,
      Provider<GetRealTimeFromServer> getRealTimeFromServerProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {
    // Null checks here run only with assertions enabled.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert feedsFragmentFactoryProvider != null;
    this.feedsFragmentFactoryProvider = feedsFragmentFactoryProvider;
    assert checkForNewTimeoutItemsProvider != null;
    this.checkForNewTimeoutItemsProvider = checkForNewTimeoutItemsProvider;
    assert aboutDialogFragmentProvider != null;
    this.aboutDialogFragmentProvider = aboutDialogFragmentProvider;
    assert getRealTimeFromServerProvider != null;
    this.getRealTimeFromServerProvider = getRealTimeFromServerProvider;
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
  }

  @Override
  public void injectMembers(MainViewPresenter instance) {
    // A null presenter is refused with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
    instance.feedsFragmentFactory = feedsFragmentFactoryProvider.get();
    instance.checkForNewTimeoutItems = checkForNewTimeoutItemsProvider.get();
    // The provider is not called here; DoubleCheckLazy calls it once on first get() and caches the
    // result for later calls.
    instance.aboutDialogFragment = DoubleCheckLazy.create(aboutDialogFragmentProvider);
    instance.getRealTimeFromServer = getRealTimeFromServerProvider.get();
    instance.memoryDataStore = memoryDataStoreProvider.get();
  }

  /**
   * Static entry point that wraps the six providers in a new injector for the presenter factory.
   */
  public static MembersInjector<MainViewPresenter> create(
      Provider<Analytics> analyticsProvider,
      Provider<FeedsFragmentFactoryInterface> feedsFragmentFactoryProvider,
      Provider<CheckForNewTimeoutItems> checkForNewTimeoutItemsProvider,
      Provider<AboutDialogFragment> aboutDialogFragmentProvider,
      Provider<GetRealTimeFromServer> getRealTimeFromServerProvider,
      Provider<MemoryDataStore> memoryDataStoreProvider) {
    return new MainViewPresenter_MembersInjector(
        analyticsProvider,
        feedsFragmentFactoryProvider,
        checkForNewTimeoutItemsProvider,
        aboutDialogFragmentProvider,
        getRealTimeFromServerProvider,
        memoryDataStoreProvider);
  }
}
