/*
 * Supplies the UseCase bound for unselected leagues. Each get() asks the provider for an
 * UnselectedLeagues, passes it through FeedSelectionFragmentModule.provideUnselectedLeagues and
 * returns whatever the module hands back, unless that is null.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.UnselectedLeagues;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSelectionFragmentModule_ProvideUnselectedLeaguesFactory implements Factory<UseCase> {
  private final FeedSelectionFragmentModule module;
  private final Provider<UnselectedLeagues> provider;

  public FeedSelectionFragmentModule_ProvideUnselectedLeaguesFactory(FeedSelectionFragmentModule module, Provider<UnselectedLeagues> provider) {  
    // These asserts run only when JVM assertions are enabled. The module and provider are kept and
    // reused by every later get() call.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {  
    UseCase uc = module.provideUnselectedLeagues(provider.get());
    // A null from the module method fails right here with a NullPointerException naming the
    // @Provides contract, instead of a null reaching the consumer.
    if (uc == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return uc;
  }

  public static Factory<UseCase> create(FeedSelectionFragmentModule module, Provider<UnselectedLeagues> provider) {  
    return new FeedSelectionFragmentModule_ProvideUnselectedLeaguesFactory(module, provider);
  }
}
