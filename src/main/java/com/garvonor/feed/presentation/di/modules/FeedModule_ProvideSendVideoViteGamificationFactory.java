/*
 * Supplies a UseCase by asking the stored provider for a SendVideoViteGamification and handing it
 * to FeedModule.getVideoViteGamificationUseCase. The module method decides what UseCase comes
 * back. Each call to get asks the provider again.
 */
package com.garvonor.feed.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.domain.interactor.SendVideoViteGamification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedModule_ProvideSendVideoViteGamificationFactory implements Factory<UseCase> {
  private final FeedModule feedModule;
  private final Provider<SendVideoViteGamification> sendVideoViteGamificationProvider;

  public FeedModule_ProvideSendVideoViteGamificationFactory(FeedModule feedModule, Provider<SendVideoViteGamification> sendVideoViteGamificationProvider) {  
    // The asserts run only when Java assertions are enabled, so otherwise a null argument is
    // stored unchecked.
    assert feedModule != null;
    this.feedModule = feedModule;
    assert sendVideoViteGamificationProvider != null;
    this.sendVideoViteGamificationProvider = sendVideoViteGamificationProvider;
  }

  @Override
  public UseCase get() {  
    UseCase provided = feedModule.getVideoViteGamificationUseCase(sendVideoViteGamificationProvider.get());
    // A null from the module method is turned into a NullPointerException here rather than passed
    // on to whoever asked for the UseCase.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(FeedModule feedModule, Provider<SendVideoViteGamification> sendVideoViteGamificationProvider) {  
    return new FeedModule_ProvideSendVideoViteGamificationFactory(feedModule, sendVideoViteGamificationProvider);
  }
}
