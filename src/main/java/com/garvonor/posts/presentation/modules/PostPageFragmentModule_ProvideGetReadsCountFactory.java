/*
 * Dagger factory for the "getReadsCount" binding. Every get builds a GetReadsCount through its
 * provider and passes it through the module method, with no caching here.
 * DaggerPostPageFragmentComponent wraps it in ScopedProvider, so a page component makes one
 * GetReadsCount and shares it with each presenter.
 */
package com.garvonor.posts.presentation.modules;

import com.garvonor.domain.interactor.UseCase;
import com.garvonor.posts.domain.interactor.GetReadsCount;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the "getReadsCount" UseCase. It takes an instance from the GetReadsCount provider and passes it
 * through the module method.
 */
public final class PostPageFragmentModule_ProvideGetReadsCountFactory implements Factory<UseCase> {
  private final PostPageFragmentModule module;
  private final Provider<GetReadsCount> getReadsCountProvider;

  public PostPageFragmentModule_ProvideGetReadsCountFactory(
      PostPageFragmentModule module, Provider<GetReadsCount> getReadsCountProvider) {
    // Checked only when assertions are enabled. Otherwise a null argument shows up later as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert getReadsCountProvider != null;
    this.getReadsCountProvider = getReadsCountProvider;
  }

  @Override
  public UseCase get() {
    // Every call runs the provider again, which builds GetReadsCount and then injects its
    // CvcSlaveDataStore.
    UseCase provided = module.provideGetReadsCount(getReadsCountProvider.get());
    // The module returns its argument unchanged, so this fires only if the GetReadsCount provider
    // returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Called once by the page component while wiring, before it wraps the result in ScopedProvider.
   */
  public static Factory<UseCase> create(
      PostPageFragmentModule module, Provider<GetReadsCount> getReadsCountProvider) {
    return new PostPageFragmentModule_ProvideGetReadsCountFactory(module, getReadsCountProvider);
  }
}
