/*
 * Fills SingleScreenActivity's injected fields: BaseActivity's fields first through the base
 * injector, then the screen fragment, app config and feed item factory, each taken from its own
 * provider. Unlike ImageFragment's lazy screen view, these are fetched immediately on each
 * injectMembers call, so every field is already set when injection returns. The static create
 * method and the constructor take the same four dependencies.
 */
package com.garvonor.singlescreen.presentation;

import android.support.v4.app.Fragment;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.data.config.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleScreenActivity_MembersInjector implements MembersInjector<SingleScreenActivity> {
  private final MembersInjector<BaseActivity> baseMembersInjector;
  private final Provider<Fragment> fragmentProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<FeedItemSelectionExpendableFragmentFactoryInterface> feedItemFactoryProvider;

  public SingleScreenActivity_MembersInjector(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<Fragment> fragmentProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<FeedItemSelectionExpendableFragmentFactoryInterface> feedItemFactoryProvider) {
    // These asserts only check when the JVM runs with assertions enabled.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert feedItemFactoryProvider != null;
    this.feedItemFactoryProvider = feedItemFactoryProvider;
  }

  @Override
  public void injectMembers(SingleScreenActivity instance) {
    // Fails fast on null rather than passing it on to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own fields.
    baseMembersInjector.injectMembers(instance);
    // This fragment becomes the first back-stack entry once onCreate passes it to changeFragment.
    instance.screenFragment = fragmentProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.feedItemFactory = feedItemFactoryProvider.get();
  }

  public static MembersInjector<SingleScreenActivity> create(
      MembersInjector<BaseActivity> baseMembersInjector,
      Provider<Fragment> fragmentProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<FeedItemSelectionExpendableFragmentFactoryInterface> feedItemFactoryProvider) {
    return new SingleScreenActivity_MembersInjector(baseMembersInjector, fragmentProvider, appConfigProvider, feedItemFactoryProvider);
  }
}
