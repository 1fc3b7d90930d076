/*
 * Copies three dependencies into an AppMonetizationViewsController: injectMembers asks each
 * provider for a value and writes it straight into the matching package-visible field. Because it
 * holds only the providers, it can inject any number of controllers, each getting whatever the
 * providers return at that call.
 */
package com.garvonor.monetization.presentation.controllers;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.monetization.presentation.managers.MonetizationManagerInterface;
import com.garvonor.monetization.presentation.managers.RecommendationsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the manager, the "loadFeedAds" use case and the recommendations manager of the controller.
 */
public final class AppMonetizationViewsController_MembersInjector implements MembersInjector<AppMonetizationViewsController> {
  private final Provider<MonetizationManagerInterface> monetizationManagerProvider;
  private final Provider<UseCase> loadFeedAdsProvider;
  private final Provider<RecommendationsManager> recommendationsManagerProvider;

  public AppMonetizationViewsController_MembersInjector(Provider<MonetizationManagerInterface> monetizationManagerProvider, Provider<UseCase> loadFeedAdsProvider, Provider<RecommendationsManager> recommendationsManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails on the first injection.
    assert monetizationManagerProvider != null;
    this.monetizationManagerProvider = monetizationManagerProvider;
    assert loadFeedAdsProvider != null;
    this.loadFeedAdsProvider = loadFeedAdsProvider;
    assert recommendationsManagerProvider != null;
    this.recommendationsManagerProvider = recommendationsManagerProvider;
  }

  @Override
  public void injectMembers(AppMonetizationViewsController instance) {
    // Rejects a null controller before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in this order; if a later provider throws, the earlier fields stay
    // set.
    instance.monetizationManager = monetizationManagerProvider.get();
    instance.loadFeedAds = loadFeedAdsProvider.get();
    instance.recommendationsManager = recommendationsManagerProvider.get();
  }

  public static MembersInjector<AppMonetizationViewsController> create(Provider<MonetizationManagerInterface> monetizationManagerProvider, Provider<UseCase> loadFeedAdsProvider, Provider<RecommendationsManager> recommendationsManagerProvider) {
    return new AppMonetizationViewsController_MembersInjector(monetizationManagerProvider, loadFeedAdsProvider, recommendationsManagerProvider);
  }
}
