/*
 * On each get, calls MainActivityModule.provideFeedId and rejects a null result. Nothing is
 * cached, so every call asks the module again.
 */
package com.garvonor.usasports.presentation.di;

import dagger.internal.Factory;

/**
 * A {@link Factory} for the {@code Named("feedId")} {@link String}
 * declared in {@link MainActivityModule}.
 */
public final class MainActivityModule_ProvideFeedIdFactory implements Factory<String> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideFeedIdFactory(MainActivityModule module) {
    // This check runs only when assertions are enabled; otherwise a null module fails later,
    // inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String feedId = module.provideFeedId();
    // Enforces the non-null contract of the provider method.
    if (feedId == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return feedId;
  }

  /**
   * Static creation path that Dagger's generated code uses instead of the constructor.
   */
  public static Factory<String> create(MainActivityModule module) {
    return new MainActivityModule_ProvideFeedIdFactory(module);
  }
}
