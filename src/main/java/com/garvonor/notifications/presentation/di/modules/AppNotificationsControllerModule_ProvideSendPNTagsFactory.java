/*
 * Dagger factory behind the sendPNTags binding. get() obtains a SendPNTags from its provider and
 * returns it through the module's provides method, typed as a UseCase.
 */
package com.garvonor.notifications.presentation.di.modules;

import com.garvonor.notifications.domain.interactor.SendPNTags;
import com.garvonor.domain.interactor.UseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNotificationsControllerModule_ProvideSendPNTagsFactory implements Factory<UseCase> {
  private final AppNotificationsControllerModule module;

  private final Provider<SendPNTags> sendPNTagsProvider;

  public AppNotificationsControllerModule_ProvideSendPNTagsFactory(
      AppNotificationsControllerModule module, Provider<SendPNTags> sendPNTagsProvider) {
    assert module != null;
    this.module = module;
    assert sendPNTagsProvider != null;
    this.sendPNTagsProvider = sendPNTagsProvider;
  }

  @Override
  public UseCase get() {
    // The provider is asked on every call. Whether the same SendPNTags comes back each time
    // therefore depends on that provider, not on this class.
    UseCase provided = module.provideSendPNTags(sendPNTagsProvider.get());
    // Keeps a null out of the graph, since the provides method is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      AppNotificationsControllerModule module, Provider<SendPNTags> sendPNTagsProvider) {
    return new AppNotificationsControllerModule_ProvideSendPNTagsFactory(module, sendPNTagsProvider);
  }
}
