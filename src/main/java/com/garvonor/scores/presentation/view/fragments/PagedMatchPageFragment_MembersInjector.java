/*
 * Fills the adapter, presenter and analytics fields of PagedMatchPageFragment from Dagger
 * providers, after the BaseFragment injector runs. create is a static shortcut for the
 * constructor.
 */
package com.garvonor.scores.presentation.view.fragments;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.scores.presentation.presenters.MatchPagePagesPresenter;
import com.garvonor.scores.presentation.view.adapters.MatchPagePagesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagedMatchPageFragment_MembersInjector implements MembersInjector<PagedMatchPageFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<MatchPagePagesAdapter> adapterProvider;
  private final Provider<MatchPagePagesPresenter> presenterProvider;
  private final Provider<Analytics> analyticsProvider;

  public PagedMatchPageFragment_MembersInjector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<MatchPagePagesAdapter> adapterProvider,
      Provider<MatchPagePagesPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PagedMatchPageFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set first, then each field of this class from a fresh get on its
    // provider.
    baseInjector.injectMembers(instance);
    instance.matchPagePagesAdapter = adapterProvider.get();
    instance.matchPagePagesPresenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<PagedMatchPageFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<MatchPagePagesAdapter> adapterProvider, Provider<MatchPagePagesPresenter> presenterProvider, Provider<Analytics> analyticsProvider) {  
      return new PagedMatchPageFragment_MembersInjector(baseInjector, adapterProvider, presenterProvider, analyticsProvider);
  }
}
