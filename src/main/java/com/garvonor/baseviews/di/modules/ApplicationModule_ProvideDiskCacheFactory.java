/*
 * Adapts provideDiskCache to a Factory: get() resolves the cache directory and the app version
 * string, passes both to the module and throws NullPointerException if no cache comes back. It
 * keeps no instance, so each get() builds a new DiskCache over whatever directory the cache-dir
 * provider returns at that moment.
 */
package com.garvonor.baseviews.di.modules;

import com.garvonor.data.cache.DiskCache;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDiskCacheFactory implements Factory<DiskCache> {
  private final ApplicationModule module;
  private final Provider<File> cacheDirProvider;
  private final Provider<String> appVersionProvider;

  public ApplicationModule_ProvideDiskCacheFactory(
      ApplicationModule module,
      Provider<File> cacheDirProvider,
      Provider<String> appVersionProvider) {
    assert module != null;
    this.module = module;
    assert cacheDirProvider != null;
    this.cacheDirProvider = cacheDirProvider;
    assert appVersionProvider != null;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public DiskCache get() {
    // The directory is resolved first and the version second, matching the module's parameter
    // order.
    DiskCache provided =
        module.provideDiskCache(cacheDirProvider.get(), appVersionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DiskCache> create(
      ApplicationModule module,
      Provider<File> cacheDirProvider,
      Provider<String> appVersionProvider) {
    return new ApplicationModule_ProvideDiskCacheFactory(module, cacheDirProvider, appVersionProvider);
  }
}
