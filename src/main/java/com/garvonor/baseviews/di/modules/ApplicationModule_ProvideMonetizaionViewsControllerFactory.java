/*
 * Produces the MonetizationViewsController binding. Each get() resolves AppConfig through its
 * provider and passes it to ApplicationModule.provideMonetizationViewsController(). A null result
 * is turned into an exception.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.data.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMonetizaionViewsControllerFactory implements Factory<MonetizationViewsController> {
  private final ApplicationModule module;

  private final Provider<AppConfig> appConfigProvider;

  public ApplicationModule_ProvideMonetizaionViewsControllerFactory(ApplicationModule module, Provider<AppConfig> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MonetizationViewsController get() {
    // The config is fetched from the provider on each get() rather than once at construction. A
    // fresh controller is requested from the module on every call, because this class caches
    // nothing.
    MonetizationViewsController provided = module.provideMonetizationViewsController(appConfigProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MonetizationViewsController> create(ApplicationModule module, Provider<AppConfig> appConfigProvider) {
    return new ApplicationModule_ProvideMonetizaionViewsControllerFactory(module, appConfigProvider);
  }
}
