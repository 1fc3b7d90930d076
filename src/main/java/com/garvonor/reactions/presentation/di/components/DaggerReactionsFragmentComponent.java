/*
 * Builds a chain of providers, once per Builder.build(), that ends in a members injector for the
 * reactions fragment. App-wide objects are fetched from the ApplicationComponent on every get().
 * The two data stores are rebuilt each time a use case is built. The use cases are cached by
 * ScopedProvider, so every presenter from this component shares them, while the presenter itself
 * is unscoped. inject() is the only entry point, and it fills the fragment's fields from these
 * providers.
 */
package com.garvonor.reactions.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.posts.InteractiveChoiceFragmentAbstract;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.repository.datasource.network.CvcDataStore;
import com.garvonor.data.repository.datasource.network.CvcDataStore_Factory;
import com.garvonor.data.repository.datasource.network.CvcSlaveDataStore;
import com.garvonor.data.repository.datasource.network.CvcSlaveDataStore_Factory;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.reactions.domain.interactor.GetReactionsPercentage;
import com.garvonor.reactions.domain.interactor.GetReactionsPercentage_Factory;
import com.garvonor.reactions.domain.interactor.SendUserReactions;
import com.garvonor.reactions.domain.interactor.SendUserReactions_Factory;
import com.garvonor.reactions.presentation.di.module.ReactionsFragmentModule;
import com.garvonor.reactions.presentation.di.module.ReactionsFragmentModule_ProvideGetReactionsPercentageFactory;
import com.garvonor.reactions.presentation.di.module.ReactionsFragmentModule_ProvideSendUserReactionsFactory;
import com.garvonor.reactions.presentation.fragment.ReactionsFragmentAbstract;
import com.garvonor.reactions.presentation.fragment.ReactionsFragmentAbstract_MembersInjector;
import com.garvonor.reactions.presentation.presenter.ReactionsPresenter;
import com.garvonor.reactions.presentation.presenter.ReactionsPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Object graph for a reactions bubble, built through Builder. The two @PerFragment use cases are
 * created once per component; the app-wide objects are read from the ApplicationComponent.
 */
public final class DaggerReactionsFragmentComponent implements ReactionsFragmentComponent {
  private Provider<Prefs> prefsProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<CvcSlaveDataStore> cvcSlaveDataStoreProvider;
  private Provider<GetReactionsPercentage> getReactionsPercentageProvider;
  private Provider<UseCase> provideGetReactionsPercentageProvider;
  private Provider<CvcDataStore> cvcDataStoreProvider;
  private Provider<SendUserReactions> sendUserReactionsProvider;
  private Provider<UseCase> provideSendUserReactionsProvider;
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<ReactionsPresenter> reactionsPresenterProvider;
  private Provider<Analytics> analyticsProvider;
  private MembersInjector<ReactionsFragmentAbstract> reactionsFragmentAbstractMembersInjector;

  private DaggerReactionsFragmentComponent(Builder builder) {
    // Builder.build has already checked both inputs, so this holds for any instance made through
    // it.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each app-wide provider asks the ApplicationComponent again on every get() rather than once,
    // so it sees whatever that component returns at injection time.
    this.prefsProvider = new Factory<Prefs>() {
      @Override public Prefs get() {
        return builder.applicationComponent.prefs();
      }
    };
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override public ThreadExecutor get() {
        return builder.applicationComponent.threadExecutor();
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override public PostExecutionThread get() {
        return builder.applicationComponent.postExecutionThread();
      }
    };
    this.appConfigProvider = new Factory<AppConfig>() {
      @Override public AppConfig get() {
        return builder.applicationComponent.appConfig();
      }
    };
    this.pubSubManagerProvider = new Factory<PubSubManager>() {
      @Override public PubSubManager get() {
        return builder.applicationComponent.pubSubManager();
      }
    };
    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      @Override public OkHttpClient get() {
        return builder.applicationComponent.okHttpClient();
      }
    };
    // Every provider is created before any factory that takes it. Moving a line above its inputs
    // would pass a null field and trip that factory's assert. The noOp injector sets no fields on
    // the store, so the store is built from the three providers alone.
    this.cvcSlaveDataStoreProvider =
        CvcSlaveDataStore_Factory.create(
            MembersInjectors.<CvcSlaveDataStore>noOp(), appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
    // Unscoped, so each get() makes a new use case with a new slave data store.
    this.getReactionsPercentageProvider =
        GetReactionsPercentage_Factory.create(threadExecutorProvider, postExecutionThreadProvider, cvcSlaveDataStoreProvider);
    // ScopedProvider keeps the first value built through the module and returns it on every later
    // get(). This component therefore hands the same percentage use case to every presenter it
    // makes.
    this.provideGetReactionsPercentageProvider =
        ScopedProvider.create(
            ReactionsFragmentModule_ProvideGetReactionsPercentageFactory.create(
                builder.reactionsFragmentModule, getReactionsPercentageProvider));
    // Same pattern as the slave store: each SendUserReactions built gets its own CvcDataStore.
    this.cvcDataStoreProvider =
        CvcDataStore_Factory.create(
            MembersInjectors.<CvcDataStore>noOp(), appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
    this.sendUserReactionsProvider =
        SendUserReactions_Factory.create(threadExecutorProvider, postExecutionThreadProvider, cvcDataStoreProvider);
    // Cached like the percentage use case, so the module method receives a SendUserReactions only
    // on the first get().
    this.provideSendUserReactionsProvider =
        ScopedProvider.create(
            ReactionsFragmentModule_ProvideSendUserReactionsFactory.create(
                builder.reactionsFragmentModule, sendUserReactionsProvider));
    this.devLevelProvider = new Factory<String>() {
      @Override public String get() {
        return builder.applicationComponent.devLevel();
      }
    };
    this.crashReportProvider = new Factory<CrashReport>() {
      @Override public CrashReport get() {
        return builder.applicationComponent.crashReport();
      }
    };
    // Not scoped, so each inject() builds a new presenter. Every such presenter still shares the
    // two cached use cases.
    this.reactionsPresenterProvider =
        ReactionsPresenter_Factory.create(
            provideGetReactionsPercentageProvider, provideSendUserReactionsProvider, devLevelProvider, crashReportProvider);
    this.analyticsProvider = new Factory<Analytics>() {
      @Override public Analytics get() {
        return builder.applicationComponent.analytics();
      }
    };
    // The fragment receives prefs, presenter, analytics and app config. The noOp parent injector
    // means no fields declared in InteractiveChoiceFragmentAbstract are filled by this component.
    this.reactionsFragmentAbstractMembersInjector =
        ReactionsFragmentAbstract_MembersInjector.create(
            MembersInjectors.<InteractiveChoiceFragmentAbstract>noOp(),
            prefsProvider,
            reactionsPresenterProvider,
            analyticsProvider,
            appConfigProvider);
  }

  @Override
  public void inject(ReactionsFragmentAbstract reactionsFragment) {
    // May be called for several fragments. Each gets its own presenter, but all share this
    // component's two scoped use cases.
    reactionsFragmentAbstractMembersInjector.injectMembers(reactionsFragment);
  }

  /**
   * Both the module and the ApplicationComponent are required.
   */
  public static final class Builder {
    private ReactionsFragmentModule reactionsFragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ReactionsFragmentComponent build() {
      // Both inputs are checked when the component is built, so a missing one fails here rather
      // than at the first get().
      if (reactionsFragmentModule == null) {
        throw new IllegalStateException("reactionsFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerReactionsFragmentComponent(this);
    }

    public Builder reactionsFragmentModule(ReactionsFragmentModule reactionsFragmentModule) {
      // Null is rejected at set time, and calling the setter again replaces the earlier value.
      if (reactionsFragmentModule == null) {
        throw new NullPointerException("reactionsFragmentModule");
      }
      this.reactionsFragmentModule = reactionsFragmentModule;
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
