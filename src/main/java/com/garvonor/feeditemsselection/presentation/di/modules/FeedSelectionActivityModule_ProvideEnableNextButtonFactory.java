/*
 * Builds the @Named("enableNextButton") use case on demand by pulling an EnableNextButton from its
 * provider and passing it through the module's provider method.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.EnableNextButton;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSelectionActivityModule_ProvideEnableNextButtonFactory implements Factory<UseCase<Void, Boolean>> {
  private final FeedSelectionActivityModule module;
  private final Provider<EnableNextButton> provider;

  public FeedSelectionActivityModule_ProvideEnableNextButtonFactory(FeedSelectionActivityModule module,
      Provider<EnableNextButton> provider) {  
    // The assert checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later in get().
    assert module != null;
    this.module = module;  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  
  public UseCase<Void, Boolean> get() {    
    UseCase<Void, Boolean> result = module.provideEnableNextButton(provider.get());    
    // The module method is not @Nullable, so a null result becomes an immediate
    // NullPointerException instead of being injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<UseCase<Void, Boolean>> create(FeedSelectionActivityModule module, Provider<EnableNextButton> provider) {    
    return new FeedSelectionActivityModule_ProvideEnableNextButtonFactory(module, provider);  
  }
}
