/*
 * Adapts provideCacheDir to a Factory of File: each get() asks the module again, so the chosen
 * directory can switch between the external and internal cache as storage availability changes; a
 * null result raises NullPointerException.
 */
package com.garvonor.baseviews.di.modules;

import dagger.internal.Factory;

import java.io.File;

public final class ApplicationModule_ProvideCacheDirFactory implements Factory<File> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCacheDirFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public File get() {
    File provided = module.provideCacheDir();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<File> create(ApplicationModule module) {
    return new ApplicationModule_ProvideCacheDirFactory(module);
  }
}
