/*
 * Fills the field-injected prefsIO of an existing Prefs with a PrefsIO from its provider. It
 * writes the package-private field directly, which requires it to live in the same package.
 */
package com.garvonor.data.persistensy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Prefs_MembersInjector implements MembersInjector<Prefs> {

  private final Provider<PrefsIO> prefsIOProvider;

  public Prefs_MembersInjector(Provider<PrefsIO> prefsIOProvider) {  
    assert prefsIOProvider != null;
    this.prefsIOProvider = prefsIOProvider;
  }

  @Override
  public void injectMembers(Prefs instance) {    
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");    
    }    
    instance.prefsIO = prefsIOProvider.get();  
  }

  public static MembersInjector<Prefs> create(Provider<PrefsIO> prefsIOProvider) {    
    return new Prefs_MembersInjector(prefsIOProvider);  
  }
}
