/*
 * Builds a LanguageDialog for dependency injection and holds one Provider for each constructor
 * argument. Each get() call creates a new LanguageDialog and asks every provider for its current
 * value in constructor order: analytics, resources, app config, screen. create is a static
 * shortcut for the constructor.
 */
package com.garvonor.settingspage.dialogs;

import android.content.res.Resources;

import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageDialog_Factory implements Factory<LanguageDialog> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SingleScreenView> screenProvider;

  public LanguageDialog_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SingleScreenView> screenProvider) {
    // These null checks run only when Java assertions are enabled; with assertions off, a null
    // provider is stored and fails later in get().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert screenProvider != null;
    this.screenProvider = screenProvider;
  }

  @Override
  public LanguageDialog get() {
    return new LanguageDialog(
        analyticsProvider.get(), resourcesProvider.get(), appConfigProvider.get(), screenProvider.get());
  }

  public static Factory<LanguageDialog> create(
      Provider<Analytics> analyticsProvider,
      Provider<Resources> resourcesProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SingleScreenView> screenProvider) {
    return new LanguageDialog_Factory(analyticsProvider, resourcesProvider, appConfigProvider, screenProvider);
  }
}
