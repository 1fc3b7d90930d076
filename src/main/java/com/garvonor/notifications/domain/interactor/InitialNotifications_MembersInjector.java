/*
 * Sets the field-injected members of InitialNotifications. The UseCase supertype injector runs
 * first, then context and devLevel are taken from their providers. A null instance is rejected
 * with NullPointerException before any provider is called. Constructor arguments are checked only
 * by asserts, which run just when assertions are enabled.
 */
package com.garvonor.notifications.domain.interactor;

import android.content.Context;

import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InitialNotifications_MembersInjector
    implements MembersInjector<InitialNotifications> {
  private final MembersInjector<UseCase<Void, Void>> supertypeMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<String> devLevelProvider;

  public InitialNotifications_MembersInjector(
      MembersInjector<UseCase<Void, Void>> supertypeMembersInjector,
      Provider<Context> contextProvider,
      Provider<String> devLevelProvider) {
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
  }

  @Override
  public void injectMembers(InitialNotifications instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's injection runs before this class's own fields, so the UseCase part is ready
    // first.
    supertypeMembersInjector.injectMembers(instance);
    instance.context = contextProvider.get();
    // The provider supplies the string bound under the devLevel name that qualifies the field.
    instance.devLevel = devLevelProvider.get();
  }

  public static MembersInjector<InitialNotifications> create(
      MembersInjector<UseCase<Void, Void>> supertypeMembersInjector,
      Provider<Context> contextProvider,
      Provider<String> devLevelProvider) {
    return new InitialNotifications_MembersInjector(
        supertypeMembersInjector, contextProvider, devLevelProvider);
  }
}
