/*
 * Supplies the raw UseCase bound as addTeamAndLeaguesItemsInList. Each get() takes an
 * AddTeamAndLeaguesItemsInList from the stored provider, passes it through the module unchanged
 * and refuses a null. The module and the provider are fixed at construction, and create is just
 * another way to call the constructor.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.domain.intercator.AddTeamAndLeaguesItemsInList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsSettingsFragmentModule_ProvideAddTeamAndLeaguesItemsInListFactory implements Factory<UseCase> {
  private final NotificationsSettingsFragmentModule module;

  private final Provider<AddTeamAndLeaguesItemsInList> provider;

  /**
   * The null checks are asserts, so they act only when assertions are enabled.
   */
  public NotificationsSettingsFragmentModule_ProvideAddTeamAndLeaguesItemsInListFactory(NotificationsSettingsFragmentModule module, Provider<AddTeamAndLeaguesItemsInList> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideAddTeamAndLeaguesItemsInList(provider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(NotificationsSettingsFragmentModule module, Provider<AddTeamAndLeaguesItemsInList> provider) {
    return new NotificationsSettingsFragmentModule_ProvideAddTeamAndLeaguesItemsInListFactory(module, provider);
  }
}
