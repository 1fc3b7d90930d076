/*
 * Fills SettingsFragment's injected fields from a set of providers. injectMembers first lets the
 * BaseFragment injector set the inherited fields, then assigns each of this class's fields from
 * its provider. The UserProfileManager provider is wrapped in a lazy holder instead of being
 * called. The static create method and the constructor take the same providers in the same order.
 */
package com.garvonor.settingspage.fragments;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.data.config.AppConfig;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;
import com.garvonor.settingspage.dialogs.LanguageDialog;
import com.garvonor.settingspage.dialogs.LogoutDialog;

import dagger.MembersInjector;
import dagger.internal.DoubleCheckLazy;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector
    implements MembersInjector<SettingsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SingleScreenView> screenProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<UserProfileManager> userProfileLazyProvider;
  private final Provider<LanguageDialog> languageDialogProvider;
  private final Provider<LogoutDialog> logoutDialogProvider;
  private final Provider<PagedFeedsFragment> pagedAddFeedsFragmentProvider;

  public SettingsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SingleScreenView> screenProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserProfileManager> userProfileLazyProvider,
      Provider<LanguageDialog> languageDialogProvider,
      Provider<LogoutDialog> logoutDialogProvider,
      Provider<PagedFeedsFragment> pagedAddFeedsFragmentProvider) {
    // These checks use assert, so they only run when assertions are enabled; otherwise a null
    // provider only fails later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert screenProvider != null;
    this.screenProvider = screenProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert userProfileLazyProvider != null;
    this.userProfileLazyProvider = userProfileLazyProvider;
    assert languageDialogProvider != null;
    this.languageDialogProvider = languageDialogProvider;
    assert logoutDialogProvider != null;
    this.logoutDialogProvider = logoutDialogProvider;
    assert pagedAddFeedsFragmentProvider != null;
    this.pagedAddFeedsFragmentProvider = pagedAddFeedsFragmentProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // This check runs whatever the assertion setting, giving a clear message instead of a failure
    // inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so inherited fields are in place before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.screen = screenProvider.get();
    instance.appConfig = appConfigProvider.get();
    // DoubleCheckLazy holds off calling provider.get() until the first Lazy.get() and then keeps
    // returning that same instance.
    instance.userProfileLazy = DoubleCheckLazy.create(userProfileLazyProvider);
    instance.languageDialog = languageDialogProvider.get();
    instance.logoutDialog = logoutDialogProvider.get();
    // Every other provider is called once per injection, so the fragment keeps the instance it
    // receives here for its whole life.
    instance.pagedAddFeedsFragment = pagedAddFeedsFragmentProvider.get();
  }

  /**
   * Takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<SettingsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SingleScreenView> screenProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<UserProfileManager> userProfileLazyProvider,
      Provider<LanguageDialog> languageDialogProvider,
      Provider<LogoutDialog> logoutDialogProvider,
      Provider<PagedFeedsFragment> pagedAddFeedsFragmentProvider) {
    return new SettingsFragment_MembersInjector(
        supertypeInjector,
        screenProvider,
        appConfigProvider,
        userProfileLazyProvider,
        languageDialogProvider,
        logoutDialogProvider,
        pagedAddFeedsFragmentProvider);
  }
}
