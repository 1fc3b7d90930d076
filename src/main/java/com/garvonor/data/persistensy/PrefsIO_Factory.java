/*
 * Supplies PrefsIO for dependency injection. It holds no instance and builds a new one from the
 * provided Context on each get.
 */
package com.garvonor.data.persistensy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsIO_Factory implements Factory<PrefsIO> {

  private final Provider<Context> contextProvider;

  public PrefsIO_Factory(Provider<Context> contextProvider) {  
    // Checked only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsIO get() {    
    return new PrefsIO(contextProvider.get());  
  }

  public static Factory<PrefsIO> create(Provider<Context> contextProvider) {    
    return new PrefsIO_Factory(contextProvider);  
  }
}
