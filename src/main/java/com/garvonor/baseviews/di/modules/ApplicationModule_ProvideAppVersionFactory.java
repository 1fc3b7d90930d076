/*
 * Adapts provideAppVersion to a Factory of String: each get() repeats the package-manager lookup
 * through the module. It returns the version name, or an empty string when the package is not
 * found, and throws NullPointerException when the version name is null.
 */
package com.garvonor.baseviews.di.modules;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideAppVersionFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppVersionFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String provided = module.provideAppVersion();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppVersionFactory(module);
  }
}
