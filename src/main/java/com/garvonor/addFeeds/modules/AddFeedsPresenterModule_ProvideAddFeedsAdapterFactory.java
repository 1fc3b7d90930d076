/*
 * Dagger factory that builds an AddFeedsAdapter by calling
 * AddFeedsPresenterModule.provideAddFeedsAdapter with values pulled from three providers. create()
 * or the constructor wires the module and providers once. Every get() then asks each provider for
 * a value and calls the module again, and the module constructs a new adapter each time.
 */
package com.garvonor.addFeeds.modules;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.garvonor.addFeeds.AddFeedsAdapter;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFeedsPresenterModule_ProvideAddFeedsAdapterFactory implements Factory<AddFeedsAdapter> {
  private final AddFeedsPresenterModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FeedItemSelectionExpendableFragmentFactoryInterface> fragmentFactoryProvider;

  public AddFeedsPresenterModule_ProvideAddFeedsAdapterFactory(
      AddFeedsPresenterModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Context> contextProvider,
      Provider<FeedItemSelectionExpendableFragmentFactoryInterface> fragmentFactoryProvider) {
    // These assertions only run when the JVM has assertions enabled; otherwise a null argument is
    // stored without complaint and only fails later, inside get().
    assert module != null;
    this.module = module;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fragmentFactoryProvider != null;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public AddFeedsAdapter get() {
    AddFeedsAdapter provided =
        module.provideAddFeedsAdapter(
            fragmentManagerProvider.get(), contextProvider.get(), fragmentFactoryProvider.get());
    // A null result from the module becomes a NullPointerException here instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the instance typed as
   * Factory<AddFeedsAdapter>.
   */
  public static Factory<AddFeedsAdapter> create(
      AddFeedsPresenterModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Context> contextProvider,
      Provider<FeedItemSelectionExpendableFragmentFactoryInterface> fragmentFactoryProvider) {
    return new AddFeedsPresenterModule_ProvideAddFeedsAdapterFactory(
        module, fragmentManagerProvider, contextProvider, fragmentFactoryProvider);
  }
}
