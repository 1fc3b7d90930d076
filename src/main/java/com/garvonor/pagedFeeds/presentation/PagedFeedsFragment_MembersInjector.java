/*
 * Fills the fragment's injected fields. It runs the BaseFragment injector first and then assigns
 * presenter, appConfig, monetizationViewsController and analytics from their providers. A fresh
 * get() is made on every injectMembers call. The fields are package-private, which lets this class
 * in the same package assign them directly.
 */
package com.garvonor.pagedFeeds.presentation;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.PagedFeedsPresenterInterface;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagedFeedsFragment_MembersInjector implements MembersInjector<PagedFeedsFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<PagedFeedsPresenterInterface> presenterProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<MonetizationViewsController> monetizationViewsControllerProvider;
  private final Provider<Analytics> analyticsProvider;

  public PagedFeedsFragment_MembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<PagedFeedsPresenterInterface> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<MonetizationViewsController> monetizationViewsControllerProvider, Provider<Analytics> analyticsProvider) {
    // These asserts only check anything when the JVM runs with assertions enabled; otherwise a
    // null provider is stored and fails on the first injectMembers call.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert monetizationViewsControllerProvider != null;
    this.monetizationViewsControllerProvider = monetizationViewsControllerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PagedFeedsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members are injected before the subclass fields, so the base state is ready
    // when the fragment's own fields are set.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.monetizationViewsController = monetizationViewsControllerProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Static factory taking the same five dependencies as the constructor.
   */
  public static MembersInjector<PagedFeedsFragment> create(MembersInjector<BaseFragment> baseInjector, Provider<PagedFeedsPresenterInterface> presenterProvider, Provider<AppConfig> appConfigProvider, Provider<MonetizationViewsController> monetizationViewsControllerProvider, Provider<Analytics> analyticsProvider) {  
      return new PagedFeedsFragment_MembersInjector(baseInjector, presenterProvider, appConfigProvider, monetizationViewsControllerProvider, analyticsProvider);
  }
}
