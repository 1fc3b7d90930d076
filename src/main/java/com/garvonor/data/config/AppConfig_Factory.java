/*
 * Dagger factory that constructs a new AppConfig on each get, pulling the app version string,
 * Prefs and Context from their providers in constructor order. Providers are checked for null only
 * by assert statements, which run only when assertions are enabled; create is the static entry
 * that wraps three providers into a factory.
 */
package com.garvonor.data.config;

import android.content.Context;

import com.garvonor.data.persistensy.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfig_Factory implements Factory<AppConfig> {
  private final Provider<String> appVersionProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<Context> contextProvider;

  public AppConfig_Factory(Provider<String> appVersionProvider, Provider<Prefs> prefsProvider, Provider<Context> contextProvider) {  
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override public AppConfig get() {  
    return new AppConfig(appVersionProvider.get(), prefsProvider.get(), contextProvider.get());
  }

  public static Factory<AppConfig> create(Provider<String> appVersionProvider, Provider<Prefs> prefsProvider, Provider<Context> contextProvider) {  
    return new AppConfig_Factory(appVersionProvider, prefsProvider, contextProvider);
  }
}
