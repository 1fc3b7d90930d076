package com.garvonor.usasports.presentation.di;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.garvonor.aboutpage.AboutDialogFragment;
import com.garvonor.aboutpage.AboutDialogFragment_Factory;
import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.activity.BaseActivity_MembersInjector;
import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.baseviews.di.interfaces.PagedFeedsPresenterFactoryInterface;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.fragment.BaseDialogFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;
import com.garvonor.baseviews.interfaces.suppliers.PagerFragmentSuppliers;
import com.garvonor.baseviews.reactions.ReactionsFactoryDelegate;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.PostContentItem;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.data.repository.interfaces.MatchesByTeamStore;
import com.garvonor.domain.datastore.UserSelectionAnalyzedDataStore;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.data.repository.dataSource.CacheDataStore;
import com.garvonor.feed.data.repository.dataSource.CacheDataStore_Factory;
import com.garvonor.feed.data.repository.dataSource.CacheDataStore_MembersInjector;
import com.garvonor.feed.data.repository.dataSource.UnScopedNetworkDataStore_MembersInjector;
import com.garvonor.migration.Converter;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.usasports.data.FeedbackDataStore;
import com.garvonor.usasports.data.FeedbackDataStore_Factory;
import com.garvonor.usasports.data.FeedbackDataStore_MembersInjector;
import com.garvonor.usasports.data.NewtWorkDataStore;
import com.garvonor.usasports.data.NewtWorkDataStore_Factory;
import com.garvonor.usasports.data.RealTimeFromServerDataStore;
import com.garvonor.usasports.data.RealTimeFromServerDataStore_Factory;
import com.garvonor.usasports.data.requests.FeedbackRequest;
import com.garvonor.usasports.data.requests.FeedbackRequestData;
import com.garvonor.usasports.data.requests.FeedbackRequestData_Factory;
import com.garvonor.usasports.data.requests.FeedbackRequest_Factory;
import com.garvonor.usasports.domain.interactor.CheckForNewTimeoutItems;
import com.garvonor.usasports.domain.interactor.CheckForNewTimeoutItems_Factory;
import com.garvonor.usasports.domain.interactor.CheckForNewTimeoutItems_MembersInjector;
import com.garvonor.usasports.domain.interactor.GetRealTimeFromServer;
import com.garvonor.usasports.domain.interactor.GetRealTimeFromServer_Factory;
import com.garvonor.usasports.domain.interactor.GetRealTimeFromServer_MembersInjector;
import com.garvonor.usasports.domain.interactor.ProcessIntent;
import com.garvonor.usasports.domain.interactor.ProcessIntent_Factory;
import com.garvonor.usasports.domain.interactor.SendFeedbackPreEmailNotice;
import com.garvonor.usasports.domain.interactor.SendFeedbackPreEmailNotice_Factory;
import com.garvonor.usasports.presentation.MainActivity;
import com.garvonor.usasports.presentation.MainActivity_MembersInjector;
import com.garvonor.usasports.presentation.interfaces.MainActivityView;
import com.garvonor.usasports.presentation.presenters.MainViewPresenter;
import com.garvonor.usasports.presentation.presenters.MainViewPresenter_Factory;
import com.garvonor.usasports.presentation.presenters.MainViewPresenter_MembersInjector;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Graph of the main screen, built through Builder. The timeout feed's network store is
 * @PerActivity (ScopedProvider); application-wide objects are read from the ApplicationComponent,
 * which this component also exposes, since MainActivityComponent extends it.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {

  private ApplicationComponent applicationComponent;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<String> devLevelProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<UserProfileManager> userProfileManagerProvider;
  private Provider<MemoryDataStore> memoryDataStoreProvider;
  private Provider<Context> contextProvider;
  private Provider<Analytics> analyticsProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<DiskCache> diskCacheProvider;
  private Provider<MonetizationViewsController> monetizaionViewsProvider;
  private Provider<Gson> gsonProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<FeedsFragmentFactoryInterface> feedFragmentFactoryProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<String> feedIdProvider;
  private Provider<String> feedTypeProvider;
  private Provider<NewtWorkDataStore> newtWorkDataStoreProvider;
  private Provider<CacheDataStore> cacheDataStoreProvider;
  private Provider<CheckForNewTimeoutItems> checkForNewTimeoutItemsProvider;
  private Provider<AboutDialogFragment> aboutDialogFragmentProvider;
  private Provider<RealTimeFromServerDataStore> realTimeFromServerDataStoreProvider;
  private Provider<GetRealTimeFromServer> getRealTimeFromServerProvider;
  private MembersInjector<MainViewPresenter> mainViewPresenterMembersInjector;
  private Provider<FeedbackRequestData> feedbackRequestDataProvider;
  private Provider<FeedbackRequest> feedbackRequestProvider;
  private Provider<FeedbackDataStore> feedbackDataStoreProvider;
  private Provider<SendFeedbackPreEmailNotice> sendFeedbackPreEmailNoticeProvider;
  private Provider<UseCase<Void, JsonObject>> provideSendFeedbackPreEmailNoticeProvider;
  private Provider<ProcessIntent> processIntentProvider;
  private Provider<UseCase<Intent, List<PostContentItem>>> provideProcessIntentProvider;
  private Provider<FragmentManager> provideFragmentManagerProvider;
  private Provider<MainActivityView> provideMainActivityViewProvider;
  private Provider<MainViewPresenter> mainViewPresenterProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final ApplicationComponent app = builder.applicationComponent;
    this.applicationComponent = app;

    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override public ThreadExecutor get() {
        return app.threadExecutor();
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override public PostExecutionThread get() {
        return app.postExecutionThread();
      }
    };
    this.appConfigProvider = new Factory<AppConfig>() {
      @Override public AppConfig get() {
        return app.appConfig();
      }
    };
    this.devLevelProvider = new Factory<String>() {
      @Override public String get() {
        return app.devLevel();
      }
    };
    this.prefsProvider = new Factory<Prefs>() {
      @Override public Prefs get() {
        return app.prefs();
      }
    };
    this.userProfileManagerProvider = new Factory<UserProfileManager>() {
      @Override public UserProfileManager get() {
        return app.userProfileManager();
      }
    };
    this.memoryDataStoreProvider = new Factory<MemoryDataStore>() {
      @Override public MemoryDataStore get() {
        return app.memoryDataStore();
      }
    };
    this.contextProvider = new Factory<Context>() {
      @Override public Context get() {
        return app.context();
      }
    };
    this.analyticsProvider = new Factory<Analytics>() {
      @Override public Analytics get() {
        return app.analytics();
      }
    };
    this.crashReportProvider = new Factory<CrashReport>() {
      @Override public CrashReport get() {
        return app.crashReport();
      }
    };
    this.diskCacheProvider = new Factory<DiskCache>() {
      @Override public DiskCache get() {
        return app.diskCache();
      }
    };
    this.monetizaionViewsProvider = new Factory<MonetizationViewsController>() {
      @Override public MonetizationViewsController get() {
        return app.monetizaionViews();
      }
    };
    this.gsonProvider = new Factory<Gson>() {
      @Override public Gson get() {
        return app.gson();
      }
    };
    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      @Override public OkHttpClient get() {
        return app.okHttpClient();
      }
    };
    this.pubSubManagerProvider = new Factory<PubSubManager>() {
      @Override public PubSubManager get() {
        return app.pubSubManager();
      }
    };
    this.feedFragmentFactoryProvider = new Factory<FeedsFragmentFactoryInterface>() {
      @Override public FeedsFragmentFactoryInterface get() {
        return app.feedFragmentFactory();
      }
    };

    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider, gsonProvider);

    this.feedIdProvider = MainActivityModule_ProvideFeedIdFactory.create(builder.mainActivityModule);

    this.feedTypeProvider = MainActivityModule_ProvideFeedTypeFactory.create(builder.mainActivityModule);

    this.newtWorkDataStoreProvider =
        ScopedProvider.create(
            NewtWorkDataStore_Factory.create(
                MembersInjectors.<NewtWorkDataStore>delegatingTo(
                    UnScopedNetworkDataStore_MembersInjector.create(
                        MembersInjectors.noOp(), feedIdProvider, feedTypeProvider, diskCacheProvider)),
                appConfigProvider,
                pubSubManagerProvider,
                okHttpClientProvider));

    this.cacheDataStoreProvider =
        CacheDataStore_Factory.create(
            CacheDataStore_MembersInjector.create(
                feedIdProvider, feedTypeProvider, appConfigProvider, diskCacheProvider, gsonProvider));

    this.checkForNewTimeoutItemsProvider =
        CheckForNewTimeoutItems_Factory.create(
            CheckForNewTimeoutItems_MembersInjector.create(
                MembersInjectors.noOp(), newtWorkDataStoreProvider, cacheDataStoreProvider, appConfigProvider),
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.aboutDialogFragmentProvider =
        AboutDialogFragment_Factory.create(
            MembersInjectors.<AboutDialogFragment>delegatingTo(
                BaseDialogFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider)));

    this.realTimeFromServerDataStoreProvider =
        RealTimeFromServerDataStore_Factory.create(
            MembersInjectors.<RealTimeFromServerDataStore>noOp(),
            appConfigProvider,
            pubSubManagerProvider,
            okHttpClientProvider);

    this.getRealTimeFromServerProvider =
        GetRealTimeFromServer_Factory.create(
            GetRealTimeFromServer_MembersInjector.create(
                MembersInjectors.noOp(), realTimeFromServerDataStoreProvider),
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.mainViewPresenterMembersInjector =
        MainViewPresenter_MembersInjector.create(
            analyticsProvider,
            feedFragmentFactoryProvider,
            checkForNewTimeoutItemsProvider,
            aboutDialogFragmentProvider,
            getRealTimeFromServerProvider,
            memoryDataStoreProvider);

    this.feedbackRequestDataProvider =
        FeedbackRequestData_Factory.create(
            contextProvider, prefsProvider, appConfigProvider, userProfileManagerProvider);

    this.feedbackRequestProvider =
        FeedbackRequest_Factory.create(appConfigProvider, prefsProvider, feedbackRequestDataProvider);

    this.feedbackDataStoreProvider =
        FeedbackDataStore_Factory.create(
            FeedbackDataStore_MembersInjector.create(MembersInjectors.noOp(), feedbackRequestProvider),
            appConfigProvider,
            pubSubManagerProvider,
            okHttpClientProvider);

    this.sendFeedbackPreEmailNoticeProvider =
        SendFeedbackPreEmailNotice_Factory.create(
            MembersInjectors.<SendFeedbackPreEmailNotice>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            feedbackDataStoreProvider);

    this.provideSendFeedbackPreEmailNoticeProvider =
        MainActivityModule_ProvideSendFeedbackPreEmailNoticeFactory.create(
            builder.mainActivityModule, sendFeedbackPreEmailNoticeProvider);

    this.processIntentProvider =
        ProcessIntent_Factory.create(
            MembersInjectors.<ProcessIntent>noOp(), threadExecutorProvider, postExecutionThreadProvider);

    this.provideProcessIntentProvider =
        MainActivityModule_ProvideProcessIntentFactory.create(builder.mainActivityModule, processIntentProvider);

    this.provideFragmentManagerProvider =
        MainActivityModule_ProvideFragmentManagerFactory.create(builder.mainActivityModule);

    this.provideMainActivityViewProvider =
        MainActivityModule_ProvideMainActivityViewFactory.create(builder.mainActivityModule);

    this.mainViewPresenterProvider =
        MainViewPresenter_Factory.create(
            mainViewPresenterMembersInjector,
            provideFragmentManagerProvider,
            provideSendFeedbackPreEmailNoticeProvider,
            provideProcessIntentProvider,
            contextProvider,
            prefsProvider,
            appConfigProvider,
            provideMainActivityViewProvider,
            devLevelProvider,
            crashReportProvider);

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            baseActivityMembersInjector,
            mainViewPresenterProvider,
            appConfigProvider,
            prefsProvider,
            crashReportProvider,
            monetizaionViewsProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return applicationComponent.threadExecutor();
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return applicationComponent.postExecutionThread();
  }

  @Override
  public AppConfig appConfig() {
    return applicationComponent.appConfig();
  }

  @Override
  public String devLevel() {
    return applicationComponent.devLevel();
  }

  @Override
  public Prefs prefs() {
    return applicationComponent.prefs();
  }

  @Override
  public UserProfileManager userProfileManager() {
    return applicationComponent.userProfileManager();
  }

  @Override
  public MemoryDataStore memoryDataStore() {
    return applicationComponent.memoryDataStore();
  }

  @Override
  public UserSelectionsDataStore userSelectionsDataStore() {
    return applicationComponent.userSelectionsDataStore();
  }

  @Override
  public Context context() {
    return applicationComponent.context();
  }

  @Override
  public Analytics analytics() {
    return applicationComponent.analytics();
  }

  @Override
  public CrashReport crashReport() {
    return applicationComponent.crashReport();
  }

  @Override
  public File cacheDir() {
    return applicationComponent.cacheDir();
  }

  @Override
  public DiskCache diskCache() {
    return applicationComponent.diskCache();
  }

  @Override
  public MonetizationViewsController monetizaionViews() {
    return applicationComponent.monetizaionViews();
  }

  @Override
  public PrefsIO prefsIO() {
    return applicationComponent.prefsIO();
  }

  @Override
  public Gson gson() {
    return applicationComponent.gson();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return applicationComponent.okHttpClient();
  }

  @Override
  public ReactionsFactoryDelegate reactionsFactoryDelegate() {
    return applicationComponent.reactionsFactoryDelegate();
  }

  @Override
  public Lazy<UserProfileManager> lazyUserProfileManager() {
    return applicationComponent.lazyUserProfileManager();
  }

  @Override
  public PubSubManager pubSubManager() {
    return applicationComponent.pubSubManager();
  }

  @Override
  public FeedsFragmentFactoryInterface feedFragmentFactory() {
    return applicationComponent.feedFragmentFactory();
  }

  @Override
  public FeedItemSelectionExpendableFragmentFactoryInterface feedItemSelectionExpendableFragmentFactory() {
    return applicationComponent.feedItemSelectionExpendableFragmentFactory();
  }

  @Override
  public PagedFeedsPresenterFactoryInterface pagedFeedsPresenterFactoryInterface() {
    return applicationComponent.pagedFeedsPresenterFactoryInterface();
  }

  @Override
  public String appVersion() {
    return applicationComponent.appVersion();
  }

  @Override
  public String appName() {
    return applicationComponent.appName();
  }

  @Override
  public List<Integer> leaguesOrder() {
    return applicationComponent.leaguesOrder();
  }

  @Override
  public UserSelectionAnalyzedDataStore userSelectionAnalyzedDataStore() {
    return applicationComponent.userSelectionAnalyzedDataStore();
  }

  @Override
  public MatchNotificationsHelperSupplier matchNotificationsHelperSupplier() {
    return applicationComponent.matchNotificationsHelperSupplier();
  }

  @Override
  public MatchNotificationsFragmentSupplier matchNotificationsFragmentSupplier() {
    return applicationComponent.matchNotificationsFragmentSupplier();
  }

  @Override
  public PagerFragmentSuppliers pagerFragmentSuppliers() {
    return applicationComponent.pagerFragmentSuppliers();
  }

  @Override
  public MatchUpdateDataStore matchUpdateDataStore() {
    return applicationComponent.matchUpdateDataStore();
  }

  @Override
  public MatchesByTeamStore matchesByTeamNetworkStore() {
    return applicationComponent.matchesByTeamNetworkStore();
  }

  @Override
  public Converter converter() {
    return applicationComponent.converter();
  }

  /**
   * The ApplicationComponent, the ActivityModule and the MainActivityModule are required.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private MainActivityModule mainActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MainActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (mainActivityModule == null) {
        throw new IllegalStateException("mainActivityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      if (mainActivityModule == null) {
        throw new NullPointerException("mainActivityModule");
      }
      this.mainActivityModule = mainActivityModule;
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
