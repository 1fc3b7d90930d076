/*
 * Builds the object graph for WhiteLabelWelcomeActivity and injects it. builder() returns a
 * Builder, and the ApplicationComponent and both modules must be given to it before build(). The
 * constructor then runs initialize once, which wires the providers in dependency order. App-wide
 * values come through thin Factory wrappers that ask the ApplicationComponent on every get(). The
 * use cases are held by ScopedProvider, so one of each lives per component. inject(activity)
 * passes the activity to a MembersInjector chain that fills BaseActivity's fields first and then
 * the activity's own.
 */
package com.garvonor.feeditemsselection.presentation.di.components;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.activity.BaseActivity_MembersInjector;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.PersistData;
import com.garvonor.domain.interactor.PersistData_Factory;
import com.garvonor.domain.interactor.PersistData_MembersInjector;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.ItemSelectedPerActivity;
import com.garvonor.feeditemsselection.domain.interactor.ItemSelectedPerActivity_Factory;
import com.garvonor.feeditemsselection.domain.interactor.WhiteLabelFeedDataItemFetcher;
import com.garvonor.feeditemsselection.domain.interactor.WhiteLabelFeedDataItemFetcher_Factory;
import com.garvonor.feeditemsselection.domain.interactor.WhiteLabelFeedDataItemFetcher_MembersInjector;
import com.garvonor.feeditemsselection.presentation.di.modules.WhiteLabelWelcomeActivityModule;
import com.garvonor.feeditemsselection.presentation.di.modules.WhiteLabelWelcomeActivityModule_ProvideItemSelectedPerActivityFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.WhiteLabelWelcomeActivityModule_ProvidePersistDataFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.WhiteLabelWelcomeActivityModule_ProvideWhiteLabelFeedDataItemFetcherFactory;
import com.garvonor.feeditemsselection.presentation.view.activity.WhiteLabelWelcomeActivity;
import com.garvonor.feeditemsselection.presentation.view.activity.WhiteLabelWelcomeActivity_MembersInjector;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Graph of the white-label welcome screen, built through Builder. @PerActivity bindings are
 * wrapped in ScopedProvider; application-wide objects are read from the ApplicationComponent.
 */
public final class DaggerWhiteLabelWelcomeActivityComponent implements WhiteLabelWelcomeActivityComponent {

  /**
   * Each field is set once in initialize. Providers built later keep references to the ones built
   * before them, so replacing a field afterwards would not reach those later providers.
   */
  private Provider<Analytics> analyticsProvider;
  private Provider<Gson> gsonProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private Provider<MemoryDataStore> memoryDataStoreProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<ItemSelectedPerActivity> itemSelectedPerActivityProvider;
  /**
   * The module's UseCase-typed bindings (this one and the two below) are what the activity
   * receives, not the concrete providers they wrap.
   */
  private Provider<UseCase> provideItemSelectedPerActivityProvider;
  private MembersInjector<WhiteLabelFeedDataItemFetcher> whiteLabelFeedDataItemFetcherMembersInjector;
  private Provider<WhiteLabelFeedDataItemFetcher> whiteLabelFeedDataItemFetcherProvider;
  private Provider<UseCase> provideWhiteLabelFeedDataItemFetcherProvider;
  private MembersInjector<PersistData> persistDataMembersInjector;
  private Provider<PersistData> persistDataProvider;
  private Provider<UseCase> providePersistDataProvider;
  private MembersInjector<WhiteLabelWelcomeActivity> activityMembersInjector;

  /**
   * The assert only runs when assertions are enabled. build() is the only caller and passes
   * itself, so the builder is never null here.
   */
  private DaggerWhiteLabelWelcomeActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set above it, so moving a line above the ones it reads would hand
   * a null provider to a factory. Nothing is fetched from the ApplicationComponent here: the
   * Factory wrappers only capture app and call it later.
   */
  private void initialize(final Builder builder) {
    final ApplicationComponent app = builder.applicationComponent;

    // Not cached: every get() calls the ApplicationComponent again, so the instance is whatever
    // that component returns at that moment.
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
    // noOp() ends the chain above BaseActivity, so this injector writes only its analytics and
    // gson fields.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider, gsonProvider);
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
    this.userSelectionsDataStoreProvider = new Factory<UserSelectionsDataStore>() {
      @Override public UserSelectionsDataStore get() {
        return app.userSelectionsDataStore();
      }
    };
    this.memoryDataStoreProvider = new Factory<MemoryDataStore>() {
      @Override public MemoryDataStore get() {
        return app.memoryDataStore();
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
    this.crashReportProvider = new Factory<CrashReport>() {
      @Override public CrashReport get() {
        return app.crashReport();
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

    // ScopedProvider keeps the first ItemSelectedPerActivity it creates and returns it on every
    // later get(), so the selection use case is shared for the component's life. Its constructor
    // gets the selections store and both threads.
    this.itemSelectedPerActivityProvider =
        ScopedProvider.create(
            ItemSelectedPerActivity_Factory.create(
                MembersInjectors.<ItemSelectedPerActivity>noOp(),
                userSelectionsDataStoreProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Wrapped again so the module's provide method runs at most once per component, with the
    // scoped ItemSelectedPerActivity as its input.
    this.provideItemSelectedPerActivityProvider =
        ScopedProvider.create(
            WhiteLabelWelcomeActivityModule_ProvideItemSelectedPerActivityFactory.create(
                builder.whiteLabelWelcomeActivityModule, itemSelectedPerActivityProvider));

    // AppConfig is written into the fetcher's fields after construction. The threads and the
    // memory store go to its constructor below.
    this.whiteLabelFeedDataItemFetcherMembersInjector =
        WhiteLabelFeedDataItemFetcher_MembersInjector.create(MembersInjectors.noOp(), appConfigProvider);

    this.whiteLabelFeedDataItemFetcherProvider =
        ScopedProvider.create(
            WhiteLabelFeedDataItemFetcher_Factory.create(
                whiteLabelFeedDataItemFetcherMembersInjector,
                threadExecutorProvider,
                postExecutionThreadProvider,
                memoryDataStoreProvider));

    this.provideWhiteLabelFeedDataItemFetcherProvider =
        ScopedProvider.create(
            WhiteLabelWelcomeActivityModule_ProvideWhiteLabelFeedDataItemFetcherFactory.create(
                builder.whiteLabelWelcomeActivityModule, whiteLabelFeedDataItemFetcherProvider));

    // PersistData receives prefs, pub-sub, the selections store and Gson as fields, and the two
    // threads through its constructor.
    this.persistDataMembersInjector =
        PersistData_MembersInjector.create(
            MembersInjectors.noOp(),
            prefsProvider,
            pubSubManagerProvider,
            userSelectionsDataStoreProvider,
            gsonProvider);

    // Not scoped by itself. It is only read through the ScopedProvider below, which calls it once,
    // so the activity still gets a single persisting UseCase per component.
    this.persistDataProvider =
        PersistData_Factory.create(
            persistDataMembersInjector, threadExecutorProvider, postExecutionThreadProvider);

    this.providePersistDataProvider =
        ScopedProvider.create(
            WhiteLabelWelcomeActivityModule_ProvidePersistDataFactory.create(
                builder.whiteLabelWelcomeActivityModule, persistDataProvider));

    // baseActivityMembersInjector is the supertype injector. One injectMembers call therefore
    // fills BaseActivity's fields, then the activity's config, dev level, crash report and the
    // three use cases.
    this.activityMembersInjector =
        WhiteLabelWelcomeActivity_MembersInjector.create(
            baseActivityMembersInjector,
            appConfigProvider,
            devLevelProvider,
            crashReportProvider,
            provideItemSelectedPerActivityProvider,
            provideWhiteLabelFeedDataItemFetcherProvider,
            providePersistDataProvider);
  }

  /**
   * Can be called more than once. The scoped use cases come back as the same objects each time,
   * while the app-wide values are asked for again from the ApplicationComponent.
   */
  @Override
  public void inject(WhiteLabelWelcomeActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * The ApplicationComponent, the ActivityModule and the WhiteLabelWelcomeActivityModule are
   * required.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private WhiteLabelWelcomeActivityModule whiteLabelWelcomeActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks every input up front, so a missing one fails here with its name instead of as a null
     * failure later, when a provider first calls into it.
     */
    public WhiteLabelWelcomeActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (whiteLabelWelcomeActivityModule == null) {
        throw new IllegalStateException("whiteLabelWelcomeActivityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerWhiteLabelWelcomeActivityComponent(this);
    }

    /**
     * Rejects null at once. Calling a setter twice keeps the last value, and each setter returns
     * this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder whiteLabelWelcomeActivityModule(WhiteLabelWelcomeActivityModule whiteLabelWelcomeActivityModule) {
      if (whiteLabelWelcomeActivityModule == null) {
        throw new NullPointerException("whiteLabelWelcomeActivityModule");
      }
      this.whiteLabelWelcomeActivityModule = whiteLabelWelcomeActivityModule;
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
