/*
 * Dagger members injector for BaseFragment. Each injectMembers call first runs the Fragment
 * injector and then sets the analytics field from its provider. create is a static factory that
 * does the same as the constructor.
 */
package com.garvonor.baseviews.fragment;

import android.support.v4.app.Fragment;

import com.garvonor.baseviews.interfaces.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final MembersInjector<Fragment> parentInjector;
  private final Provider<Analytics> analyticsProvider;

  public BaseFragment_MembersInjector(MembersInjector<Fragment> parentInjector,
      Provider<Analytics> analyticsProvider) {
    // Checked only when assertions are enabled; otherwise nulls are stored without complaint.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Gets a value from the provider on each injection; its scope decides whether fragments share
    // one instance.
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<BaseFragment> create(
      MembersInjector<Fragment> parentInjector,
      Provider<Analytics> analyticsProvider) {
    return new BaseFragment_MembersInjector(parentInjector, analyticsProvider);
  }
}
