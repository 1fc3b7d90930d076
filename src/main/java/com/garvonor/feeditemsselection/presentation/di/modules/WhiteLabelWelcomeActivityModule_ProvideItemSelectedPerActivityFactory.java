/*
 * Supplies the "itemSelectedPerActivity" UseCase. get() pulls an ItemSelectedPerActivity from the
 * provider, routes it through WhiteLabelWelcomeActivityModule.provideItemSelectedPerActivity and
 * returns the result, unless it is null.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.ItemSelectedPerActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhiteLabelWelcomeActivityModule_ProvideItemSelectedPerActivityFactory implements Factory<UseCase> {
  private final WhiteLabelWelcomeActivityModule module;
  private final Provider<ItemSelectedPerActivity> provider;

  public WhiteLabelWelcomeActivityModule_ProvideItemSelectedPerActivityFactory(WhiteLabelWelcomeActivityModule module, Provider<ItemSelectedPerActivity> provider) {  
    // Non-null is checked only when assertions are enabled. Both references are held for every
    // get().
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public UseCase get() {  
    UseCase uc = module.provideItemSelectedPerActivity(provider.get());
    // The @Provides method is non-nullable, so a null result is turned into an immediate
    // NullPointerException.
    if (uc == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return uc;
  }

  public static Factory<UseCase> create(WhiteLabelWelcomeActivityModule module, Provider<ItemSelectedPerActivity> provider) {  
    return new WhiteLabelWelcomeActivityModule_ProvideItemSelectedPerActivityFactory(module, provider);
  }
}
