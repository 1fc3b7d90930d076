/*
 * Supplies @Named("shouldKeepAtLeastOneTeam") by getting an AppConfig from its provider and
 * returning its shouldKeepAtLeastOneTeam flag.
 */
package com.garvonor.feeditemsselection.presentation.di.modules;

import com.garvonor.data.config.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedSelectionFragmentModule_ProvideShouldKeepAtLeastOneTeamFactory implements Factory<Boolean> {
  private final FeedSelectionFragmentModule module;
  private final Provider<AppConfig> provider;

  public FeedSelectionFragmentModule_ProvideShouldKeepAtLeastOneTeamFactory(
      FeedSelectionFragmentModule module, Provider<AppConfig> provider) {  
    assert module != null;
    this.module = module;  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  
  public Boolean get() {    
    // The module returns a primitive boolean, which is autoboxed to Boolean here, and the config
    // is fetched and read anew on every get().
    Boolean result = module.provideShouldKeepAtLeastOneTeam(provider.get());    
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Boolean> create(FeedSelectionFragmentModule module, Provider<AppConfig> provider) {    
    return new FeedSelectionFragmentModule_ProvideShouldKeepAtLeastOneTeamFactory(module, provider);  
  }
}
