/*
 * Dagger factory for the "sendShareGamification" binding. It keeps no instance of its own, and
 * every get builds the use case through the provider. DaggerPostContainerFragmentComponent wraps
 * it in ScopedProvider, so each component holds one SendShareGamification. The module method adds
 * nothing but the UseCase type and the @Named qualifier.
 */
package com.garvonor.posts.presentation.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.interactor.SendShareGamification;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "sendShareGamification" UseCase. It takes an instance from the SendShareGamification provider and passes it
 * through the module method.
 */
public final class PostContainerFragmentModule_ProvideSendShareGamificationFactory implements Factory<UseCase> {
  private final PostContainerFragmentModule module;
  private final Provider<SendShareGamification> sendShareGamificationProvider;

  public PostContainerFragmentModule_ProvideSendShareGamificationFactory(
      PostContainerFragmentModule module, Provider<SendShareGamification> sendShareGamificationProvider) {
    // Checked only when assertions are enabled. With them off, a null module or provider fails at
    // the first get().
    assert module != null;
    this.module = module;
    assert sendShareGamificationProvider != null;
    this.sendShareGamificationProvider = sendShareGamificationProvider;
  }

  @Override
  public UseCase get() {
    // Each call goes through the provider, which constructs SendShareGamification and then
    // field-injects its CvcDataStore, so two calls give two different objects.
    UseCase provided = module.provideSendShareGamification(sendShareGamificationProvider.get());
    // The module returns its argument unchanged, so this throws only when the
    // SendShareGamification provider returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The component calls this once while wiring. The result has no scope until ScopedProvider wraps
   * it.
   */
  public static Factory<UseCase> create(
      PostContainerFragmentModule module, Provider<SendShareGamification> sendShareGamificationProvider) {
    return new PostContainerFragmentModule_ProvideSendShareGamificationFactory(module, sendShareGamificationProvider);
  }
}
