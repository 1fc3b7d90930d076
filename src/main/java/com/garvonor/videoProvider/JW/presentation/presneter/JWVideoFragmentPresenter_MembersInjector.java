/*
 * Fills the presenter's four @Inject fields from Dagger providers. The constructor stores one
 * provider per field, and injectMembers asks each provider for a value on every call and assigns
 * it directly. Direct assignment works because those fields are package-private and this class
 * shares the presenter's package. The static create method builds an injector of the type that
 * JWVideoFragmentPresenter_Factory.create accepts.
 */
package com.garvonor.videoProvider.JW.presentation.presneter;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.videoProvider.JW.domain.GetVideoRecommendations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JWVideoFragmentPresenter_MembersInjector
    implements MembersInjector<JWVideoFragmentPresenter> {
  private final Provider<GetVideoRecommendations> videoRecommendationsProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<AppConfig> appConfigProvider;

  public JWVideoFragmentPresenter_MembersInjector(
      Provider<GetVideoRecommendations> videoRecommendationsProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<AppConfig> appConfigProvider) {
    // These null checks run only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException in injectMembers.
    assert videoRecommendationsProvider != null;
    this.videoRecommendationsProvider = videoRecommendationsProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(JWVideoFragmentPresenter instance) {
    // A null target fails at once with a clear message, rather than at the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs again for every injected instance, so whether presenters share a use case,
    // crash reporter or config depends on how these providers are scoped.
    instance.videoRecommendations = videoRecommendationsProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<JWVideoFragmentPresenter> create(
      Provider<GetVideoRecommendations> videoRecommendationsProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<AppConfig> appConfigProvider) {
    return new JWVideoFragmentPresenter_MembersInjector(
        videoRecommendationsProvider, devLevelProvider, crashReportProvider, appConfigProvider);
  }
}
