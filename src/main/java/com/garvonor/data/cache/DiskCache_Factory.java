/*
 * Dagger factory that builds a new DiskCache on each get call, passing the base directory string
 * taken from the injected provider; create wraps a provider into such a factory.
 */
package com.garvonor.data.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskCache_Factory implements Factory<DiskCache> {
  private final Provider<String> baseDirProvider;

  public DiskCache_Factory(Provider<String> baseDirProvider) {  
    assert baseDirProvider != null;
    this.baseDirProvider = baseDirProvider;
  }

  @Override public DiskCache get() {  
    return new DiskCache(baseDirProvider.get());
  }

  public static Factory<DiskCache> create(Provider<String> baseDirProvider) {  
    return new DiskCache_Factory(baseDirProvider);
  }
}
