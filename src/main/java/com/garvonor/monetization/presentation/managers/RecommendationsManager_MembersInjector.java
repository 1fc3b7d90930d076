/*
 * Fills the four injected fields of a RecommendationsManager from providers supplied at creation
 * time. Factories pass a constructed instance to injectMembers, which pulls one value from each
 * provider per call, so whether instances share dependencies depends on how the providers are
 * scoped.
 */
package com.garvonor.monetization.presentation.managers;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.monetization.domain.interactor.GetRecommendations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationsManager_MembersInjector
    implements MembersInjector<RecommendationsManager> {
  private final Provider<MemoryDataStore> memoryDataStoreProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<GetRecommendations> getRecommendationsProvider;

  public RecommendationsManager_MembersInjector(
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<GetRecommendations> getRecommendationsProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and injectMembers throws when it calls get on it.
    assert memoryDataStoreProvider != null;
    this.memoryDataStoreProvider = memoryDataStoreProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert getRecommendationsProvider != null;
    this.getRecommendationsProvider = getRecommendationsProvider;
  }

  @Override
  public void injectMembers(RecommendationsManager instance) {
    // A null instance is rejected explicitly so the exception names the cause instead of surfacing
    // at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field is assigned directly, which is why the manager's injected fields are
    // package-private rather than private.
    instance.memoryDataStore = memoryDataStoreProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.getRecommendations = getRecommendationsProvider.get();
  }

  public static MembersInjector<RecommendationsManager> create(
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<GetRecommendations> getRecommendationsProvider) {
    return new RecommendationsManager_MembersInjector(
        memoryDataStoreProvider,
        devLevelProvider,
        crashReportProvider,
        getRecommendationsProvider);
  }
}
