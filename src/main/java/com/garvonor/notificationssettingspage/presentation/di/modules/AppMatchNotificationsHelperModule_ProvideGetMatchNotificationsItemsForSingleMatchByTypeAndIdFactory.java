/*
 * Supplies the UseCase<MatchNotificationsData, MatchNotificationsItemsData> bound under the name
 * getMatchNotificationsItemsForSingleMatchByTypeAndId. The constructor stores the module and a
 * provider of the concrete interactor. Each get() asks that provider for an interactor, hands it
 * to the module, which returns it unchanged, and checks that the result is not null. The static
 * create method does the same as calling the constructor.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import com.garvonor.data.entitiy.MatchNotificationsData;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.data.entity.MatchNotificationsItemsData;
import com.garvonor.notificationssettingspage.domain.intercator.GetMatchNotificationsItemsForSingleMatchByTypeAndId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMatchNotificationsHelperModule_ProvideGetMatchNotificationsItemsForSingleMatchByTypeAndIdFactory implements Factory<UseCase<MatchNotificationsData, MatchNotificationsItemsData>> {
  private final AppMatchNotificationsHelperModule module;

  private final Provider<GetMatchNotificationsItemsForSingleMatchByTypeAndId> provider;

  public AppMatchNotificationsHelperModule_ProvideGetMatchNotificationsItemsForSingleMatchByTypeAndIdFactory(AppMatchNotificationsHelperModule module, Provider<GetMatchNotificationsItemsForSingleMatchByTypeAndId> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase<MatchNotificationsData, MatchNotificationsItemsData> get() {
    // provider.get() runs first, so a failure while building the interactor surfaces here before
    // the module is touched.
    UseCase<MatchNotificationsData, MatchNotificationsItemsData> provided = module.provideGetMatchNotificationsItemsForSingleMatchByTypeAndId(provider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Returns the Factory interface type, so callers see only get().
   */
  public static Factory<UseCase<MatchNotificationsData, MatchNotificationsItemsData>> create(AppMatchNotificationsHelperModule module, Provider<GetMatchNotificationsItemsForSingleMatchByTypeAndId> provider) {
    return new AppMatchNotificationsHelperModule_ProvideGetMatchNotificationsItemsForSingleMatchByTypeAndIdFactory(module, provider);
  }
}
