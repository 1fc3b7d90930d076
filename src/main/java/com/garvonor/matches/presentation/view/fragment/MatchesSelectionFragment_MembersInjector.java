/*
 * Fills the injectable fields of MatchesSelectionFragment from one provider per field. It runs the
 * BaseFragment injector first, so inherited fields such as the analytics reporter are set too. The
 * static create method and the constructor take the same four dependencies, and the injector keeps
 * them for every later injectMembers call.
 */
package com.garvonor.matches.presentation.view.fragment;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.data.config.AppConfig;
import com.garvonor.matches.presentation.presenter.MatchesSelectionPresenter;
import com.garvonor.matches.presentation.view.adapter.MatchesSelectionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchesSelectionFragment_MembersInjector implements MembersInjector<MatchesSelectionFragment> {
  private final MembersInjector<BaseFragment> baseFragmentInjector;
  private final Provider<MatchesSelectionPresenter> presenterProvider;
  private final Provider<MatchesSelectionAdapter> adapterProvider;
  private final Provider<AppConfig> appConfigProvider;

  public MatchesSelectionFragment_MembersInjector(
      MembersInjector<BaseFragment> baseFragmentInjector,
      Provider<MatchesSelectionPresenter> presenterProvider,
      Provider<MatchesSelectionAdapter> adapterProvider,
      Provider<AppConfig> appConfigProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null dependency shows up
    // later as a failure inside injectMembers.
    assert baseFragmentInjector != null;
    this.baseFragmentInjector = baseFragmentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(MatchesSelectionFragment instance) {
    // A null fragment is rejected at once with NullPointerException instead of failing partway
    // through the field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
    // Base-class fields are filled before subclass fields. Each get call asks its provider at
    // injection time, so scoping decides whether instances are shared.
    baseFragmentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.appConfig = appConfigProvider.get();
    }
  }

  public static MembersInjector<MatchesSelectionFragment> create(
      MembersInjector<BaseFragment> baseFragmentInjector,
      Provider<MatchesSelectionPresenter> presenterProvider,
      Provider<MatchesSelectionAdapter> adapterProvider,
      Provider<AppConfig> appConfigProvider) {
    return new MatchesSelectionFragment_MembersInjector(
        baseFragmentInjector, presenterProvider, adapterProvider, appConfigProvider);
  }
}
