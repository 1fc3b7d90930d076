/*
 * Supplies the raw UseCase bound as getFeedNotificationsTag by pulling a GetFeedNotificationsTag
 * from its provider and passing it through the module on each get(). This class caches nothing, so
 * keeping one instance per fragment scope happens outside it.
 */
package com.garvonor.notificationssettingspage.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.domain.intercator.GetFeedNotificationsTag;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedNewsTagFragmentModule_ProvideGetFeedNotificationsTagFactory implements Factory<UseCase> {
  private final FeedNewsTagFragmentModule module;

  private final Provider<GetFeedNotificationsTag> provider;

  public FeedNewsTagFragmentModule_ProvideGetFeedNotificationsTagFactory(FeedNewsTagFragmentModule module, Provider<GetFeedNotificationsTag> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {
    // Both sides use the raw type, so nothing checks the generic types the interactor takes or
    // returns.
    UseCase provided = module.provideGetFeedNotificationsTag(provider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(FeedNewsTagFragmentModule module, Provider<GetFeedNotificationsTag> provider) {
    return new FeedNewsTagFragmentModule_ProvideGetFeedNotificationsTagFactory(module, provider);
  }
}
