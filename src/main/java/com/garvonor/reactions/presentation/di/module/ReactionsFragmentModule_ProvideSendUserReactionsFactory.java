/*
 * Adapts the module's provideSendUserReactions method to Dagger's Factory interface. get() obtains
 * a SendUserReactions from its Provider, hands it to the module and returns the result as a
 * UseCase.
 */
package com.garvonor.reactions.presentation.di.module;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.reactions.domain.interactor.SendUserReactions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactionsFragmentModule_ProvideSendUserReactionsFactory implements Factory<UseCase> {
  private final ReactionsFragmentModule module;
  private final Provider<SendUserReactions> sendUserReactionsProvider;

  public ReactionsFragmentModule_ProvideSendUserReactionsFactory(
      ReactionsFragmentModule module, Provider<SendUserReactions> sendUserReactionsProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument
    // surfaces later, when get() dereferences it.
    assert module != null;
    this.module = module;
    assert sendUserReactionsProvider != null;
    this.sendUserReactionsProvider = sendUserReactionsProvider;
  }

  @Override
  public UseCase get() {  
    UseCase provided = module.provideSendUserReactions(sendUserReactionsProvider.get());
    // A null return is rejected with NullPointerException because the binding is not declared
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      ReactionsFragmentModule module, Provider<SendUserReactions> sendUserReactionsProvider) {  
    return new ReactionsFragmentModule_ProvideSendUserReactionsFactory(module, sendUserReactionsProvider);
  }
}
