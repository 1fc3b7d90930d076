/*
 * Fills WebViewFragment's injected fields, after first running the BaseFragment injector for
 * inherited fields. PubSubManager is fetched from its provider right away. SingleScreenView is
 * wrapped in a Lazy, so its provider is asked only when the fragment first calls get.
 */
package com.garvonor.matches.presentation.view.fragment;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final MembersInjector<BaseFragment> baseFragmentInjector;
  private final Provider<SingleScreenView> singleScreenViewProvider;
  private final Provider<PubSubManager> pubSubManagerProvider;

  public WebViewFragment_MembersInjector(
      MembersInjector<BaseFragment> baseFragmentInjector,
      Provider<SingleScreenView> singleScreenViewProvider,
      Provider<PubSubManager> pubSubManagerProvider) {
    assert baseFragmentInjector != null;
    this.baseFragmentInjector = baseFragmentInjector;
    assert singleScreenViewProvider != null;
    this.singleScreenViewProvider = singleScreenViewProvider;
    assert pubSubManagerProvider != null;
    this.pubSubManagerProvider = pubSubManagerProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // A null fragment is rejected at once with NullPointerException, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
    baseFragmentInjector.injectMembers(instance);
    // DoubleCheckLazy calls the provider at most once per fragment and returns that same instance
    // on every later get.
    instance.singleScreenView = DoubleCheckLazy.create(singleScreenViewProvider);
    instance.pubSubManager = pubSubManagerProvider.get();
    }
  }

  public static MembersInjector<WebViewFragment> create(
      MembersInjector<BaseFragment> baseFragmentInjector,
      Provider<SingleScreenView> singleScreenViewProvider,
      Provider<PubSubManager> pubSubManagerProvider) {
    return new WebViewFragment_MembersInjector(
        baseFragmentInjector, singleScreenViewProvider, pubSubManagerProvider);
  }
}
