/*
 * Fills a constructed SubscribeToTeamTagsChanges: first the UseCase<Void, String> base members
 * through the delegated injector, then the AppConfig field from its provider.
 */
package com.garvonor.scores.domain.interactors;

import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeToTeamTagsChanges_MembersInjector implements MembersInjector<SubscribeToTeamTagsChanges> {
  private final MembersInjector<UseCase<Void, String>> useCaseMembersInjector;
  private final Provider<AppConfig> appConfigProvider;
  
  public SubscribeToTeamTagsChanges_MembersInjector(
      MembersInjector<UseCase<Void, String>> useCaseMembersInjector,
      Provider<AppConfig> appConfigProvider) {  
    // Both arguments must be non-null, which is enforced only when assertions are enabled.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(SubscribeToTeamTagsChanges instance) {
    // A null target fails with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    useCaseMembersInjector.injectMembers(instance);
    // This is the only field the tags stream dereferences.
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<SubscribeToTeamTagsChanges> create(
      MembersInjector<UseCase<Void, String>> useCaseMembersInjector,
      Provider<AppConfig> appConfigProvider) {  
      return new SubscribeToTeamTagsChanges_MembersInjector(useCaseMembersInjector, appConfigProvider);
  }
}
