/*
 * On each get, returns the feed type string from MainActivityModule.provideFeedType and throws if
 * it is null. No value is stored, so the module is consulted on every call.
 */
package com.garvonor.usasports.presentation.di;

import dagger.internal.Factory;

/**
 * A {@link Factory} for the {@code Named("feedType")} {@link String}
 * declared in {@link MainActivityModule}.
 */
public final class MainActivityModule_ProvideFeedTypeFactory implements Factory<String> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideFeedTypeFactory(MainActivityModule module) {
    // Effective only with assertions enabled at runtime.
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    String feedType = module.provideFeedType();
    // A null from the module becomes a NullPointerException here rather than at the injection
    // site.
    if (feedType == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return feedType;
  }

  public static Factory<String> create(MainActivityModule module) {
    return new MainActivityModule_ProvideFeedTypeFactory(module);
  }
}
