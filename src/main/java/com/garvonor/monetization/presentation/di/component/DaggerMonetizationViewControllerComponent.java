/*
 * Wires the dependencies of AppMonetizationViewsController from an ApplicationComponent and a
 * MonetizationViewControllerModule, both required by Builder.build(). initialize() stores every
 * provider in a field, starting with null-checking wrappers around ApplicationComponent accessors.
 * It chains CampaignManager into MonetizationManagerGeneral, which the module turns into the
 * MonetizationManagerInterface binding together with the app name. That binding feeds both
 * LoadFeedAds and the controller. GetRecommendations, backed by a network data store on the app's
 * PubSubManager and OkHttpClient, feeds RecommendationsManager.
 */
package com.garvonor.monetization.presentation.di.component;

import android.content.Context;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.cache.MemoryDataStore;
import com.garvonor.data.entitiy.RecommendationDataViewItem;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.monetization.data.entity.LoadFeedAdsWrapperEntity;
import com.garvonor.monetization.data.repository.RecommendationsNetworkDataStore;
import com.garvonor.monetization.data.repository.RecommendationsNetworkDataStore_Factory;
import com.garvonor.monetization.domain.interactor.GetRecommendations;
import com.garvonor.monetization.domain.interactor.GetRecommendations_Factory;
import com.garvonor.monetization.domain.interactor.GetRecommendations_MembersInjector;
import com.garvonor.monetization.domain.interactor.LoadFeedAds;
import com.garvonor.monetization.domain.interactor.LoadFeedAds_Factory;
import com.garvonor.monetization.domain.interactor.LoadFeedAds_MembersInjector;
import com.garvonor.monetization.presentation.controllers.AppMonetizationViewsController;
import com.garvonor.monetization.presentation.controllers.AppMonetizationViewsController_MembersInjector;
import com.garvonor.monetization.presentation.di.module.MonetizationViewControllerModule;
import com.garvonor.monetization.presentation.di.module.MonetizationViewControllerModule_ProvideLoadFeedAdsFactory;
import com.garvonor.monetization.presentation.di.module.MonetizationViewControllerModule_ProvideMonetizationManagerAbstractFactory;
import com.garvonor.monetization.presentation.managers.CampaignManager;
import com.garvonor.monetization.presentation.managers.CampaignManager_Factory;
import com.garvonor.monetization.presentation.managers.CampaignManager_MembersInjector;
import com.garvonor.monetization.presentation.managers.MonetizationManagerDfpAbstract;
import com.garvonor.monetization.presentation.managers.MonetizationManagerGeneral;
import com.garvonor.monetization.presentation.managers.MonetizationManagerGeneral_Factory;
import com.garvonor.monetization.presentation.managers.MonetizationManagerGeneral_MembersInjector;
import com.garvonor.monetization.presentation.managers.MonetizationManagerInterface;
import com.garvonor.monetization.presentation.managers.RecommendationsManager;
import com.garvonor.monetization.presentation.managers.RecommendationsManager_Factory;
import com.garvonor.monetization.presentation.managers.RecommendationsManager_MembersInjector;
import com.garvonor.monetization.presentation.wrapper.AdWrapper;
import com.garvonor.pubSub.PubSubManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.ArrayList;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Graph of the monetization controller. Nothing here is scoped: each get() builds a new object,
 * and the application bindings are read through ApplicationComponent on every get().
 */
public final class DaggerMonetizationViewControllerComponent implements MonetizationViewControllerComponent {
  /**
   * Only appMonetizationViewsControllerMembersInjector is used after initialize(); the other
   * fields exist so later wiring steps can refer to earlier ones.
   */
  private Provider<String> appNameProvider;
  private Provider<MemoryDataStore> memoryDataStoreProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<UserProfileManager> userProfileManagerProvider;
  private Provider<String> devLevelProvider;
  private Provider<Analytics> analyticsProvider;
  private MembersInjector<CampaignManager> campaignManagerMembersInjector;
  private Provider<CampaignManager> campaignManagerProvider;
  private MembersInjector<MonetizationManagerGeneral> monetizationManagerGeneralMembersInjector;
  private Provider<MonetizationManagerGeneral> monetizationManagerGeneralProvider;
  private Provider<MonetizationManagerInterface> provideMonetizationManagerProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private MembersInjector<LoadFeedAds> loadFeedAdsMembersInjector;
  private Provider<LoadFeedAds> loadFeedAdsProvider;
  private Provider<UseCase> provideLoadFeedAdsProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<Context> contextProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<RecommendationsNetworkDataStore> recommendationsNetworkDataStoreProvider;
  private MembersInjector<GetRecommendations> getRecommendationsMembersInjector;
  private Provider<GetRecommendations> getRecommendationsProvider;
  private MembersInjector<RecommendationsManager> recommendationsManagerMembersInjector;
  private Provider<RecommendationsManager> recommendationsManagerProvider;
  private MembersInjector<AppMonetizationViewsController> appMonetizationViewsControllerMembersInjector;

  /**
   * Private so a component exists only after Builder.build() has checked both dependencies.
   */
  private DaggerMonetizationViewControllerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order: each create call receives the current value of the
   * provider fields it is given, so moving a line above the one that sets its input passes null
   * into it.
   */
  private void initialize(final Builder builder) {
    // The app name is read only by the module's manager provider below.
    this.appNameProvider = new Factory<String>() {
      // The application component is copied when the factory is created, so replacing
      // builder.applicationComponent later does not affect this graph.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public String get() {
        // Called on every get(), so the value is whatever ApplicationComponent returns at that
        // moment; a null ends in a NullPointerException because the accessor is not marked
        // nullable.
        String provided = applicationComponent.appName();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.memoryDataStoreProvider = new Factory<MemoryDataStore>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public MemoryDataStore get() {
        MemoryDataStore provided = applicationComponent.memoryDataStore();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.prefsProvider = new Factory<Prefs>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Prefs get() {
        Prefs provided = applicationComponent.prefs();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The user profile manager is consumed only by MonetizationManagerGeneral.
    this.userProfileManagerProvider = new Factory<UserProfileManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public UserProfileManager get() {
        UserProfileManager provided = applicationComponent.userProfileManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.devLevelProvider = new Factory<String>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public String get() {
        String provided = applicationComponent.devLevel();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.analyticsProvider = new Factory<Analytics>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Analytics get() {
        Analytics provided = applicationComponent.analytics();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // CampaignManager gets only prefs, by field injection.
    this.campaignManagerMembersInjector = CampaignManager_MembersInjector.create(prefsProvider);
    this.campaignManagerProvider = CampaignManager_Factory.create(campaignManagerMembersInjector);
    // Nothing is injected for the base type MonetizationManagerDfpAbstract. The general manager
    // gets prefs, user profile, devLevel, analytics and a campaign manager obtained from the
    // campaign factory at injection time.
    this.monetizationManagerGeneralMembersInjector = MonetizationManagerGeneral_MembersInjector.create(
        MembersInjectors.<MonetizationManagerDfpAbstract>noOp(), prefsProvider,
        userProfileManagerProvider, devLevelProvider, analyticsProvider, campaignManagerProvider);
    // The memory store goes to the factory itself rather than to the members injector.
    this.monetizationManagerGeneralProvider = MonetizationManagerGeneral_Factory.create(
        monetizationManagerGeneralMembersInjector, memoryDataStoreProvider);
    // The module chooses the MonetizationManagerInterface to expose, receiving the app name and
    // the general-manager provider; the cast in getDfpFeedViewHolder depends on what it returns.
    this.provideMonetizationManagerProvider = MonetizationViewControllerModule_ProvideMonetizationManagerAbstractFactory.create(
        builder.monetizationViewControllerModule, appNameProvider, monetizationManagerGeneralProvider);
    // threadExecutor and postExecutionThread are shared by both use cases built here, LoadFeedAds
    // and GetRecommendations.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public ThreadExecutor get() {
        ThreadExecutor provided = applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public PostExecutionThread get() {
        PostExecutionThread provided = applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Nothing is injected for the LoadFeedAds base type, and it takes the same module-chosen
    // manager binding as the controller, pulled by its own get().
    this.loadFeedAdsMembersInjector = LoadFeedAds_MembersInjector.create(
        MembersInjectors.<UseCase<LoadFeedAdsWrapperEntity, AdWrapper>>noOp(),
        provideMonetizationManagerProvider);
    // The executors go to the factory, as with the other use case built here.
    this.loadFeedAdsProvider = LoadFeedAds_Factory.create(loadFeedAdsMembersInjector,
        threadExecutorProvider, postExecutionThreadProvider);
    // The module exposes LoadFeedAds as the raw UseCase that fills the controller's "loadFeedAds"
    // field.
    this.provideLoadFeedAdsProvider = MonetizationViewControllerModule_ProvideLoadFeedAdsFactory.create(
        builder.monetizationViewControllerModule, loadFeedAdsProvider);
    // crashReport reaches only RecommendationsManager in this graph; the controller reads its own
    // copy straight from ApplicationComponent in its constructor.
    this.crashReportProvider = new Factory<CrashReport>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public CrashReport get() {
        CrashReport provided = applicationComponent.crashReport();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // This context is injected into GetRecommendations only.
    this.contextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Context get() {
        Context provided = applicationComponent.context();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // PubSubManager and OkHttpClient are consumed only by the recommendations network data store
    // below.
    this.pubSubManagerProvider = new Factory<PubSubManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public PubSubManager get() {
        PubSubManager provided = applicationComponent.pubSubManager();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.okHttpClientProvider = new Factory<OkHttpClient>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public OkHttpClient get() {
        OkHttpClient provided = applicationComponent.okHttpClient();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Nothing is injected into the network data store's members; both of its providers go to its
    // factory.
    this.recommendationsNetworkDataStoreProvider = RecommendationsNetworkDataStore_Factory.create(
        MembersInjectors.<RecommendationsNetworkDataStore>noOp(), pubSubManagerProvider, okHttpClientProvider);
    // GetRecommendations gets the app context and the network data store by field injection, with
    // nothing injected into its UseCase base.
    this.getRecommendationsMembersInjector = GetRecommendations_MembersInjector.create(
        MembersInjectors.<UseCase<String, ArrayList<RecommendationDataViewItem>>>noOp(),
        contextProvider, recommendationsNetworkDataStoreProvider);
    this.getRecommendationsProvider = GetRecommendations_Factory.create(getRecommendationsMembersInjector,
        threadExecutorProvider, postExecutionThreadProvider);
    // Like the other providers, getRecommendationsProvider is handed over unresolved; a
    // GetRecommendations is built only when a recommendations manager is injected.
    this.recommendationsManagerMembersInjector = RecommendationsManager_MembersInjector.create(
        memoryDataStoreProvider, devLevelProvider, crashReportProvider, getRecommendationsProvider);
    this.recommendationsManagerProvider = RecommendationsManager_Factory.create(recommendationsManagerMembersInjector);
    // The controller injector reads each of its providers once per inject(), so the manager
    // binding is resolved by a separate get() for the controller and for the LoadFeedAds it
    // receives.
    this.appMonetizationViewsControllerMembersInjector = AppMonetizationViewsController_MembersInjector.create(
        provideMonetizationManagerProvider, provideLoadFeedAdsProvider, recommendationsManagerProvider);
  }

  /**
   * Fills the three fields of the given controller; the controller's constructor calls this on
   * itself.
   */
  @Override
  public void inject(AppMonetizationViewsController monetizationViewsController) {
    appMonetizationViewsControllerMembersInjector.injectMembers(monetizationViewsController);
  }

  /**
   * Both dependencies are mandatory: a setter given null throws NullPointerException naming the
   * argument, and build() throws IllegalStateException for any that was never set, e.g.
   * "applicationComponent must be set" when only the module was given.
   */
  public static final class Builder {
    private MonetizationViewControllerModule monetizationViewControllerModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public MonetizationViewControllerComponent build() {
      // The module is checked first, so a builder missing both reports the module.
      if (monetizationViewControllerModule == null) {
        throw new IllegalStateException("monetizationViewControllerModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMonetizationViewControllerComponent(this);
    }

    /**
     * A second call replaces the earlier value.
     */
    public Builder monetizationViewControllerModule(MonetizationViewControllerModule monetizationViewControllerModule) {
      if (monetizationViewControllerModule == null) {
        throw new NullPointerException("monetizationViewControllerModule");
      }
      this.monetizationViewControllerModule = monetizationViewControllerModule;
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
