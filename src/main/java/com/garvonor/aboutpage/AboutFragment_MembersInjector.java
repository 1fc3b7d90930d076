/*
 * Fills an AboutFragment's dependencies. It first applies the BaseFragment injector for the
 * inherited fields, then assigns a lazy wrapper around the SingleScreenView provider. Both
 * collaborators are passed in at construction and reused for every fragment injected.
 */
package com.garvonor.aboutpage;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.SingleScreenView;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private final Provider<SingleScreenView> singleScreenViewProvider;

  public AboutFragment_MembersInjector(
      MembersInjector<BaseFragment> baseFragmentMembersInjector,
      Provider<SingleScreenView> singleScreenViewProvider) {
    assert baseFragmentMembersInjector != null;
    this.baseFragmentMembersInjector = baseFragmentMembersInjector;
    assert singleScreenViewProvider != null;
    this.singleScreenViewProvider = singleScreenViewProvider;
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // A null fragment fails here with a clear message instead of deep inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection runs first, so inherited fields are ready before this class's own field is
    // set.
    baseFragmentMembersInjector.injectMembers(instance);
    // DoubleCheckLazy waits to call the provider until first use, then returns that same value on
    // each later get. A new wrapper is made for each fragment, so the cached value is per
    // instance.
    instance.singleScreenView = DoubleCheckLazy.create(singleScreenViewProvider);
  }

  public static MembersInjector<AboutFragment> create(
      MembersInjector<BaseFragment> baseFragmentMembersInjector,
      Provider<SingleScreenView> singleScreenViewProvider) {
    return new AboutFragment_MembersInjector(baseFragmentMembersInjector, singleScreenViewProvider);
  }
}
