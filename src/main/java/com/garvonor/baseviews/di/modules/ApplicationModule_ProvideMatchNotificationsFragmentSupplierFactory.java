/*
 * Adapts provideMatchNotificationsFragmentSupplier to a Factory: each get() asks the module, which
 * returns the supplier held by the application object; a null supplier becomes a
 * NullPointerException instead of reaching the injection site.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideMatchNotificationsFragmentSupplierFactory
    implements Factory<MatchNotificationsFragmentSupplier> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMatchNotificationsFragmentSupplierFactory(
      ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MatchNotificationsFragmentSupplier get() {
    // No providers are needed, since the supplier comes straight from the application the module
    // was built with.
    MatchNotificationsFragmentSupplier provided = module.provideMatchNotificationsFragmentSupplier();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchNotificationsFragmentSupplier> create(ApplicationModule module) {
    return new ApplicationModule_ProvideMatchNotificationsFragmentSupplierFactory(module);
  }
}
