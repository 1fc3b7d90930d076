/*
 * Produces the MatchNotificationsHelperSupplier binding by forwarding each get() to
 * ApplicationModule.provideMatchNotificationsHelperSupplier(). The static create() wraps a module
 * instance in this factory.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideMatchNotificationsHelperSupplierFactory implements Factory<MatchNotificationsHelperSupplier> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMatchNotificationsHelperSupplierFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MatchNotificationsHelperSupplier get() {
    MatchNotificationsHelperSupplier provided = module.provideMatchNotificationsHelperSupplier();
    // A null from the module is stopped here with an exception, so whoever injects the supplier
    // never receives null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchNotificationsHelperSupplier> create(ApplicationModule module) {
    return new ApplicationModule_ProvideMatchNotificationsHelperSupplierFactory(module);
  }
}
