/*
 * Wires the splash screen's dependency graph. initialize first turns each ApplicationComponent
 * getter into a Factory. It chains these into factories and members-injectors for the migration
 * handler, image-cache clearing, start-up use cases, data stores and tasks repository, and finally
 * into the presenter and SplashActivity's injector. Builder collects the ApplicationComponent and
 * the two modules, checks that all are present, and constructs the component, which runs
 * initialize once. inject then fills a SplashActivity's fields from that fixed graph, so scoped
 * objects are shared by everything one component instance injects.
 */
package com.garvonor.splash.presentation.di.components;

import android.content.Context;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.activity.BaseActivity_MembersInjector;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.migration.Converter;
import com.garvonor.migration.MigrationHandler;
import com.garvonor.migration.MigrationHandler_Factory;
import com.garvonor.migration.MigrationHandler_MembersInjector;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.splash.data.persistency.SplashPrefs;
import com.garvonor.splash.data.persistency.SplashPrefs_Factory;
import com.garvonor.splash.data.persistency.SplashPrefs_MembersInjector;
import com.garvonor.splash.data.repository.TasksDataRepo;
import com.garvonor.splash.data.repository.TasksDataRepo_Factory;
import com.garvonor.splash.data.repository.datasource.CacheDataStore;
import com.garvonor.splash.data.repository.datasource.CacheDataStore_Factory;
import com.garvonor.splash.data.repository.datasource.CacheDataStore_MembersInjector;
import com.garvonor.splash.data.repository.datasource.NetworkDataStore;
import com.garvonor.splash.data.repository.datasource.NetworkDataStore_Factory;
import com.garvonor.splash.data.repository.datasource.NetworkDataStore_MembersInjector;
import com.garvonor.splash.domain.interactor.ClearImageCache;
import com.garvonor.splash.domain.interactor.ClearImageCache_Factory;
import com.garvonor.splash.domain.interactor.ClearImageCache_MembersInjector;
import com.garvonor.splash.domain.interactor.DevLevelPicked;
import com.garvonor.splash.domain.interactor.DevLevelPicked_Factory;
import com.garvonor.splash.domain.interactor.OnSplashCreated;
import com.garvonor.splash.domain.interactor.OnSplashCreated_Factory;
import com.garvonor.splash.presentation.di.modules.SplashModule;
import com.garvonor.splash.presentation.di.modules.SplashModule_ProvideDevLevelPickedFactory;
import com.garvonor.splash.presentation.di.modules.SplashModule_ProvideIsLanguageChangedFactory;
import com.garvonor.splash.presentation.di.modules.SplashModule_ProvideIsWithPnExtrasFactory;
import com.garvonor.splash.presentation.di.modules.SplashModule_ProvideOnSplashCreatedFactory;
import com.garvonor.splash.presentation.presenter.SplashPresenter;
import com.garvonor.splash.presentation.presenter.SplashPresenter_Factory;
import com.garvonor.splash.presentation.presenter.SplashPresenter_MembersInjector;
import com.garvonor.splash.presentation.view.activity.SplashActivity;
import com.garvonor.splash.presentation.view.activity.SplashActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Graph of the splash screen, built through Builder. @PerActivity bindings (the presenter, the
 * tasks repository, its data stores, SplashPrefs and the SplashModule bindings) are wrapped in
 * ScopedProvider; application-wide objects are read from the ApplicationComponent.
 */
public final class DaggerSplashComponent implements SplashComponent {

  /**
   * Every provider below is assigned once in initialize. Each is set before any later provider is
   * built from it.
   */
  private Provider<Analytics> analyticsProvider;
  private Provider<Gson> gsonProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<AppConfig> appConfigProvider;
  private Provider<MonetizationViewsController> monetizationViewsControllerProvider;
  /**
   * There are two String bindings, devLevelProvider and appVersionProvider, told apart only by
   * which ApplicationComponent getter they call. Passing one where the other belongs still
   * compiles.
   */
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<PrefsIO> prefsIOProvider;
  private Provider<Converter> converterProvider;
  private Provider<String> appVersionProvider;
  private Provider<MemoryDataStore> memoryDataStoreProvider;
  private Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private Provider<Context> contextProvider;
  private Provider<DiskCache> diskCacheProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<MigrationHandler> migrationHandlerProvider;
  private Provider<ClearImageCache> clearImageCacheProvider;
  private MembersInjector<SplashPresenter> splashPresenterMembersInjector;
  private Provider<OnSplashCreated> onSplashCreatedProvider;
  /**
   * UseCase-typed wrappers of OnSplashCreated and DevLevelPicked. The type cannot tell them apart,
   * so their positions in SplashPresenter_Factory.create matter.
   */
  private Provider<UseCase> provideOnSplashCreatedProvider;
  private Provider<SplashPrefs> splashPrefsProvider;
  /**
   * Two Boolean flags from SplashModule. Like the Strings, they are distinguished only by their
   * position in TasksDataRepo_Factory.create.
   */
  private Provider<Boolean> provideIsWithPnExtrasProvider;
  private Provider<Boolean> provideIsLanguageChangedProvider;
  private Provider<CacheDataStore> cacheDataStoreProvider;
  private Provider<NetworkDataStore> networkDataStoreProvider;
  private Provider<TasksDataRepo> tasksDataRepoProvider;
  private Provider<DevLevelPicked> devLevelPickedProvider;
  private Provider<UseCase> provideDevLevelPickedProvider;
  private Provider<SplashPresenter> splashPresenterProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * Private, so components come only from Builder.build, which has already checked the required
   * parts.
   */
  private DaggerSplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment is significant. Each create call receives the current value of the
   * provider fields it is given, so a field used before it is assigned would be passed as null.
   */
  private void initialize(final Builder builder) {
    // The anonymous Factories close over this reference, so each get() calls the
    // ApplicationComponent again. Any caching of those objects is the ApplicationComponent's, not
    // this component's.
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
    // Injects the fields SplashActivity inherits from BaseActivity, which are analytics and gson.
    // noOp stands in for BaseActivity's own supertype, which has nothing to inject. This injector
    // is chained into splashActivityMembersInjector at the end.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider, gsonProvider);
    this.appConfigProvider = new Factory<AppConfig>() {
      @Override public AppConfig get() {
        return app.appConfig();
      }
    };
    this.monetizationViewsControllerProvider = new Factory<MonetizationViewsController>() {
      @Override public MonetizationViewsController get() {
        return app.monetizaionViews();
      }
    };
    this.devLevelProvider = new Factory<String>() {
      @Override public String get() {
        return app.devLevel();
      }
    };
    this.crashReportProvider = new Factory<CrashReport>() {
      @Override public CrashReport get() {
        return app.crashReport();
      }
    };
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
    this.prefsProvider = new Factory<Prefs>() {
      @Override public Prefs get() {
        return app.prefs();
      }
    };
    this.prefsIOProvider = new Factory<PrefsIO>() {
      @Override public PrefsIO get() {
        return app.prefsIO();
      }
    };
    this.converterProvider = new Factory<Converter>() {
      @Override public Converter get() {
        return app.converter();
      }
    };
    this.appVersionProvider = new Factory<String>() {
      @Override public String get() {
        return app.appVersion();
      }
    };
    this.memoryDataStoreProvider = new Factory<MemoryDataStore>() {
      @Override public MemoryDataStore get() {
        return app.memoryDataStore();
      }
    };
    this.userSelectionsDataStoreProvider = new Factory<UserSelectionsDataStore>() {
      @Override public UserSelectionsDataStore get() {
        return app.userSelectionsDataStore();
      }
    };
    this.contextProvider = new Factory<Context>() {
      @Override public Context get() {
        return app.context();
      }
    };
    this.diskCacheProvider = new Factory<DiskCache>() {
      @Override public DiskCache get() {
        return app.diskCache();
      }
    };
    this.pubSubManagerProvider = new Factory<PubSubManager>() {
      @Override public PubSubManager get() {
        return app.pubSubManager();
      }
    };
    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      @Override public OkHttpClient get() {
        return app.okHttpClient();
      }
    };

    // Unscoped: each get() builds a new MigrationHandler from the two thread providers. Prefs,
    // PrefsIO and Converter are supplied through its members injector.
    this.migrationHandlerProvider =
        MigrationHandler_Factory.create(
            MigrationHandler_MembersInjector.create(
                MembersInjectors.noOp(), prefsProvider, prefsIOProvider, converterProvider),
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Also unscoped, so every request for a ClearImageCache yields a fresh one, with Prefs
    // injected.
    this.clearImageCacheProvider =
        ClearImageCache_Factory.create(
            ClearImageCache_MembersInjector.create(MembersInjectors.noOp(), prefsProvider),
            threadExecutorProvider,
            postExecutionThreadProvider);

    // SplashPresenter's injected fields. This injector is passed into SplashPresenter_Factory
    // below, so it must exist before splashPresenterProvider is built.
    this.splashPresenterMembersInjector =
        SplashPresenter_MembersInjector.create(
            monetizationViewsControllerProvider,
            migrationHandlerProvider,
            clearImageCacheProvider,
            prefsProvider,
            analyticsProvider);

    // OnSplashCreated itself is unscoped. The next step wraps the SplashModule method that takes
    // this provider, so the UseCase that method returns is kept once per component.
    this.onSplashCreatedProvider =
        OnSplashCreated_Factory.create(
            MembersInjectors.<OnSplashCreated>noOp(),
            devLevelProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.provideOnSplashCreatedProvider =
        ScopedProvider.create(
            SplashModule_ProvideOnSplashCreatedFactory.create(builder.splashModule, onSplashCreatedProvider));

    // One SplashPrefs per component, with PrefsIO injected. TasksDataRepo reads it through this
    // scoped provider.
    this.splashPrefsProvider =
        ScopedProvider.create(SplashPrefs_Factory.create(SplashPrefs_MembersInjector.create(prefsIOProvider)));

    // These flags come from SplashModule at the first get() and are then reused for the
    // component's whole life.
    this.provideIsWithPnExtrasProvider =
        ScopedProvider.create(SplashModule_ProvideIsWithPnExtrasFactory.create(builder.splashModule));

    this.provideIsLanguageChangedProvider =
        ScopedProvider.create(SplashModule_ProvideIsLanguageChangedFactory.create(builder.splashModule));

    // The cache store reads DiskCache and AppConfig. The network store below takes the same
    // diskCacheProvider, so both use whatever DiskCache the ApplicationComponent returns.
    this.cacheDataStoreProvider =
        ScopedProvider.create(
            CacheDataStore_Factory.create(
                CacheDataStore_MembersInjector.create(diskCacheProvider, appConfigProvider)));

    this.networkDataStoreProvider =
        ScopedProvider.create(
            NetworkDataStore_Factory.create(
                NetworkDataStore_MembersInjector.create(MembersInjectors.noOp(), diskCacheProvider),
                appConfigProvider,
                pubSubManagerProvider,
                okHttpClientProvider));

    // Scoped, so the repository exists once per component. Its arguments follow TasksDataRepo's
    // expected order: prefs, version, the two flags, then the stores and context. DevLevelPicked
    // below is built on this same provider and therefore shares the repository.
    this.tasksDataRepoProvider =
        ScopedProvider.create(
            TasksDataRepo_Factory.create(
                splashPrefsProvider,
                appVersionProvider,
                provideIsWithPnExtrasProvider,
                provideIsLanguageChangedProvider,
                cacheDataStoreProvider,
                memoryDataStoreProvider,
                networkDataStoreProvider,
                prefsProvider,
                userSelectionsDataStoreProvider,
                contextProvider));

    // An unscoped factory, but the scoped SplashModule method that wraps it next means the
    // presenter gets a single DevLevelPicked-based UseCase.
    this.devLevelPickedProvider =
        DevLevelPicked_Factory.create(
            MembersInjectors.<DevLevelPicked>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            tasksDataRepoProvider);

    this.provideDevLevelPickedProvider =
        ScopedProvider.create(
            SplashModule_ProvideDevLevelPickedFactory.create(builder.splashModule, devLevelPickedProvider));

    // Scoped: every inject on this component gets the same SplashPresenter. It is built once from
    // both use cases, devLevel, crash reporting and AppConfig, and then given its injected fields.
    this.splashPresenterProvider =
        ScopedProvider.create(
            SplashPresenter_Factory.create(
                splashPresenterMembersInjector,
                provideOnSplashCreatedProvider,
                provideDevLevelPickedProvider,
                devLevelProvider,
                crashReportProvider,
                appConfigProvider));

    // Built last, because it needs the presenter provider and the BaseActivity injector created
    // above.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            baseActivityMembersInjector,
            splashPresenterProvider,
            appConfigProvider,
            analyticsProvider,
            monetizationViewsControllerProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // Each call injects the given activity. Scoped objects such as the presenter are reused across
    // calls, while unscoped ones such as MigrationHandler are made anew.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * The ApplicationComponent, the ActivityModule and the SplashModule are required.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private SplashModule splashModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in field order, so when several parts are missing, the message names
     * activityModule first.
     */
    public SplashComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (splashModule == null) {
        throw new IllegalStateException("splashModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerSplashComponent(this);
    }

    /**
     * Setters reject null at once with a NullPointerException that names the part, and return the
     * Builder for chaining. Calling a setter twice keeps the last value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder splashModule(SplashModule splashModule) {
      if (splashModule == null) {
        throw new NullPointerException("splashModule");
      }
      this.splashModule = splashModule;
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
