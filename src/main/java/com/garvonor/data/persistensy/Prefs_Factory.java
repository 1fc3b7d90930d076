/*
 * Supplies Prefs for dependency injection. Each get constructs a new instance from the provided
 * Context and Gson, then hands it to the members injector to fill its prefsIO field before
 * returning it.
 */
package com.garvonor.data.persistensy;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Prefs_Factory implements Factory<Prefs> {

  private final MembersInjector<Prefs> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;

  public Prefs_Factory(MembersInjector<Prefs> membersInjector, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Prefs get() {    
    Prefs prefs = new Prefs(contextProvider.get(), gsonProvider.get());
    // Must follow construction and precede any storage call, because prefsIO stays null until this
    // runs.
    membersInjector.injectMembers(prefs);
    return prefs;
  }

  public static Factory<Prefs> create(MembersInjector<Prefs> membersInjector, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {    
    return new Prefs_Factory(membersInjector, contextProvider, gsonProvider);  
  }
}
