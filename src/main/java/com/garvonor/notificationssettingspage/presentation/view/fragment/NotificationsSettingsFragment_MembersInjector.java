/*
 * Fills the injectable fields of a NotificationsSettingsFragment in two stages: injectMembers
 * first hands the instance to the BaseFragment injector so superclass members are set, then takes
 * an adapter and a presenter from their providers and writes them straight into the fragment's
 * fields. The static create method builds the injector from the same three dependencies.
 */
package com.garvonor.notificationssettingspage.presentation.view.fragment;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.notificationssettingspage.presentation.presenter.NotificationsSettingsFragmentPresenter;
import com.garvonor.notificationssettingspage.presentation.view.adapter.NotificationsSettingsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsSettingsFragment_MembersInjector implements MembersInjector<NotificationsSettingsFragment> {
  private final MembersInjector<BaseFragment> baseMembersInjector;
  private final Provider<NotificationsSettingsAdapter> adapterProvider;
  private final Provider<NotificationsSettingsFragmentPresenter> presenterProvider;

  public NotificationsSettingsFragment_MembersInjector(MembersInjector<BaseFragment> baseMembersInjector,
      Provider<NotificationsSettingsAdapter> adapterProvider,
      Provider<NotificationsSettingsFragmentPresenter> presenterProvider) {
    // Assert statements run only when the JVM has assertions enabled; otherwise each argument is
    // stored as given.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NotificationsSettingsFragment instance) {
    // A null instance fails at once with an explicit NullPointerException instead of at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection comes first, so whatever BaseFragment needs is in place before the
    // subclass fields are assigned.
    baseMembersInjector.injectMembers(instance);
    // get is called on every injection, so whether each fragment receives its own adapter and
    // presenter is decided by the provider.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NotificationsSettingsFragment> create(MembersInjector<BaseFragment> baseMembersInjector, Provider<NotificationsSettingsAdapter> adapterProvider, Provider<NotificationsSettingsFragmentPresenter> presenterProvider) {
    return new NotificationsSettingsFragment_MembersInjector(baseMembersInjector, adapterProvider, presenterProvider);
  }
}
