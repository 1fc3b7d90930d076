/*
 * Builds the object graph that injects a posts container fragment. initialize wires the providers
 * once, and inject runs the fragment's members injector, which pulls objects through them.
 * App-wide objects come through Factory wrappers that call the ApplicationComponent on every get,
 * so this class caches none of them. Post data flows from NetworkDataStore and CacheDataStore into
 * PostDataRepo and then into GetPost, while CvcDataStore feeds SendShareGamification. Only the two
 * named UseCase providers are wrapped in ScopedProvider, so every presenter this component makes
 * shares those two use cases.
 */
package com.garvonor.posts.presentation.components;

import android.support.v4.app.Fragment;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.repository.datasource.network.CvcDataStore;
import com.garvonor.data.repository.datasource.network.CvcDataStore_Factory;
import com.garvonor.data.repository.datasource.network.SportsproDataStore;
import com.garvonor.data.entitiy.ShareGamificationEntity;
import com.garvonor.domain.interactor.SendShareGamification;
import com.garvonor.domain.interactor.SendShareGamification_Factory;
import com.garvonor.domain.interactor.SendShareGamification_MembersInjector;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.posts.data.repository.CacheDataStore;
import com.garvonor.posts.data.repository.CacheDataStore_Factory;
import com.garvonor.posts.data.repository.CacheDataStore_MembersInjector;
import com.garvonor.posts.data.repository.NetworkDataStore;
import com.garvonor.posts.data.repository.NetworkDataStore_Factory;
import com.garvonor.posts.data.repository.NetworkDataStore_MembersInjector;
import com.garvonor.posts.data.repository.PostDataRepo;
import com.garvonor.posts.data.repository.PostDataRepo_Factory;
import com.garvonor.posts.domain.interactor.GetPost;
import com.garvonor.posts.domain.interactor.GetPost_Factory;
import com.garvonor.posts.presentation.PostContainerPresenter;
import com.garvonor.posts.presentation.PostContainerPresenter_Factory;
import com.garvonor.posts.presentation.PostContainerPresenter_MembersInjector;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentAbstract;
import com.garvonor.posts.presentation.containers.PostsContainerFragmentAbstract_MembersInjector;
import com.garvonor.posts.presentation.modules.PostContainerFragmentModule;
import com.garvonor.posts.presentation.modules.PostContainerFragmentModule_ProvideGetPostFactory;
import com.garvonor.posts.presentation.modules.PostContainerFragmentModule_ProvideSendShareGamificationFactory;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Object graph for a posts container, built through Builder. The two @PerFragment use cases are
 * created once per component; the app-wide objects are read from the ApplicationComponent.
 */
public final class DaggerPostContainerFragmentComponent implements PostContainerFragmentComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<DiskCache> diskCacheProvider;
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<UserProfileManager> userProfileManagerProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<Analytics> analyticsProvider;
  private Provider<MonetizationViewsController> monetizaionViewsProvider;
  /**
   * Fills NetworkDataStore's fields after it is constructed. The SportsproDataStore part is a
   * no-op, and DiskCache is the one field it sets.
   */
  private MembersInjector<NetworkDataStore> networkDataStoreMembersInjector;
  private Provider<NetworkDataStore> networkDataStoreProvider;
  private MembersInjector<CacheDataStore> cacheDataStoreMembersInjector;
  private Provider<CacheDataStore> cacheDataStoreProvider;
  private Provider<PostDataRepo> postDataRepoProvider;
  private Provider<GetPost> getPostProvider;
  /**
   * Wrapped in ScopedProvider, so the first GetPost is kept and returned on every later get.
   */
  private Provider<UseCase> provideGetPostProvider;
  private Provider<CvcDataStore> cvcDataStoreProvider;
  private MembersInjector<SendShareGamification> sendShareGamificationMembersInjector;
  private Provider<SendShareGamification> sendShareGamificationProvider;
  /**
   * Also wrapped in ScopedProvider: there is one SendShareGamification per component.
   */
  private Provider<UseCase> provideSendShareGamificationProvider;
  private MembersInjector<PostContainerPresenter> postContainerPresenterMembersInjector;
  /**
   * Not scoped: each get builds a new presenter and then runs its field injection.
   */
  private Provider<PostContainerPresenter> postContainerPresenterProvider;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private MembersInjector<PostsContainerFragmentAbstract> postsContainerFragmentAbstractMembersInjector;

  /**
   * The assert runs only when assertions are enabled. build() has already rejected a missing
   * module or ApplicationComponent.
   */
  private DaggerPostContainerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters. Each provider is built from providers assigned above it, so moving a line
   * below one of its users would pass a still-null field into a factory.
   */
  private void initialize(final Builder builder) {
    // The anonymous Factory reads builder.applicationComponent on each get, so this component
    // keeps the builder referenced for its whole life.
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
    this.diskCacheProvider = new Factory<DiskCache>() {
      @Override public DiskCache get() {
        return builder.applicationComponent.diskCache();
      }
    };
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
    this.userProfileManagerProvider = new Factory<UserProfileManager>() {
      @Override public UserProfileManager get() {
        return builder.applicationComponent.userProfileManager();
      }
    };
    this.prefsProvider = new Factory<Prefs>() {
      @Override public Prefs get() {
        return builder.applicationComponent.prefs();
      }
    };
    this.analyticsProvider = new Factory<Analytics>() {
      @Override public Analytics get() {
        return builder.applicationComponent.analytics();
      }
    };
    this.monetizaionViewsProvider = new Factory<MonetizationViewsController>() {
      @Override public MonetizationViewsController get() {
        return builder.applicationComponent.monetizaionViews();
      }
    };
    // NetworkDataStore gets AppConfig, PubSubManager and OkHttpClient through its constructor (see
    // below), and DiskCache through this injector.
    this.networkDataStoreMembersInjector =
        NetworkDataStore_MembersInjector.create(MembersInjectors.<SportsproDataStore>noOp(), diskCacheProvider);
    this.networkDataStoreProvider =
        NetworkDataStore_Factory.create(
            networkDataStoreMembersInjector, appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
    // CacheDataStore is built with no constructor arguments. DiskCache and the devLevel string
    // reach it only through these fields.
    this.cacheDataStoreMembersInjector = CacheDataStore_MembersInjector.create(diskCacheProvider, devLevelProvider);
    this.cacheDataStoreProvider = CacheDataStore_Factory.create(cacheDataStoreMembersInjector);
    // Neither store provider is scoped, so every PostDataRepo gets its own new network and cache
    // stores.
    this.postDataRepoProvider = PostDataRepo_Factory.create(networkDataStoreProvider, cacheDataStoreProvider);
    // GetPost itself is not scoped. Its only user in this class is the scoped provider below, so
    // in practice one GetPost exists per component.
    this.getPostProvider =
        GetPost_Factory.create(
            MembersInjectors.<GetPost>noOp(), threadExecutorProvider, postExecutionThreadProvider, postDataRepoProvider);
    // The module field is read here, during initialize, which is why build() insists that it is
    // set. ScopedProvider then returns the first result on every call.
    this.provideGetPostProvider =
        ScopedProvider.create(
            PostContainerFragmentModule_ProvideGetPostFactory.create(builder.postContainerFragmentModule, getPostProvider));
    // A separate network store built from the same three app-wide objects as NetworkDataStore,
    // with no field injection of its own.
    this.cvcDataStoreProvider =
        CvcDataStore_Factory.create(
            MembersInjectors.<CvcDataStore>noOp(), appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
    // SendShareGamification gets CvcDataStore by field injection. Its
    // UseCase<ShareGamificationEntity, Void> part needs nothing.
    this.sendShareGamificationMembersInjector =
        SendShareGamification_MembersInjector.create(
            MembersInjectors.<UseCase<ShareGamificationEntity, Void>>noOp(), cvcDataStoreProvider);
    this.sendShareGamificationProvider =
        SendShareGamification_Factory.create(
            sendShareGamificationMembersInjector, threadExecutorProvider, postExecutionThreadProvider);
    this.provideSendShareGamificationProvider =
        ScopedProvider.create(
            PostContainerFragmentModule_ProvideSendShareGamificationFactory.create(
                builder.postContainerFragmentModule, sendShareGamificationProvider));
    // The presenter's constructor takes the scoped GetPost, devLevel and CrashReport (see below).
    // The scoped share use case and UserProfileManager arrive afterwards through its fields.
    this.postContainerPresenterMembersInjector =
        PostContainerPresenter_MembersInjector.create(provideSendShareGamificationProvider, userProfileManagerProvider);
    this.postContainerPresenterProvider =
        PostContainerPresenter_Factory.create(
            postContainerPresenterMembersInjector, provideGetPostProvider, devLevelProvider, crashReportProvider);
    // Sets BaseFragment's Analytics. The support Fragment part needs nothing.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(), analyticsProvider);
    // Combines BaseFragment's injection with the container's own fields. The presenter provider is
    // not scoped, so each injection hands the fragment a new presenter.
    this.postsContainerFragmentAbstractMembersInjector =
        PostsContainerFragmentAbstract_MembersInjector.create(
            baseFragmentMembersInjector,
            prefsProvider,
            postContainerPresenterProvider,
            analyticsProvider,
            monetizaionViewsProvider,
            crashReportProvider,
            appConfigProvider);
  }

  @Override
  public void inject(PostsContainerFragmentAbstract postsContainerFragment) {
    // Injecting the same fragment twice gives it a second presenter, but both presenters share the
    // component's two use cases.
    postsContainerFragmentAbstractMembersInjector.injectMembers(postsContainerFragment);
  }

  /**
   * Both the module and the ApplicationComponent are required.
   */
  public static final class Builder {
    private PostContainerFragmentModule postContainerFragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Missing inputs are caught here, so build() fails with IllegalStateException before any
     * provider is wired.
     */
    public PostContainerFragmentComponent build() {
      if (postContainerFragmentModule == null) {
        throw new IllegalStateException("postContainerFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPostContainerFragmentComponent(this);
    }

    /**
     * Rejects null at once. Calling it again replaces the earlier module.
     */
    public Builder postContainerFragmentModule(PostContainerFragmentModule postContainerFragmentModule) {
      if (postContainerFragmentModule == null) {
        throw new NullPointerException("postContainerFragmentModule");
      }
      this.postContainerFragmentModule = postContainerFragmentModule;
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
