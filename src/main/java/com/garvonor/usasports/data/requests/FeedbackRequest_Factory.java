/*
 * Supplies FeedbackRequest instances by reading AppConfig, Prefs and a FeedbackRequestData from
 * three providers on each get() call. create is a static shortcut to the constructor.
 */
package com.garvonor.usasports.data.requests;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRequest_Factory implements Factory<FeedbackRequest> {
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<FeedbackRequestData> requestDataProvider;

  public FeedbackRequest_Factory(
      Provider<AppConfig> appConfigProvider,
      Provider<Prefs> prefsProvider,
      Provider<FeedbackRequestData> requestDataProvider) {
    // These assertions reject null providers at construction, but only when assertions are enabled
    // at runtime.
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert requestDataProvider != null;
    this.requestDataProvider = requestDataProvider;
  }

  @Override
  public FeedbackRequest get() {
    return new FeedbackRequest(
        appConfigProvider.get(), prefsProvider.get(), requestDataProvider.get());
  }

  public static Factory<FeedbackRequest> create(
      Provider<AppConfig> appConfigProvider,
      Provider<Prefs> prefsProvider,
      Provider<FeedbackRequestData> requestDataProvider) {
    return new FeedbackRequest_Factory(appConfigProvider, prefsProvider, requestDataProvider);
  }
}
