/*
 * Supplies the UseCase<MatchNotificationsData, Void> bound as
 * sendMatchNotificationsItemsByTypeAndId. Each get() takes a
 * SendMatchNotificationsItemsByTypeAndId from the stored provider and returns what the module's
 * provide method gives back, which is that same object. Nothing is cached, so the interactor lives
 * as long as the provider decides.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import com.garvonor.data.entitiy.MatchNotificationsData;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.domain.intercator.SendMatchNotificationsItemsByTypeAndId;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMatchNotificationsHelperModule_ProvideSendMatchNotificationsItemsByTypeAndIdFactory implements Factory<UseCase<MatchNotificationsData, Void>> {
  private final AppMatchNotificationsHelperModule module;

  private final Provider<SendMatchNotificationsItemsByTypeAndId> provider;

  public AppMatchNotificationsHelperModule_ProvideSendMatchNotificationsItemsByTypeAndIdFactory(AppMatchNotificationsHelperModule module, Provider<SendMatchNotificationsItemsByTypeAndId> provider) {
    // Assertions are skipped unless enabled when the JVM starts, so a null here is not always
    // caught at construction.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase<MatchNotificationsData, Void> get() {
    UseCase<MatchNotificationsData, Void> provided = module.provideSendMatchNotificationsItemsByTypeAndId(provider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase<MatchNotificationsData, Void>> create(AppMatchNotificationsHelperModule module, Provider<SendMatchNotificationsItemsByTypeAndId> provider) {
    return new AppMatchNotificationsHelperModule_ProvideSendMatchNotificationsItemsByTypeAndIdFactory(module, provider);
  }
}
