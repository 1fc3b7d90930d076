/*
 * Builds the match page activity's graph once per build() and keeps only the resulting activity
 * injector. Each app-wide object is fetched lazily from the ApplicationComponent and checked by
 * nonNull, and the module's four bindings are wrapped in ScopedProvider so this component reuses
 * them. The activity receives BaseActivity's analytics and Gson. It also gets a new presenter,
 * built from the view, match id, use case and update store, plus the notification helpers.
 */
package com.garvonor.scores.presentation.di;

import android.content.Context;

import com.garvonor.baseviews.activity.BaseActivity_MembersInjector;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.matches.MatchUpdateDataStore;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsFragmentSupplier;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.scores.data.entity.MatchPageDataViewItem;
import com.garvonor.scores.data.repository.MatchPageNetworkDataStore;
import com.garvonor.scores.data.repository.MatchPageNetworkDataStore_Factory;
import com.garvonor.scores.domain.interactors.GetDataForMatchPage;
import com.garvonor.scores.domain.interactors.GetDataForMatchPage_Factory;
import com.garvonor.scores.domain.interactors.GetDataForMatchPage_MembersInjector;
import com.garvonor.scores.presentation.presenters.MatchPageActivityPresenter_Factory;
import com.garvonor.scores.presentation.presenters.MatchPageActivityPresenter_MembersInjector;
import com.garvonor.scores.presentation.view.activitys.MatchPageActivity;
import com.garvonor.scores.presentation.view.activitys.MatchPageActivityView;
import com.garvonor.scores.presentation.view.activitys.MatchPageActivity_MembersInjector;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Graph of the match page activity, built through Builder. The module's bindings are scoped to
 * this component: one view, match id, use case and notifications helper per activity.
 */
public final class DaggerMatchPageActivityComponent implements MatchPageActivityComponent {
  /**
   * The only state kept after initialize. Every provider made there stays alive through the
   * closures this injector holds.
   */
  private MembersInjector<MatchPageActivity> matchPageActivityMembersInjector;

  private DaggerMatchPageActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured by every provider below, so they all read the component that was given to the
    // Builder.
    final ApplicationComponent app = builder.applicationComponent;
    final Provider<String> devLevelProvider = new Factory<String>() {
      @Override public String get() {
        // nonNull turns a null from the ApplicationComponent into a NullPointerException at
        // injection time, not at build time.
        return nonNull(app.devLevel());
      }
    };
    final Provider<CrashReport> crashReportProvider = new Factory<CrashReport>() {
      @Override public CrashReport get() {
        return nonNull(app.crashReport());
      }
    };
    final Provider<AppConfig> appConfigProvider = new Factory<AppConfig>() {
      @Override public AppConfig get() {
        return nonNull(app.appConfig());
      }
    };
    final Provider<Prefs> prefsProvider = new Factory<Prefs>() {
      @Override public Prefs get() {
        return nonNull(app.prefs());
      }
    };
    final Provider<Analytics> analyticsProvider = new Factory<Analytics>() {
      @Override public Analytics get() {
        return nonNull(app.analytics());
      }
    };
    final Provider<Gson> gsonProvider = new Factory<Gson>() {
      @Override public Gson get() {
        return nonNull(app.gson());
      }
    };
    final Provider<ThreadExecutor> threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override public ThreadExecutor get() {
        return nonNull(app.threadExecutor());
      }
    };
    final Provider<PostExecutionThread> postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override public PostExecutionThread get() {
        return nonNull(app.postExecutionThread());
      }
    };
    final Provider<Context> contextProvider = new Factory<Context>() {
      @Override public Context get() {
        return nonNull(app.context());
      }
    };
    final Provider<PubSubManager> pubSubManagerProvider = new Factory<PubSubManager>() {
      @Override public PubSubManager get() {
        return nonNull(app.pubSubManager());
      }
    };
    final Provider<OkHttpClient> okHttpClientProvider = new Factory<OkHttpClient>() {
      @Override public OkHttpClient get() {
        return nonNull(app.okHttpClient());
      }
    };
    final Provider<MatchUpdateDataStore> matchUpdateDataStoreProvider = new Factory<MatchUpdateDataStore>() {
      @Override public MatchUpdateDataStore get() {
        return nonNull(app.matchUpdateDataStore());
      }
    };
    final Provider<MatchNotificationsHelperSupplier> matchNotificationsHelperSupplierProvider = new Factory<MatchNotificationsHelperSupplier>() {
      @Override public MatchNotificationsHelperSupplier get() {
        return nonNull(app.matchNotificationsHelperSupplier());
      }
    };
    final Provider<MatchNotificationsFragmentSupplier> matchNotificationsFragmentSupplierProvider = new Factory<MatchNotificationsFragmentSupplier>() {
      @Override public MatchNotificationsFragmentSupplier get() {
        return nonNull(app.matchNotificationsFragmentSupplier());
      }
    };

    final MatchPageActivityModule module = builder.matchPageActivityModule;
    // ScopedProvider caches the first view the module returns, so every presenter built by this
    // component gets the same view.
    Provider<MatchPageActivityView> viewProvider = ScopedProvider.create(new Factory<MatchPageActivityView>() {
      @Override public MatchPageActivityView get() {
        return module.provideMatchPageActivityView();
      }
    });
    // Likewise one match id per component, read from the module on the first get().
    Provider<String> matchIdProvider = ScopedProvider.create(new Factory<String>() {
      @Override public String get() {
        return module.provideMatchId();
      }
    });
    // The use case is built from the two executors. Its members injector is given a network store
    // factory, with its own app config, pub-sub and HTTP providers, plus context, prefs and app
    // config.
    final Provider<GetDataForMatchPage> getDataForMatchPageProvider =
        GetDataForMatchPage_Factory.create(
            GetDataForMatchPage_MembersInjector.create(
                MembersInjectors.noOp(),
                MatchPageNetworkDataStore_Factory.create(
                    MembersInjectors.<MatchPageNetworkDataStore>noOp(),
                    appConfigProvider,
                    pubSubManagerProvider,
                    okHttpClientProvider),
                contextProvider,
                prefsProvider,
                appConfigProvider),
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Only this scoped provider calls getDataForMatchPageProvider, so one GetDataForMatchPage is
    // built per component and passed once through the module.
    Provider<UseCase<String, MatchPageDataViewItem>> matchPageUseCaseProvider =
        ScopedProvider.create(new Factory<UseCase<String, MatchPageDataViewItem>>() {
          @Override public UseCase<String, MatchPageDataViewItem> get() {
            return module.provideGetDataForMatchPage(getDataForMatchPageProvider.get());
          }
        });
    // The helper supplier is read from the app on the first get() only. The module's result is
    // then reused for the rest of this component's life.
    Provider<MatchNotificationsHelper> matchNotificationsHelperProvider =
        ScopedProvider.create(new Factory<MatchNotificationsHelper>() {
          @Override public MatchNotificationsHelper get() {
            return module.provideMatchNotificationsHelper(matchNotificationsHelperSupplierProvider.get());
          }
        });
    // Arguments must follow the order MatchPageActivity_MembersInjector.create expects.
    // matchUpdateDataStoreProvider appears twice, once for the presenter and once for the
    // activity. Because it is unscoped here, each receives whatever the app component returns at
    // that time.
    this.matchPageActivityMembersInjector =
        MatchPageActivity_MembersInjector.create(
            BaseActivity_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider, gsonProvider),
            MatchPageActivityPresenter_Factory.create(
                MatchPageActivityPresenter_MembersInjector.create(
                    viewProvider,
                    devLevelProvider,
                    crashReportProvider,
                    matchIdProvider,
                    matchPageUseCaseProvider,
                    matchUpdateDataStoreProvider)),
            appConfigProvider,
            matchNotificationsHelperProvider,
            matchNotificationsFragmentSupplierProvider,
            matchUpdateDataStoreProvider);
  }

  /**
   * Shared by all app-wide providers. The type parameter lets it return the checked value with its
   * own type.
   */
  private static <T> T nonNull(T provided) {
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    return provided;
  }

  @Override
  public void inject(MatchPageActivity matchPageActivity) {
    // Each call makes a new presenter, while the scoped view, match id, use case and helper are
    // shared by every activity injected through this component.
    matchPageActivityMembersInjector.injectMembers(matchPageActivity);
  }

  public static final class Builder {
    private ActivityModule activityModule;
    private MatchPageActivityModule matchPageActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MatchPageActivityComponent build() {
      // All three inputs are checked here, so a component is never built with any of them missing.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (matchPageActivityModule == null) {
        throw new IllegalStateException("matchPageActivityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMatchPageActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at set time, and a second call replaces the earlier value.
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder matchPageActivityModule(MatchPageActivityModule matchPageActivityModule) {
      if (matchPageActivityModule == null) {
        throw new NullPointerException("matchPageActivityModule");
      }
      this.matchPageActivityModule = matchPageActivityModule;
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
