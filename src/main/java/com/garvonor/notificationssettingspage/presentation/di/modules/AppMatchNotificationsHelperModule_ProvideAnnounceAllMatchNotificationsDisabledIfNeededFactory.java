/*
 * Builds the UseCase<UAMatchTags, Boolean> bound as announceAllMatchNotificationsDisabledIfNeeded.
 * Each get() pulls an interactor from the provider and passes it through the module's provide
 * method. Nothing is cached here, so each get() repeats both steps, and any reuse depends on the
 * provider it was given.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import com.garvonor.UAMatchTags;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.domain.intercator.AnnounceAllMatchNotificationsDisabledIfNeeded;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMatchNotificationsHelperModule_ProvideAnnounceAllMatchNotificationsDisabledIfNeededFactory implements Factory<UseCase<UAMatchTags, Boolean>> {
  private final AppMatchNotificationsHelperModule module;

  private final Provider<AnnounceAllMatchNotificationsDisabledIfNeeded> provider;

  public AppMatchNotificationsHelperModule_ProvideAnnounceAllMatchNotificationsDisabledIfNeededFactory(AppMatchNotificationsHelperModule module, Provider<AnnounceAllMatchNotificationsDisabledIfNeeded> provider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase<UAMatchTags, Boolean> get() {
    UseCase<UAMatchTags, Boolean> provided = module.provideAnnounceAllMatchNotificationsDisabledIfNeeded(provider.get());
    // A null result is rejected because the provide method is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase<UAMatchTags, Boolean>> create(AppMatchNotificationsHelperModule module, Provider<AnnounceAllMatchNotificationsDisabledIfNeeded> provider) {
    return new AppMatchNotificationsHelperModule_ProvideAnnounceAllMatchNotificationsDisabledIfNeededFactory(module, provider);
  }
}
