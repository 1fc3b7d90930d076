/*
 * Builds the object graph that injects a post page fragment. initialize wires providers in
 * dependency order. App-wide objects come through Factory wrappers that ask the
 * ApplicationComponent on every get, then CvcSlaveDataStore feeds GetReadsCount, which the module
 * exposes as a scoped UseCase. inject sets BaseFragment's Analytics plus the page's Prefs,
 * AppConfig, DiskCache and a PostPageHybridPresenter. The presenter is not scoped, so each
 * injection makes a new one, while every presenter from one component shares the same
 * GetReadsCount.
 */
package com.garvonor.posts.presentation.components;

import android.support.v4.app.Fragment;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.DiskCache;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.repository.datasource.network.CvcSlaveDataStore;
import com.garvonor.data.repository.datasource.network.CvcSlaveDataStore_Factory;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.posts.domain.interactor.GetReadsCount;
import com.garvonor.posts.domain.interactor.GetReadsCount_Factory;
import com.garvonor.posts.domain.interactor.GetReadsCount_MembersInjector;
import com.garvonor.posts.presentation.PostPageHybridPresenter;
import com.garvonor.posts.presentation.PostPageHybridPresenter_Factory;
import com.garvonor.posts.presentation.fragments.PostPageFragmentAbstract;
import com.garvonor.posts.presentation.fragments.PostPageFragmentAbstract_MembersInjector;
import com.garvonor.posts.presentation.modules.PostPageFragmentModule;
import com.garvonor.posts.presentation.modules.PostPageFragmentModule_ProvideGetReadsCountFactory;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Object graph for a post page, built through Builder. The @PerFragment reads count use case is
 * created once per component; the app-wide objects are read from the ApplicationComponent.
 */
public final class DaggerPostPageFragmentComponent implements PostPageFragmentComponent {
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<DiskCache> diskCacheProvider;
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<Analytics> analyticsProvider;
  /**
   * Not scoped: each GetReadsCount that gets built receives a new slave store.
   */
  private Provider<CvcSlaveDataStore> cvcSlaveDataStoreProvider;
  private MembersInjector<GetReadsCount> getReadsCountMembersInjector;
  private Provider<GetReadsCount> getReadsCountProvider;
  /**
   * The only scoped provider in this graph. Its first result is kept for the component's whole
   * life.
   */
  private Provider<UseCase> provideGetReadsCountProvider;
  /**
   * Not scoped. The presenter takes all its dependencies through its constructor, so it needs no
   * members injector.
   */
  private Provider<PostPageHybridPresenter> postPageHybridPresenterProvider;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private MembersInjector<PostPageFragmentAbstract> postPageFragmentAbstractMembersInjector;

  /**
   * The assert is checked only when assertions are enabled. build() has already checked both
   * inputs.
   */
  private DaggerPostPageFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment uses only providers set above it. Reordering the lines would pass a null field
   * into a factory.
   */
  private void initialize(final Builder builder) {
    // Reads builder.applicationComponent lazily on each get, so the builder stays referenced for
    // as long as this component lives.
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
    // The constructor takes AppConfig, PubSubManager and OkHttpClient, and the store has no fields
    // to inject.
    this.cvcSlaveDataStoreProvider =
        CvcSlaveDataStore_Factory.create(
            MembersInjectors.<CvcSlaveDataStore>noOp(), appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
    // GetReadsCount gets CvcSlaveDataStore by field injection. Its UseCase<List<String>,
    // HashMap<String, String>> part needs nothing.
    this.getReadsCountMembersInjector =
        GetReadsCount_MembersInjector.create(
            MembersInjectors.<UseCase<List<String>, HashMap<String, String>>>noOp(), cvcSlaveDataStoreProvider);
    // Constructs GetReadsCount with the thread executor and the post-execution thread, then fills
    // its fields with the injector above.
    this.getReadsCountProvider =
        GetReadsCount_Factory.create(getReadsCountMembersInjector, threadExecutorProvider, postExecutionThreadProvider);
    // Reads the module field now, which is why build() requires it. Later calls return the first
    // GetReadsCount.
    this.provideGetReadsCountProvider =
        ScopedProvider.create(
            PostPageFragmentModule_ProvideGetReadsCountFactory.create(builder.postPageFragmentModule, getReadsCountProvider));
    this.postPageHybridPresenterProvider =
        PostPageHybridPresenter_Factory.create(provideGetReadsCountProvider, devLevelProvider, crashReportProvider);
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(), analyticsProvider);
    // Prefs, AppConfig, DiskCache and the presenter provider fill the page's own fields. The
    // BaseFragment injector supplies Analytics.
    this.postPageFragmentAbstractMembersInjector =
        PostPageFragmentAbstract_MembersInjector.create(
            baseFragmentMembersInjector, prefsProvider, appConfigProvider, diskCacheProvider, postPageHybridPresenterProvider);
  }

  @Override
  public void inject(PostPageFragmentAbstract postPageFragment) {
    // Each call gives the page a new presenter, but all of them share this component's
    // GetReadsCount.
    postPageFragmentAbstractMembersInjector.injectMembers(postPageFragment);
  }

  /**
   * Both the module and the ApplicationComponent are required.
   */
  public static final class Builder {
    private PostPageFragmentModule postPageFragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module or ApplicationComponent fails here with IllegalStateException, before
     * initialize reads either one.
     */
    public PostPageFragmentComponent build() {
      if (postPageFragmentModule == null) {
        throw new IllegalStateException("postPageFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPostPageFragmentComponent(this);
    }

    /**
     * Rejects null at once. A second call replaces the earlier module.
     */
    public Builder postPageFragmentModule(PostPageFragmentModule postPageFragmentModule) {
      if (postPageFragmentModule == null) {
        throw new NullPointerException("postPageFragmentModule");
      }
      this.postPageFragmentModule = postPageFragmentModule;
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
