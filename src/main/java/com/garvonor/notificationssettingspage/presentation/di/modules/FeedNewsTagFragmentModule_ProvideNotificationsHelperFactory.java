/*
 * Produces the MatchNotificationsHelper for a FeedNewsTagFragment. Each get() takes a
 * MatchNotificationsHelperSupplier from the provider and lets the module ask it for a helper built
 * for the module's fragment. If the supplier returns a null helper, the call ends in a
 * NullPointerException instead of injecting it.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedNewsTagFragmentModule_ProvideNotificationsHelperFactory implements Factory<MatchNotificationsHelper> {
  private final FeedNewsTagFragmentModule module;

  private final Provider<MatchNotificationsHelperSupplier> provider;

  public FeedNewsTagFragmentModule_ProvideNotificationsHelperFactory(FeedNewsTagFragmentModule module, Provider<MatchNotificationsHelperSupplier> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public MatchNotificationsHelper get() {
    // The module reads the fragment's application component on every call, so the fragment must
    // already be able to supply it when this runs.
    MatchNotificationsHelper provided = module.provideNotificationsHelper(provider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MatchNotificationsHelper> create(FeedNewsTagFragmentModule module, Provider<MatchNotificationsHelperSupplier> provider) {
    return new FeedNewsTagFragmentModule_ProvideNotificationsHelperFactory(module, provider);
  }
}
