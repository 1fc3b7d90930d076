/*
 * Fills the three @Inject fields of JWVideoFragmentAbstract through Dagger's MembersInjector,
 * after first running the injector for the BaseFragment part. Each field gets a fresh get() from
 * its provider on every injectMembers call.
 */
package com.garvonor.videoProvider.JW.presentation.view.fragment;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.videoProvider.JW.JWAnalyticsHelper;
import com.garvonor.videoProvider.JW.presentation.presneter.JWVideoFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JWVideoFragmentAbstract_MembersInjector implements MembersInjector<JWVideoFragmentAbstract> {
  private final MembersInjector<BaseFragment> baseMembersInjector;
  private final Provider<JWVideoFragmentPresenter> presenterProvider;
  private final Provider<JWAnalyticsHelper> analyticsProvider;
  private final Provider<MonetizationViewsController> monetizationProvider;

  public JWVideoFragmentAbstract_MembersInjector(MembersInjector<BaseFragment> baseMembersInjector, Provider<JWVideoFragmentPresenter> presenterProvider, Provider<JWAnalyticsHelper> analyticsProvider, Provider<MonetizationViewsController> monetizationProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert monetizationProvider != null;
    this.monetizationProvider = monetizationProvider;
  }

  /**
   * The base class is injected before this class's fields. A null instance is rejected with
   * NullPointerException before any provider is called.
   */
  @Override
  public void injectMembers(JWVideoFragmentAbstract instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.analyticsHelper = analyticsProvider.get();
    instance.monetizationController = monetizationProvider.get();
  }

  /**
   * Static factory that wraps the constructor with the same four arguments.
   */
  public static MembersInjector<JWVideoFragmentAbstract> create(MembersInjector<BaseFragment> baseMembersInjector, Provider<JWVideoFragmentPresenter> presenterProvider, Provider<JWAnalyticsHelper> analyticsProvider, Provider<MonetizationViewsController> monetizationProvider) {  
      return new JWVideoFragmentAbstract_MembersInjector(baseMembersInjector, presenterProvider, analyticsProvider, monetizationProvider);
  }
}
