/*
 * Dagger members injector for MatchesAdapter. It first runs the injector for the FlexibleAdapter
 * supertype, then assigns appConfig, prefs, onMatchClickListener and analytics from their
 * providers. It writes those fields directly, which works because they are package-private and the
 * injector is in the same package.
 */
package com.garvonor.scores.presentation.view.adapters;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.scores.presentation.OnMatchClickListener;

import dagger.MembersInjector;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import javax.inject.Provider;

public final class MatchesAdapter_MembersInjector implements MembersInjector<MatchesAdapter> {
  private final MembersInjector<FlexibleAdapter<AbstractFlexibleItem>>
      supertypeInjector;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<OnMatchClickListener> onMatchClickListenerProvider;
  private final Provider<Analytics> analyticsProvider;

  public MatchesAdapter_MembersInjector(
      MembersInjector<FlexibleAdapter<AbstractFlexibleItem>>
          supertypeInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<Prefs> prefsProvider,
      Provider<OnMatchClickListener> onMatchClickListenerProvider,
      Provider<Analytics> analyticsProvider) {
    // These asserts take effect only when assertions are enabled in the JVM; otherwise a null
    // argument surfaces on the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert onMatchClickListenerProvider != null;
    this.onMatchClickListenerProvider = onMatchClickListenerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(MatchesAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set before this class's own fields, going from base class to subclass.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on every provider, so whether instances are shared between adapters
    // depends on how those providers are scoped.
    instance.appConfig = appConfigProvider.get();
    instance.prefs = prefsProvider.get();
    instance.onMatchClickListener = onMatchClickListenerProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Static entry point that forwards the five arguments unchanged to the constructor.
   */
  public static MembersInjector<MatchesAdapter> create(
      MembersInjector<FlexibleAdapter<AbstractFlexibleItem>>
          supertypeInjector,
      Provider<AppConfig> appConfigProvider,
      Provider<Prefs> prefsProvider,
      Provider<OnMatchClickListener> onMatchClickListenerProvider,
      Provider<Analytics> analyticsProvider) {
    return new MatchesAdapter_MembersInjector(
        supertypeInjector,
        appConfigProvider,
        prefsProvider,
        onMatchClickListenerProvider,
        analyticsProvider);
  }
}
