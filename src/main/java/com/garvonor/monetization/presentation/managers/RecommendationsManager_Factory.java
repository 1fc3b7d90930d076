/*
 * Builds RecommendationsManager instances for dependency injection: get calls the empty
 * constructor and then hands the new object to the members injector, so each call yields a fresh,
 * injected instance.
 */
package com.garvonor.monetization.presentation.managers;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class RecommendationsManager_Factory implements Factory<RecommendationsManager> {
  private final MembersInjector<RecommendationsManager> recommendationsManagerMembersInjector;

  public RecommendationsManager_Factory(
      MembersInjector<RecommendationsManager> recommendationsManagerMembersInjector) {
    assert recommendationsManagerMembersInjector != null;
    this.recommendationsManagerMembersInjector = recommendationsManagerMembersInjector;
  }

  @Override
  public RecommendationsManager get() {
    // Injection must follow construction because the manager's dependencies are fields, not
    // constructor arguments.
    RecommendationsManager instance = new RecommendationsManager();
    recommendationsManagerMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RecommendationsManager> create(
      MembersInjector<RecommendationsManager> recommendationsManagerMembersInjector) {
    return new RecommendationsManager_Factory(recommendationsManagerMembersInjector);
  }
}
