/*
 * Sets the three @Inject fields of SilentModeSettingsFragment. injectMembers rejects a null
 * instance, lets the BaseFragment injector fill superclass members first, and then assigns
 * AppConfig, Prefs and Analytics from their providers. The fragment reads prefs in onCreate
 * immediately after injection, so all three fields are needed by then.
 */
package com.garvonor.notificationssettingspage.presentation.view.fragment;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SilentModeSettingsFragment_MembersInjector implements MembersInjector<SilentModeSettingsFragment> {
  private final MembersInjector<BaseFragment> baseMembersInjector;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<Analytics> analyticsProvider;

  public SilentModeSettingsFragment_MembersInjector(MembersInjector<BaseFragment> baseMembersInjector,
      Provider<AppConfig> appConfigProvider, Provider<Prefs> prefsProvider,
      Provider<Analytics> analyticsProvider) {
    // These assertions are checked only when the JVM runs with assertions enabled.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(SilentModeSettingsFragment instance) {
    // Fails fast with a clear message rather than with a NullPointerException at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled before the subclass fields, matching the order of
    // construction.
    baseMembersInjector.injectMembers(instance);
    // A provider is asked once per injection, so each fragment receives whatever instance the
    // provider's binding yields at that moment.
    instance.appConfig = appConfigProvider.get();
    instance.prefs = prefsProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<SilentModeSettingsFragment> create(MembersInjector<BaseFragment> baseMembersInjector, Provider<AppConfig> appConfigProvider, Provider<Prefs> prefsProvider, Provider<Analytics> analyticsProvider) {
    return new SilentModeSettingsFragment_MembersInjector(baseMembersInjector, appConfigProvider, prefsProvider, analyticsProvider);
  }
}
