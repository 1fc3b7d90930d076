/*
 * Sets the injected fields of a SendMatchNotificationsItemsByTypeAndId. injectMembers delegates to
 * the UseCase base-type injector first, then fills appConfig and analytics from their providers.
 * The factory calls it right after construction. create is a static shortcut to the constructor,
 * which keeps the three dependencies in final fields.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.MatchNotificationsData;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMatchNotificationsItemsByTypeAndId_MembersInjector implements MembersInjector<SendMatchNotificationsItemsByTypeAndId> {
  private final MembersInjector<UseCase<MatchNotificationsData, Void>> useCaseMembersInjector;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<Analytics> analyticsProvider;
  public SendMatchNotificationsItemsByTypeAndId_MembersInjector(MembersInjector<UseCase<MatchNotificationsData, Void>> useCaseMembersInjector, Provider<AppConfig> appConfigProvider, Provider<Analytics> analyticsProvider) {  
    // The asserts reject null dependencies only when Java assertions are enabled.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(SendMatchNotificationsItemsByTypeAndId instance) {  
    // A null instance fails fast with a NullPointerException and a message, before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    useCaseMembersInjector.injectMembers(instance);
    instance.appConfig = appConfigProvider.get();
    // This provider supplies the field marked @Named("analytics") in the use case.
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<SendMatchNotificationsItemsByTypeAndId> create(MembersInjector<UseCase<MatchNotificationsData, Void>> useCaseMembersInjector, Provider<AppConfig> appConfigProvider, Provider<Analytics> analyticsProvider) {  
    return new SendMatchNotificationsItemsByTypeAndId_MembersInjector(useCaseMembersInjector, appConfigProvider, analyticsProvider);
  }
}
