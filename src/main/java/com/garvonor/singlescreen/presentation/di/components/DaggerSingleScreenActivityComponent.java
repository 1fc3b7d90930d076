/*
 * Wires the single-screen host's objects from an ApplicationComponent and a
 * SingleScreenActivityModule. Builder.build validates its inputs, then initialize assigns each
 * provider or members-injector field before any later line passes it on. Candidate fragments reach
 * the module's fragment chooser as providers, and the fragment it returns is cached for this
 * component. inject passes a SingleScreenActivity to singleScreenActivityMembersInjector, which
 * sets its base fields, that fragment, the AppConfig and the feed item factory.
 */
package com.garvonor.singlescreen.presentation.di.components;

import android.content.res.Resources;
import android.support.v4.app.Fragment;

import com.garvonor.aboutpage.AboutFragment;
import com.garvonor.aboutpage.AboutFragment_Factory;
import com.garvonor.aboutpage.AboutFragment_MembersInjector;
import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.activity.BaseActivity_MembersInjector;
import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.SingleScreenView;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.matches.presentation.view.fragment.MatchesWebViewFragment;
import com.garvonor.matches.presentation.view.fragment.MatchesWebViewFragment_Factory;
import com.garvonor.matches.presentation.view.fragment.WebViewFragment;
import com.garvonor.matches.presentation.view.fragment.WebViewFragment_Factory;
import com.garvonor.matches.presentation.view.fragment.WebViewFragment_MembersInjector;
import com.garvonor.pagedFeeds.presentation.PagedFeedsFragment;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.qaLogs.QaLoggerFragment;
import com.garvonor.qaLogs.QaLoggerFragment_Factory;
import com.garvonor.qaLogs.QaLoggerFragment_MembersInjector;
import com.garvonor.scores.presentation.view.fragments.StatsFragment;
import com.garvonor.settingspage.dialogs.LanguageDialog_Factory;
import com.garvonor.settingspage.dialogs.LogoutDialog_Factory;
import com.garvonor.settingspage.fragments.SettingsFragment;
import com.garvonor.settingspage.fragments.SettingsFragment_Factory;
import com.garvonor.settingspage.fragments.SettingsFragment_MembersInjector;
import com.garvonor.singleScreenImage.ImageFragment;
import com.garvonor.singleScreenImage.ImageFragment_Factory;
import com.garvonor.singleScreenImage.ImageFragment_MembersInjector;
import com.garvonor.singlescreen.presentation.SingleScreenActivity;
import com.garvonor.singlescreen.presentation.SingleScreenActivity_MembersInjector;
import com.garvonor.singlescreen.presentation.di.modules.SingleScreenActivityModule;
import com.garvonor.singlescreen.presentation.di.modules.SingleScreenActivityModule_ProvidePagedAddFeedsFragmentFactory;
import com.garvonor.singlescreen.presentation.di.modules.SingleScreenActivityModule_ProvideResourcesFactory;
import com.garvonor.singlescreen.presentation.di.modules.SingleScreenActivityModule_ProvideSingleScreenFragmentFactory;
import com.garvonor.singlescreen.presentation.di.modules.SingleScreenActivityModule_ProvideSingleScreenViewFactory;
import com.garvonor.singlescreen.presentation.di.modules.SingleScreenActivityModule_ProvideStatsFragmentFactory;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Graph of the single-screen host, built through Builder. The shown fragment, the
 * SingleScreenView and the Resources are @PerActivity (ScopedProvider); every candidate fragment
 * is built only when asked for. Application-wide objects are read from the ApplicationComponent.
 */
public final class DaggerSingleScreenActivityComponent implements SingleScreenActivityComponent {

  private Provider<Analytics> analyticsProvider;
  private Provider<Gson> gsonProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  /**
   * Sets only BaseFragment's analytics. Every fragment injector below chains to it, so the base
   * fields are filled first.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private Provider<AppConfig> appConfigProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<UserProfileManager> userProfileManagerProvider;
  /**
   * Both the fragment chooser and the activity hold this provider, and each get() asks the
   * application graph again.
   */
  private Provider<FeedItemSelectionExpendableFragmentFactoryInterface> feedItemFactoryProvider;
  private Provider<SingleScreenView> singleScreenViewProvider;
  private Provider<Resources> resourcesProvider;
  /**
   * Not wrapped in ScopedProvider, so nothing here caches its result between calls.
   * SettingsFragment and the chooser both hold it.
   */
  private Provider<PagedFeedsFragment> pagedAddFeedsFragmentProvider;
  private Provider<AboutFragment> aboutFragmentProvider;
  private Provider<SettingsFragment> settingsFragmentProvider;
  private Provider<QaLoggerFragment> qaLoggerFragmentProvider;
  private MembersInjector<WebViewFragment> webViewFragmentMembersInjector;
  private Provider<WebViewFragment> webViewFragmentProvider;
  private Provider<MatchesWebViewFragment> matchesWebViewFragmentProvider;
  private Provider<ImageFragment> imageFragmentProvider;
  private Provider<StatsFragment> statsFragmentProvider;
  /**
   * The fragment the activity shows. It is cached, so the module's choice is made once per
   * component.
   */
  private Provider<Fragment> singleScreenFragmentProvider;
  private MembersInjector<SingleScreenActivity> singleScreenActivityMembersInjector;

  private DaggerSingleScreenActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Every forwarding Factory below captures this reference and calls the matching
    // ApplicationComponent method on each get().
    final ApplicationComponent app = builder.applicationComponent;

    this.analyticsProvider = new Factory<Analytics>() {
      @Override public Analytics get() {
        return app.analytics();
      }
    };
    this.gsonProvider = new Factory<Gson>() {
      @Override public Gson get() {
        return app.gson();
      }
    };
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider, gsonProvider);
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider);
    this.appConfigProvider = new Factory<AppConfig>() {
      @Override public AppConfig get() {
        return app.appConfig();
      }
    };
    this.prefsProvider = new Factory<Prefs>() {
      @Override public Prefs get() {
        return app.prefs();
      }
    };
    this.pubSubManagerProvider = new Factory<PubSubManager>() {
      @Override public PubSubManager get() {
        return app.pubSubManager();
      }
    };
    this.userProfileManagerProvider = new Factory<UserProfileManager>() {
      @Override public UserProfileManager get() {
        return app.userProfileManager();
      }
    };
    this.feedItemFactoryProvider = new Factory<FeedItemSelectionExpendableFragmentFactoryInterface>() {
      @Override public FeedItemSelectionExpendableFragmentFactoryInterface get() {
        return app.feedItemSelectionExpendableFragmentFactory();
      }
    };

    // Scoped so that every fragment and dialog built here shares one SingleScreenView and one
    // Resources per component.
    this.singleScreenViewProvider =
        ScopedProvider.create(
            SingleScreenActivityModule_ProvideSingleScreenViewFactory.create(builder.singleScreenActivityModule));

    this.resourcesProvider =
        ScopedProvider.create(
            SingleScreenActivityModule_ProvideResourcesFactory.create(builder.singleScreenActivityModule));

    this.pagedAddFeedsFragmentProvider =
        SingleScreenActivityModule_ProvidePagedAddFeedsFragmentFactory.create(builder.singleScreenActivityModule);

    this.aboutFragmentProvider =
        AboutFragment_Factory.create(
            AboutFragment_MembersInjector.create(baseFragmentMembersInjector, singleScreenViewProvider));

    // SettingsFragment receives the LanguageDialog and LogoutDialog factories and the paged feeds
    // provider as providers. Building the fragment therefore builds no dialog until one is
    // requested. Both dialogs use the scoped Resources and SingleScreenView.
    this.settingsFragmentProvider =
        SettingsFragment_Factory.create(
            SettingsFragment_MembersInjector.create(
                baseFragmentMembersInjector,
                singleScreenViewProvider,
                appConfigProvider,
                userProfileManagerProvider,
                LanguageDialog_Factory.create(
                    analyticsProvider, resourcesProvider, appConfigProvider, singleScreenViewProvider),
                LogoutDialog_Factory.create(
                    analyticsProvider,
                    resourcesProvider,
                    singleScreenViewProvider,
                    pubSubManagerProvider,
                    userProfileManagerProvider),
                pagedAddFeedsFragmentProvider));

    // Beyond the base analytics, QaLoggerFragment needs only Prefs.
    this.qaLoggerFragmentProvider =
        QaLoggerFragment_Factory.create(
            QaLoggerFragment_MembersInjector.create(baseFragmentMembersInjector, prefsProvider));

    // Kept in a field because the WebViewFragment and MatchesWebViewFragment factories both use
    // it.
    this.webViewFragmentMembersInjector =
        WebViewFragment_MembersInjector.create(
            baseFragmentMembersInjector, singleScreenViewProvider, pubSubManagerProvider);

    this.webViewFragmentProvider = WebViewFragment_Factory.create(webViewFragmentMembersInjector);

    // MatchesWebViewFragment adds no injected fields, so its WebViewFragment fields are all it
    // takes.
    this.matchesWebViewFragmentProvider =
        MatchesWebViewFragment_Factory.create(
            MembersInjectors.<MatchesWebViewFragment>delegatingTo(webViewFragmentMembersInjector));

    this.imageFragmentProvider =
        ImageFragment_Factory.create(
            ImageFragment_MembersInjector.create(baseFragmentMembersInjector, singleScreenViewProvider));

    // The module builds StatsFragment itself from analytics, and no StatsFragment members injector
    // is used here.
    this.statsFragmentProvider =
        SingleScreenActivityModule_ProvideStatsFragmentFactory.create(
            builder.singleScreenActivityModule, analyticsProvider);

    // The chooser gets a provider for every candidate plus the feed item factory. ScopedProvider
    // keeps the first fragment it returns, so later gets neither consult the module nor build a
    // second fragment.
    this.singleScreenFragmentProvider =
        ScopedProvider.create(
            SingleScreenActivityModule_ProvideSingleScreenFragmentFactory.create(
                builder.singleScreenActivityModule,
                aboutFragmentProvider,
                settingsFragmentProvider,
                qaLoggerFragmentProvider,
                webViewFragmentProvider,
                matchesWebViewFragmentProvider,
                imageFragmentProvider,
                statsFragmentProvider,
                pagedAddFeedsFragmentProvider,
                feedItemFactoryProvider));

    // BaseActivity fields are filled first. The fragment comes from the cached provider and the
    // feed item factory from the forwarding one.
    this.singleScreenActivityMembersInjector =
        SingleScreenActivity_MembersInjector.create(
            baseActivityMembersInjector, singleScreenFragmentProvider, appConfigProvider, feedItemFactoryProvider);
  }

  /**
   * Injecting another activity through the same component delivers the same cached fragment
   * instance, so each activity instance needs its own component.
   */
  @Override
  public void inject(SingleScreenActivity singleScreenActivity) {
    singleScreenActivityMembersInjector.injectMembers(singleScreenActivity);
  }

  /**
   * The ApplicationComponent, the ActivityModule and the SingleScreenActivityModule are required.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private SingleScreenActivityModule singleScreenActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The checks run in this order, so activityModule is reported first when several inputs are
     * missing.
     */
    public SingleScreenActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (singleScreenActivityModule == null) {
        throw new IllegalStateException("singleScreenActivityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSingleScreenActivityComponent(this);
    }

    /**
     * A null argument fails at once with NullPointerException, and calling a setter again replaces
     * the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder singleScreenActivityModule(SingleScreenActivityModule singleScreenActivityModule) {
      if (singleScreenActivityModule == null) {
        throw new NullPointerException("singleScreenActivityModule");
      }
      this.singleScreenActivityModule = singleScreenActivityModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
