/*
 * Fills the injected fields of a MatchPageFragmentAbstract through Dagger's MembersInjector
 * interface. The BaseFragment injector runs first, then each field gets its own get() from the
 * matching Provider. create is a static factory with the same effect as the constructor.
 */
package com.garvonor.scores.presentation.view.fragments;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.suppliers.PagerFragmentSuppliers;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.scores.presentation.presenters.MatchPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchPageFragmentAbstract_MembersInjector implements MembersInjector<MatchPageFragmentAbstract> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<Prefs> prefsProvider;
  private final Provider<AppConfig> configProvider;
  private final Provider<MatchPagePresenter> presenterProvider;
  private final Provider<PagerFragmentSuppliers> suppliersProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<MonetizationViewsController> monetizationProvider;

  public MatchPageFragmentAbstract_MembersInjector(MembersInjector<BaseFragment> baseInjector, Provider<Prefs> prefsProvider, Provider<AppConfig> configProvider, Provider<MatchPagePresenter> presenterProvider, Provider<PagerFragmentSuppliers> suppliersProvider, Provider<Analytics> analyticsProvider, Provider<MonetizationViewsController> monetizationProvider) {  
    // These asserts only run when Java assertions are enabled; otherwise null providers are stored
    // unchecked.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert suppliersProvider != null;
    this.suppliersProvider = suppliersProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert monetizationProvider != null;
    this.monetizationProvider = monetizationProvider;
  }

  @Override
  public void injectMembers(MatchPageFragmentAbstract instance) {  
    // Unlike the constructor asserts, this check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    baseInjector.injectMembers(instance);
    instance.prefs = prefsProvider.get();
    instance.appConfig = configProvider.get();
    // onCreate calls the presenter immediately after injection, so this assignment has to happen
    // inside inject.
    instance.presenter = presenterProvider.get();
    instance.pagerSuppliers = suppliersProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.monetizationController = monetizationProvider.get();
  }

  public static MembersInjector<MatchPageFragmentAbstract> create(MembersInjector<BaseFragment> baseInjector, Provider<Prefs> prefsProvider, Provider<AppConfig> configProvider, Provider<MatchPagePresenter> presenterProvider, Provider<PagerFragmentSuppliers> suppliersProvider, Provider<Analytics> analyticsProvider, Provider<MonetizationViewsController> monetizationProvider) {  
    // Passes its arguments straight to the constructor.
    return new MatchPageFragmentAbstract_MembersInjector(baseInjector, prefsProvider, configProvider, presenterProvider, suppliersProvider, analyticsProvider, monetizationProvider);
  }
}
