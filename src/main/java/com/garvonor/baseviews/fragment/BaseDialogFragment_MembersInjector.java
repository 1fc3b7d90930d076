/*
 * Dagger members injector for BaseDialogFragment. Each injectMembers call first runs the
 * DialogFragment injector and then sets the analytics field from its provider. The static create
 * method builds the same injector as the constructor does.
 */
package com.garvonor.baseviews.fragment;

import android.support.v4.app.DialogFragment;

import com.garvonor.baseviews.interfaces.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final MembersInjector<DialogFragment> parentInjector;
  private final Provider<Analytics> analyticsProvider;

  public BaseDialogFragment_MembersInjector(MembersInjector<DialogFragment> parentInjector,
      Provider<Analytics> analyticsProvider) {
    // These asserts only run when assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // Calls the provider once per injection, so whether instances are shared depends on the
    // provider's scope.
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<BaseDialogFragment> create(
      MembersInjector<DialogFragment> parentInjector,
      Provider<Analytics> analyticsProvider) {
    return new BaseDialogFragment_MembersInjector(parentInjector, analyticsProvider);
  }
}
