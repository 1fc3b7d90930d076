/*
 * Builds the video page's object graph once, when build() runs. initialize wraps each
 * ApplicationComponent method in a provider and chains these into the network store, the
 * recommendations use case, the presenter and the analytics helper. The chain ends in one members
 * injector for JWVideoFragmentAbstract. inject() only runs that injector, so the application
 * component's methods are called when a fragment is injected, not when the component is built.
 * Builder checks its two inputs before the private constructor does all the wiring.
 */
package com.garvonor.videoProvider.JW.presentation.di;

import android.support.v4.app.Fragment;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.pubSub.PubSubManager;
import com.garvonor.videoProvider.JW.JWAnalyticsHelper;
import com.garvonor.videoProvider.JW.JWAnalyticsHelper_Factory;
import com.garvonor.videoProvider.JW.JWAnalyticsHelper_MembersInjector;
import com.garvonor.videoProvider.JW.data.repository.RecommendationsNetworkStore;
import com.garvonor.videoProvider.JW.data.repository.RecommendationsNetworkStore_Factory;
import com.garvonor.videoProvider.JW.data.useCaseData.GetRecommendationsParams;
import com.garvonor.videoProvider.JW.data.useCaseData.RecommendationsSubscriberData;
import com.garvonor.videoProvider.JW.domain.GetVideoRecommendations;
import com.garvonor.videoProvider.JW.domain.GetVideoRecommendations_Factory;
import com.garvonor.videoProvider.JW.domain.GetVideoRecommendations_MembersInjector;
import com.garvonor.videoProvider.JW.presentation.presneter.JWVideoFragmentPresenter;
import com.garvonor.videoProvider.JW.presentation.presneter.JWVideoFragmentPresenter_Factory;
import com.garvonor.videoProvider.JW.presentation.presneter.JWVideoFragmentPresenter_MembersInjector;
import com.garvonor.videoProvider.JW.presentation.view.fragment.JWVideoFragmentAbstract;
import com.garvonor.videoProvider.JW.presentation.view.fragment.JWVideoFragmentAbstract_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Graph of the video page. Nothing here is scoped: each inject builds a new presenter, use case
 * and analytics helper, and the application bindings are read through ApplicationComponent.
 */
public final class DaggerJWFragmentComponent implements JWFragmentComponent {
  /**
   * Shared by the BaseFragment injector and the analytics helper injector, so both read the same
   * ApplicationComponent method.
   */
  private Provider<Analytics> analyticsProvider;
  /**
   * Fills the BaseFragment part of the fragment; it is given a no-op injector for Fragment, so
   * nothing above BaseFragment is injected.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Read by both the network store and the presenter.
   */
  private Provider<AppConfig> appConfigProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<RecommendationsNetworkStore> recommendationsNetworkStoreProvider;
  private MembersInjector<GetVideoRecommendations> getVideoRecommendationsMembersInjector;
  private Provider<GetVideoRecommendations> getVideoRecommendationsProvider;
  /**
   * Supplies the String that ApplicationComponent.devLevel() returns, for the presenter.
   */
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  private MembersInjector<JWVideoFragmentPresenter> jWVideoFragmentPresenterMembersInjector;
  private Provider<JWVideoFragmentPresenter> jWVideoFragmentPresenterProvider;
  private MembersInjector<JWAnalyticsHelper> jWAnalyticsHelperMembersInjector;
  private Provider<JWAnalyticsHelper> jWAnalyticsHelperProvider;
  /**
   * Passed to the fragment injector alongside the presenter and analytics helper providers.
   */
  private Provider<MonetizationViewsController> monetizaionViewsProvider;
  private MembersInjector<JWVideoFragmentAbstract> jWVideoFragmentAbstractMembersInjector;

  private DaggerJWFragmentComponent(Builder builder) {
    // Checked only when Java assertions are enabled; the constructor is private and only build()
    // calls it, passing itself, so builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to get a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each such factory captures builder.applicationComponent when initialize runs, so a later
    // change to the builder does not reach this component. Each get() calls the component method
    // again and turns a null result into NullPointerException.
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
    // The order of these assignments matters. Each create call takes the provider fields as they
    // are at that moment, so a provider must be assigned before any create that uses it, or a null
    // is passed in.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(), analyticsProvider);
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
    this.appConfigProvider = new Factory<AppConfig>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public AppConfig get() {
        AppConfig provided = applicationComponent.appConfig();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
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
    // The network store gets the app config, pub-sub manager and http client, together with a
    // no-op members injector.
    this.recommendationsNetworkStoreProvider = RecommendationsNetworkStore_Factory.create(
        MembersInjectors.<RecommendationsNetworkStore>noOp(), appConfigProvider, pubSubManagerProvider, okHttpClientProvider);
    // Injects the store into GetVideoRecommendations; the UseCase<GetRecommendationsParams,
    // RecommendationsSubscriberData> part is given a no-op injector.
    this.getVideoRecommendationsMembersInjector = GetVideoRecommendations_MembersInjector.create(
        MembersInjectors.<UseCase<GetRecommendationsParams, RecommendationsSubscriberData>>noOp(), recommendationsNetworkStoreProvider);
    // The use case factory takes the members injector above plus the thread executor and the
    // post-execution thread.
    this.getVideoRecommendationsProvider = GetVideoRecommendations_Factory.create(
        getVideoRecommendationsMembersInjector, threadExecutorProvider, postExecutionThreadProvider);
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
    // The presenter receives the use case, dev level, crash reporter and app config through its
    // members injector; its factory takes nothing else.
    this.jWVideoFragmentPresenterMembersInjector = JWVideoFragmentPresenter_MembersInjector.create(
        getVideoRecommendationsProvider, devLevelProvider, crashReportProvider, appConfigProvider);
    this.jWVideoFragmentPresenterProvider = JWVideoFragmentPresenter_Factory.create(jWVideoFragmentPresenterMembersInjector);
    this.jWAnalyticsHelperMembersInjector = JWAnalyticsHelper_MembersInjector.create(analyticsProvider);
    // The analytics helper needs only Analytics.
    this.jWAnalyticsHelperProvider = JWAnalyticsHelper_Factory.create(jWAnalyticsHelperMembersInjector);
    this.monetizaionViewsProvider = new Factory<MonetizationViewsController>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public MonetizationViewsController get() {
        MonetizationViewsController provided = applicationComponent.monetizaionViews();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Joins the BaseFragment injector with the presenter, analytics helper and monetization
    // providers; every other field above exists only to feed this one.
    this.jWVideoFragmentAbstractMembersInjector = JWVideoFragmentAbstract_MembersInjector.create(
        baseFragmentMembersInjector, jWVideoFragmentPresenterProvider, jWAnalyticsHelperProvider, monetizaionViewsProvider);
  }

  @Override
  public void inject(JWVideoFragmentAbstract fragment) {
    // Fills the given fragment's fields in place; the component keeps nothing from the call, so
    // one component can inject any number of fragments.
    jWVideoFragmentAbstractMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the module and the ApplicationComponent; both setters reject null at once and return
   * the builder for chaining.
   */
  public static final class Builder {
    private JWFragmentModule jWFragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming the first missing input, and the module is checked
     * first. For example, a builder given only applicationComponent fails with "jWFragmentModule
     * must be set".
     */
    public JWFragmentComponent build() {
      if (jWFragmentModule == null) {
        throw new IllegalStateException("jWFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerJWFragmentComponent(this);
    }

    /**
     * Calling it again replaces the earlier module.
     */
    public Builder jWFragmentModule(JWFragmentModule jWFragmentModule) {
      if (jWFragmentModule == null) {
        throw new NullPointerException("jWFragmentModule");
      }
      this.jWFragmentModule = jWFragmentModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      // Each factory reads this once during initialize, so only the value present when build()
      // runs counts.
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
