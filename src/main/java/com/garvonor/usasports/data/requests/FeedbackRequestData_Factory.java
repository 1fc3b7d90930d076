/*
 * Builds a FeedbackRequestData on each get() by taking a Context, Prefs, AppConfig and
 * UserProfileManager from its four providers and passing them to the constructor. The instance
 * holds only the providers, and create is a static shortcut to the constructor.
 */
package com.garvonor.usasports.data.requests;

import android.content.Context;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackRequestData_Factory implements Factory<FeedbackRequestData> {
  private final Provider<Context> contextProvider;
  private final Provider<Prefs> prefsProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<UserProfileManager> userProfileManagerProvider;

  public FeedbackRequestData_Factory(
      Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserProfileManager> userProfileManagerProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later, at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert userProfileManagerProvider != null;
    this.userProfileManagerProvider = userProfileManagerProvider;
  }

  @Override
  public FeedbackRequestData get() {
    return new FeedbackRequestData(
        contextProvider.get(),
        prefsProvider.get(),
        appConfigProvider.get(),
        userProfileManagerProvider.get());
  }

  public static Factory<FeedbackRequestData> create(
      Provider<Context> contextProvider,
      Provider<Prefs> prefsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserProfileManager> userProfileManagerProvider) {
    return new FeedbackRequestData_Factory(
        contextProvider, prefsProvider, appConfigProvider, userProfileManagerProvider);
  }
}
