/*
 * Dagger members injector for FeedNewsTagFragment. It holds the BaseFragment injector plus one
 * provider for each injected field of the fragment. injectMembers runs the base injector first and
 * then assigns each field from its provider's get(), so whether a field gets a fresh or a shared
 * instance depends on the provider's scope. The static create method only wraps the constructor.
 */
package com.garvonor.notificationssettingspage.presentation.view.fragment;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.data.config.AppConfig;
import com.garvonor.notificationssettingspage.presentation.presenter.FeedNewsTagFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedNewsTagFragment_MembersInjector implements MembersInjector<FeedNewsTagFragment> {
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<FeedNewsTagFragmentPresenter> presenterProvider;
  private final Provider<MatchNotificationsHelper> notificationsHelperProvider;

  public FeedNewsTagFragment_MembersInjector(MembersInjector<BaseFragment> baseInjector,
      Provider<Analytics> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<FeedNewsTagFragmentPresenter> presenterProvider,
      Provider<MatchNotificationsHelper> notificationsHelperProvider) {
    // Java assert statements run only when assertions are enabled. Without them, a null provider
    // is stored silently and fails later inside injectMembers.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert notificationsHelperProvider != null;
    this.notificationsHelperProvider = notificationsHelperProvider;
  }

  @Override
  public void injectMembers(FeedNewsTagFragment instance) {
    // The null check is explicit so that it holds whether or not assertions are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this fragment's own fields.
    baseInjector.injectMembers(instance);
    // The fragment's injected fields are package-private, and this class is in the same package,
    // so it can assign them directly.
    instance.analytics = analyticsProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.presenter = presenterProvider.get();
    instance.notificationsHelper = notificationsHelperProvider.get();
  }

  public static MembersInjector<FeedNewsTagFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<Analytics> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<FeedNewsTagFragmentPresenter> presenterProvider,
      Provider<MatchNotificationsHelper> notificationsHelperProvider) {  
      return new FeedNewsTagFragment_MembersInjector(baseInjector, analyticsProvider, appConfigProvider, presenterProvider, notificationsHelperProvider);
  }
}
