/*
 * Fills the @Inject fields of ReactionsFragmentAbstract. injectMembers first delegates to the
 * parent class injector, so the inherited fields are set before this class's own. It then assigns
 * prefs, presenter, analytics and appConfig from their Providers. These fields are
 * package-private, which lets this injector in the same package write them directly.
 */
package com.garvonor.reactions.presentation.fragment;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.posts.InteractiveChoiceFragmentAbstract;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.reactions.presentation.presenter.ReactionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactionsFragmentAbstract_MembersInjector implements MembersInjector<ReactionsFragmentAbstract> {
  private final MembersInjector<InteractiveChoiceFragmentAbstract> parentInjector;
  private final Provider<Prefs> prefsProvider;
  private final Provider<ReactionsPresenter> presenterProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<AppConfig> appConfigProvider;

  public ReactionsFragmentAbstract_MembersInjector(
      MembersInjector<InteractiveChoiceFragmentAbstract> parentInjector,
      Provider<Prefs> prefsProvider,
      Provider<ReactionsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppConfig> appConfigProvider) {  
    // These asserts run only when assertions are enabled. In a normal run a null provider is
    // stored and fails later, when injectMembers calls get() on it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(ReactionsFragmentAbstract instance) {  
    // A null target is rejected up front rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields inherited from InteractiveChoiceFragmentAbstract are injected before this class's
    // four fields.
    parentInjector.injectMembers(instance);
    instance.prefs = prefsProvider.get();
    instance.presenter = presenterProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  public static MembersInjector<ReactionsFragmentAbstract> create(
      MembersInjector<InteractiveChoiceFragmentAbstract> parentInjector,
      Provider<Prefs> prefsProvider,
      Provider<ReactionsPresenter> presenterProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AppConfig> appConfigProvider) {  
    return new ReactionsFragmentAbstract_MembersInjector(parentInjector, prefsProvider, presenterProvider, analyticsProvider, appConfigProvider);
  }
}
