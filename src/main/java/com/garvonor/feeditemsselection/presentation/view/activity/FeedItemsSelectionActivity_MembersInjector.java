/*
 * Fills the three injected fields of FeedItemsSelectionActivity from providers, after the
 * BaseActivity injector has filled the inherited members. The static create method builds the same
 * injector as the constructor. A provider is queried each time injectMembers runs.
 */
package com.garvonor.feeditemsselection.presentation.view.activity;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.data.config.AppConfig;
import com.garvonor.feeditemsselection.presentation.presenter.FeedItemsSelectionActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedItemsSelectionActivity_MembersInjector implements MembersInjector<FeedItemsSelectionActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<FeedItemsSelectionActivityPresenter> presenterProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<FeedItemSelectionExpendableFragmentFactoryInterface> fragmentFactoryProvider;

  public FeedItemsSelectionActivity_MembersInjector(MembersInjector<BaseActivity> baseInjector, Provider<FeedItemsSelectionActivityPresenter> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<FeedItemSelectionExpendableFragmentFactoryInterface> fragmentFactoryProvider) {  
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored
    // and fails later at get().
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert fragmentFactoryProvider != null;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public void injectMembers(FeedItemsSelectionActivity instance) {
    // A null target fails at once with a clear message rather than deep inside a provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are set before this class's own fields.
    baseInjector.injectMembers(instance);
    // Each get() call follows the provider's own scoping, so whether instances are shared is
    // decided there.
    instance.presenter = presenterProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.fragmentFactory = fragmentFactoryProvider.get();
  }

  public static MembersInjector<FeedItemsSelectionActivity> create(MembersInjector<BaseActivity> baseInjector, Provider<FeedItemsSelectionActivityPresenter> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<FeedItemSelectionExpendableFragmentFactoryInterface> fragmentFactoryProvider) {  
      return new FeedItemsSelectionActivity_MembersInjector(baseInjector, presenterProvider, appConfigProvider, fragmentFactoryProvider);
  }
}
