/*
 * Fills the injected fields of a GetFeedNotificationsTag in two steps. First a separate injector
 * handles whatever its UseCase supertype needs, then its own appConfig is taken from a provider.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import com.garvonor.FeedItemUpdateTagsEntity;
import com.garvonor.UANewsTag;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetFeedNotificationsTag_MembersInjector implements MembersInjector<GetFeedNotificationsTag> {
  /**
   * DaggerFeedNewsTagFragmentComponent passes a no-op injector, so nothing is set at the UseCase
   * level there.
   */
  private final MembersInjector<UseCase<FeedItemUpdateTagsEntity, UANewsTag>> supertypeMembersInjector;
  private final Provider<AppConfig> appConfigProvider;

  public GetFeedNotificationsTag_MembersInjector(
      MembersInjector<UseCase<FeedItemUpdateTagsEntity, UANewsTag>> supertypeMembersInjector,
      Provider<AppConfig> appConfigProvider) {
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(GetFeedNotificationsTag instance) {
    // Rejects null up front so the supertype injector is never handed a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeMembersInjector.injectMembers(instance);
    // The provider is asked on every injection, so each injected instance gets whatever AppConfig
    // the provider returns at that moment.
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<GetFeedNotificationsTag> create(
      MembersInjector<UseCase<FeedItemUpdateTagsEntity, UANewsTag>> supertypeMembersInjector,
      Provider<AppConfig> appConfigProvider) {
    return new GetFeedNotificationsTag_MembersInjector(supertypeMembersInjector, appConfigProvider);
  }
}
