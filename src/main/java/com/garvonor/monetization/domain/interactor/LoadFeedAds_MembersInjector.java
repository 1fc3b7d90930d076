/*
 * Sets the field-injected dependency of a LoadFeedAds after it has been constructed. injectMembers
 * runs the UseCase-level injector for the superclass's members, then assigns the monetization
 * manager from its provider. create builds this injector from those two collaborators.
 */
package com.garvonor.monetization.domain.interactor;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.monetization.data.entity.LoadFeedAdsWrapperEntity;
import com.garvonor.monetization.presentation.managers.MonetizationManagerInterface;
import com.garvonor.monetization.presentation.wrapper.AdWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadFeedAds_MembersInjector implements MembersInjector<LoadFeedAds> {
  private final MembersInjector<UseCase<LoadFeedAdsWrapperEntity, AdWrapper>> useCaseMembersInjector;

  private final Provider<MonetizationManagerInterface> monetizationManagerProvider;

  public LoadFeedAds_MembersInjector(
      MembersInjector<UseCase<LoadFeedAdsWrapperEntity, AdWrapper>> useCaseMembersInjector,
      Provider<MonetizationManagerInterface> monetizationManagerProvider) {
    // Checked only when assertions are enabled.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert monetizationManagerProvider != null;
    this.monetizationManagerProvider = monetizationManagerProvider;
  }

  @Override
  public void injectMembers(LoadFeedAds instance) {
    // Fails at once on a null target, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    useCaseMembersInjector.injectMembers(instance);
    // A direct write to a package-level field. The manager is requested from the provider on every
    // injection.
    instance.monetizationManager = monetizationManagerProvider.get();
  }

  public static MembersInjector<LoadFeedAds> create(
      MembersInjector<UseCase<LoadFeedAdsWrapperEntity, AdWrapper>> useCaseMembersInjector,
      Provider<MonetizationManagerInterface> monetizationManagerProvider) {
    return new LoadFeedAds_MembersInjector(useCaseMembersInjector, monetizationManagerProvider);
  }
}
