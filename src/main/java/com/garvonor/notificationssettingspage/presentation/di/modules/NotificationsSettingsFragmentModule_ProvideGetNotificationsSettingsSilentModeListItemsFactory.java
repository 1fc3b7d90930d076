/*
 * Supplies the raw UseCase bound as getNotificationsSettingsSilentModeListItems. Each get() pulls
 * a GetNotificationsSettingsSilentModeListItems from its provider, lets the module return it, and
 * throws a NullPointerException if it is null. Only the module and the provider are stored here,
 * so keeping one instance for the fragment's lifetime is left to the scope around this factory.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.domain.intercator.GetNotificationsSettingsSilentModeListItems;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsSettingsFragmentModule_ProvideGetNotificationsSettingsSilentModeListItemsFactory implements Factory<UseCase> {
  private final NotificationsSettingsFragmentModule module;

  private final Provider<GetNotificationsSettingsSilentModeListItems> provider;

  public NotificationsSettingsFragmentModule_ProvideGetNotificationsSettingsSilentModeListItemsFactory(NotificationsSettingsFragmentModule module, Provider<GetNotificationsSettingsSilentModeListItems> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {
    // The provider is asked again on every call, and whether that yields a new interactor depends
    // on the provider.
    UseCase provided = module.provideGetNotificationsSettingsSilentModeListItems(provider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(NotificationsSettingsFragmentModule module, Provider<GetNotificationsSettingsSilentModeListItems> provider) {
    return new NotificationsSettingsFragmentModule_ProvideGetNotificationsSettingsSilentModeListItemsFactory(module, provider);
  }
}
