/*
 * Injects a ClearImageCache in two steps: first the injector for the UseCase<Context, Object>
 * supertype, then prefs from its provider.
 */
package com.garvonor.splash.domain.interactor;

import android.content.Context;

import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClearImageCache_MembersInjector
    implements MembersInjector<ClearImageCache> {
  /**
   * Typed on the generic supertype, because the inherited fields belong to UseCase with the type
   * arguments of ClearImageCache.
   */
  private final MembersInjector<UseCase<Context, Object>> supertypeInjector;
  private final Provider<Prefs> prefsProvider;

  public ClearImageCache_MembersInjector(
      MembersInjector<UseCase<Context, Object>> supertypeInjector,
      Provider<Prefs> prefsProvider) {  
    // These checks run only with assertions enabled at runtime.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public void injectMembers(ClearImageCache instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.prefs = prefsProvider.get();
  }

  public static MembersInjector<ClearImageCache> create(
      MembersInjector<UseCase<Context, Object>> supertypeInjector,
      Provider<Prefs> prefsProvider) {
    return new ClearImageCache_MembersInjector(supertypeInjector, prefsProvider);
  }
}
