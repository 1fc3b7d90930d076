/*
 * Builds a FeedInfo by taking position, type and name from three providers and passing them to
 * FeedModule.getFeedInfo, then rejects a null result. All three providers are queried on every
 * get(), so nothing is cached here.
 */
package com.garvonor.feed.presentation.di.modules;

import com.garvonor.data.entitiy.FeedInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedModule_ProvideFeedInfoFactory implements Factory<FeedInfo> {
  private final FeedModule module;
  /**
   * Its Integer is unboxed into the module's int parameter, so a null from this provider would
   * throw NullPointerException before the module runs.
   */
  private final Provider<Integer> positionProvider;
  private final Provider<String> typeProvider;
  private final Provider<String> nameProvider;

  public FeedModule_ProvideFeedInfoFactory(
      FeedModule module,
      Provider<Integer> positionProvider,
      Provider<String> typeProvider,
      Provider<String> nameProvider) {  
    assert module != null;
    this.module = module;
    assert positionProvider != null;
    this.positionProvider = positionProvider;
    assert typeProvider != null;
    this.typeProvider = typeProvider;
    assert nameProvider != null;
    this.nameProvider = nameProvider;
  }

  @Override
  public FeedInfo get() {  
    // Java evaluates arguments left to right, so the position, type and name providers run in that
    // order before the module call.
    FeedInfo result = module.getFeedInfo(positionProvider.get(), typeProvider.get(), nameProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<FeedInfo> create(
      FeedModule module,
      Provider<Integer> positionProvider,
      Provider<String> typeProvider,
      Provider<String> nameProvider) {  
    return new FeedModule_ProvideFeedInfoFactory(module, positionProvider, typeProvider, nameProvider);
  }
}
