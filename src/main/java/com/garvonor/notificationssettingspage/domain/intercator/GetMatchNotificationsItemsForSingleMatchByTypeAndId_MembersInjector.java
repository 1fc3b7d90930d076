/*
 * Fills the injected fields of a GetMatchNotificationsItemsForSingleMatchByTypeAndId.
 * injectMembers first delegates to the injector for the UseCase base type, then sets appConfig and
 * context from their providers. The factory calls it right after construction. The three
 * dependencies are taken once in the constructor and kept final, and create is a static shortcut
 * to that constructor.
 */
package com.garvonor.notificationssettingspage.domain.intercator;

import android.content.Context;

import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.MatchNotificationsData;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.data.entity.MatchNotificationsItemsData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetMatchNotificationsItemsForSingleMatchByTypeAndId_MembersInjector implements MembersInjector<GetMatchNotificationsItemsForSingleMatchByTypeAndId> {
  private final MembersInjector<UseCase<MatchNotificationsData, MatchNotificationsItemsData>> useCaseMembersInjector;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<Context> contextProvider;
  public GetMatchNotificationsItemsForSingleMatchByTypeAndId_MembersInjector(MembersInjector<UseCase<MatchNotificationsData, MatchNotificationsItemsData>> useCaseMembersInjector, Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {  
    // As in the factory, these asserts guard against null only when assertions are enabled.
    assert useCaseMembersInjector != null;
    this.useCaseMembersInjector = useCaseMembersInjector;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(GetMatchNotificationsItemsForSingleMatchByTypeAndId instance) {  
    // A null target is rejected with an explicit NullPointerException before any provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-type members are injected before the subclass fields, so the UseCase part is set first.
    useCaseMembersInjector.injectMembers(instance);
    instance.appConfig = appConfigProvider.get();
    instance.context = contextProvider.get();
  }

  public static MembersInjector<GetMatchNotificationsItemsForSingleMatchByTypeAndId> create(MembersInjector<UseCase<MatchNotificationsData, MatchNotificationsItemsData>> useCaseMembersInjector, Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider) {  
    return new GetMatchNotificationsItemsForSingleMatchByTypeAndId_MembersInjector(useCaseMembersInjector, appConfigProvider, contextProvider);
  }
}
