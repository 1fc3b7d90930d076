/*
 * Dagger factory that supplies the UseCase bound as setQuiteTimeInterval. It is built through
 * create() with the module and a SetQuiteTimeInterval provider.
 */
package com.garvonor.notifications.presentation.di.modules;

import com.garvonor.notifications.domain.interactor.SetQuiteTimeInterval;
import com.garvonor.domain.interactor.UseCase;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNotificationsControllerModule_ProvideSetQuiteTimeIntervalFactory implements Factory<UseCase> {
  private final AppNotificationsControllerModule module;

  private final Provider<SetQuiteTimeInterval> setQuiteTimeIntervalProvider;

  public AppNotificationsControllerModule_ProvideSetQuiteTimeIntervalFactory(
      AppNotificationsControllerModule module, Provider<SetQuiteTimeInterval> setQuiteTimeIntervalProvider) {
    // These checks run only when the JVM enables assertions. With them off, a null provider fails
    // at the first get() instead.
    assert module != null;
    this.module = module;
    assert setQuiteTimeIntervalProvider != null;
    this.setQuiteTimeIntervalProvider = setQuiteTimeIntervalProvider;
  }

  @Override
  public UseCase get() {
    // Builds nothing itself: the provider makes the use case, and the module method returns it
    // unchanged under the UseCase type.
    UseCase provided = module.provideSetQuiteTimeInterval(setQuiteTimeIntervalProvider.get());
    // Stops a null from reaching consumers, because the binding is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      AppNotificationsControllerModule module, Provider<SetQuiteTimeInterval> setQuiteTimeIntervalProvider) {
    return new AppNotificationsControllerModule_ProvideSetQuiteTimeIntervalFactory(module, setQuiteTimeIntervalProvider);
  }
}
