/*
 * Factory for the monetization manager. Each get() reads the app name, wraps the general-manager
 * provider in a fresh lazy handle and passes both to the module method, throwing instead of
 * returning null. The module's switch decides whether the lazy handle is ever resolved.
 */
package com.garvonor.monetization.presentation.di.module;

import com.garvonor.monetization.presentation.managers.MonetizationManagerGeneral;
import com.garvonor.monetization.presentation.managers.MonetizationManagerInterface;

import dagger.internal.DoubleCheckLazy;
import dagger.internal.Factory;

import javax.inject.Provider;

public final  class MonetizationViewControllerModule_ProvideMonetizationManagerAbstractFactory implements Factory<MonetizationManagerInterface> {
  private final MonetizationViewControllerModule module;
  private final Provider<String> appNameProvider;
  private final Provider<MonetizationManagerGeneral> generalProvider;

  public MonetizationViewControllerModule_ProvideMonetizationManagerAbstractFactory(MonetizationViewControllerModule module, Provider<String> appNameProvider, Provider<MonetizationManagerGeneral> generalProvider) {  
    assert module != null;
    this.module = module;
    assert appNameProvider != null;
    this.appNameProvider = appNameProvider;
    assert generalProvider != null;
    this.generalProvider = generalProvider;
  }

  @Override
  public MonetizationManagerInterface get() {  
    // DoubleCheckLazy caches the first value it obtains, but a new wrapper is made on every get(),
    // so that caching does not carry from one call to the next.
    MonetizationManagerInterface result = module.provideMonetizationManager(appNameProvider.get(), DoubleCheckLazy.create(generalProvider));
    if (result == null) {
      // The module method is treated as non-nullable, so a null result fails here rather than
      // reaching the caller.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<MonetizationManagerInterface> create(MonetizationViewControllerModule module, Provider<String> appNameProvider, Provider<MonetizationManagerGeneral> generalProvider) {  
    return new MonetizationViewControllerModule_ProvideMonetizationManagerAbstractFactory(module, appNameProvider, generalProvider);
  }
}
