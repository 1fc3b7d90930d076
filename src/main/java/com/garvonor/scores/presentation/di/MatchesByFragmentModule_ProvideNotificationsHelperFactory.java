/*
 * Supplies the MatchNotificationsHelper. Each get() takes a MatchNotificationsHelperSupplier from
 * its provider and lets the module obtain the helper from it for the module's fragment. A null
 * helper is turned into a NullPointerException.
 */
package com.garvonor.scores.presentation.di;

import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MatchesByFragmentModule_ProvideNotificationsHelperFactory implements Factory<MatchNotificationsHelper> {
  private final MatchesByFragmentModule module;
  private final Provider<MatchNotificationsHelperSupplier> supplierProvider;

  public MatchesByFragmentModule_ProvideNotificationsHelperFactory(MatchesByFragmentModule module, Provider<MatchNotificationsHelperSupplier> supplierProvider) {
    assert module != null;
    this.module = module;
    assert supplierProvider != null;
    this.supplierProvider = supplierProvider;
  }

  @Override
  public MatchNotificationsHelper get() {
    // The supplier is resolved on every call. The helper comes from whatever the supplier returns
    // for the fragment and its application component.
    MatchNotificationsHelper provided = module.provideNotificationsHelper(supplierProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchNotificationsHelper> create(MatchesByFragmentModule module, Provider<MatchNotificationsHelperSupplier> supplierProvider) {
    return new MatchesByFragmentModule_ProvideNotificationsHelperFactory(module, supplierProvider);
  }
}
