/*
 * Supplies PagedFeedsPresenter with its dev level, crash reporter, two use cases and pager
 * adapter, built from an ApplicationComponent and a PagedFeedsPresenterModule. initialize wires
 * providers from the bottom up. It starts with the app-wide accessors and the order-feeds operator
 * built from the leagues order, dev level and crash report. UserFeedsProvider and
 * FeedDefaultSelector are then built on the thread executors, and the module exposes each as a
 * UseCase. The adapter comes last, from the module's fragment manager and the app's fragment
 * factory. inject applies the resulting members injector to one presenter.
 */
package com.garvonor.pagedFeeds.presentation.di.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.interfaces.FeedsFragmentFactoryInterface;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.FeedDefaultSelector;
import com.garvonor.domain.interactor.FeedDefaultSelector_Factory;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.opertators.OrderFeedsOperator;
import com.garvonor.pagedFeeds.domain.interactor.UserFeedsProvider;
import com.garvonor.pagedFeeds.domain.interactor.UserFeedsProvider_Factory;
import com.garvonor.pagedFeeds.presentation.PagedFeedsPresenter;
import com.garvonor.pagedFeeds.presentation.PagedFeedsPresenter_MembersInjector;
import com.garvonor.pagedFeeds.presentation.adapter.PagedFeedsAdapter;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsPresenterModule;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsPresenterModule_ProvideFeedDefaultSelectorFactory;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsPresenterModule_ProvideFragmentManagerFactory;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsPresenterModule_ProvideOrderFeedsOperatorFactory;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsPresenterModule_ProvidePagedFeedsAdapterFactory;
import com.garvonor.pagedFeeds.presentation.di.modules.PagedFeedsPresenterModule_ProvideUserFeedsDataFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

/**
 * Object graph for PagedFeedsPresenter, built through Builder. The app-wide objects are read from
 * the ApplicationComponent on every get(); the presenter is injected once, from its constructor.
 */
public final class DaggerPagedFeedsPresenterComponent implements PagedFeedsPresenterComponent {
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private Provider<AppConfig> appConfigProvider;
  /**
   * Used only by the order-feeds operator, together with the dev level and crash report.
   */
  private Provider<List<Integer>> leaguesOrderProvider;
  private Provider<OrderFeedsOperator> provideOrderFeedsOperatorProvider;
  private Provider<Context> contextProvider;
  private Provider<UserFeedsProvider> userFeedsProvider;
  private Provider<UseCase<Void, List<FeedDataItemEntity>>> provideUserFeedsDataProvider;
  private Provider<FeedDefaultSelector> feedDefaultSelectorProvider;
  private Provider<UseCase<FeedDefaultSelectorUseCaseData, Integer>> provideFeedDefaultSelectorProvider;
  private Provider<FragmentManager> provideFragmentManagerProvider;
  private Provider<FeedsFragmentFactoryInterface> feedFragmentFactoryProvider;
  private Provider<PagedFeedsAdapter> providePagedFeedsAdapterProvider;
  private MembersInjector<PagedFeedsPresenter> pagedFeedsPresenterMembersInjector;

  private DaggerPagedFeedsPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // These wrappers return a null from the application component unchanged, so a missing value
    // shows up only where it is used.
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
    this.userSelectionsDataStoreProvider = new Factory<UserSelectionsDataStore>() {
      @Override public UserSelectionsDataStore get() {
        return builder.applicationComponent.userSelectionsDataStore();
      }
    };
    this.appConfigProvider = new Factory<AppConfig>() {
      @Override public AppConfig get() {
        return builder.applicationComponent.appConfig();
      }
    };
    this.leaguesOrderProvider = new Factory<List<Integer>>() {
      @Override public List<Integer> get() {
        return builder.applicationComponent.leaguesOrder();
      }
    };
    // Must be assigned before userFeedsProvider, which takes it as an argument. A provider field
    // read before its assignment is still null.
    this.provideOrderFeedsOperatorProvider =
        PagedFeedsPresenterModule_ProvideOrderFeedsOperatorFactory.create(
            builder.pagedFeedsPresenterModule, leaguesOrderProvider, devLevelProvider, crashReportProvider);
    this.contextProvider = new Factory<Context>() {
      @Override public Context get() {
        return builder.applicationComponent.context();
      }
    };
    // UserFeedsProvider gets a noOp members injector, so only its constructor arguments are
    // supplied: both threads, the selections store, config, the order operator and context.
    this.userFeedsProvider =
        UserFeedsProvider_Factory.create(
            MembersInjectors.<UserFeedsProvider>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            userSelectionsDataStoreProvider,
            appConfigProvider,
            provideOrderFeedsOperatorProvider,
            contextProvider);
    // The module turns the concrete provider into the use case type the presenter asks for. That
    // use case takes Void and yields the list of feed entities.
    this.provideUserFeedsDataProvider =
        PagedFeedsPresenterModule_ProvideUserFeedsDataFactory.create(
            builder.pagedFeedsPresenterModule, userFeedsProvider);
    // FeedDefaultSelector needs only the two threads. The module then exposes it as a use case
    // from selector data to an Integer.
    this.feedDefaultSelectorProvider =
        FeedDefaultSelector_Factory.create(
            MembersInjectors.<FeedDefaultSelector>noOp(), threadExecutorProvider, postExecutionThreadProvider);
    this.provideFeedDefaultSelectorProvider =
        PagedFeedsPresenterModule_ProvideFeedDefaultSelectorFactory.create(
            builder.pagedFeedsPresenterModule, feedDefaultSelectorProvider);
    // The fragment manager and feed fragment factory are the two values the PagedFeedsAdapter
    // constructor takes.
    this.provideFragmentManagerProvider =
        PagedFeedsPresenterModule_ProvideFragmentManagerFactory.create(builder.pagedFeedsPresenterModule);
    this.feedFragmentFactoryProvider = new Factory<FeedsFragmentFactoryInterface>() {
      @Override public FeedsFragmentFactoryInterface get() {
        return builder.applicationComponent.feedFragmentFactory();
      }
    };
    // The adapter provider is assigned only after both of its input providers exist, for the same
    // reason as the operator above.
    this.providePagedFeedsAdapterProvider =
        PagedFeedsPresenterModule_ProvidePagedFeedsAdapterFactory.create(
            builder.pagedFeedsPresenterModule, provideFragmentManagerProvider, feedFragmentFactoryProvider);
    // The dev level and crash report providers given to the presenter are the same ones the
    // order-feeds operator uses.
    this.pagedFeedsPresenterMembersInjector =
        PagedFeedsPresenter_MembersInjector.create(
            devLevelProvider,
            crashReportProvider,
            provideUserFeedsDataProvider,
            provideFeedDefaultSelectorProvider,
            providePagedFeedsAdapterProvider);
  }

  @Override
  public void inject(PagedFeedsPresenter pagedFeedsPresenter) {
    // Assigns every injected field of the given presenter, asking each provider anew.
    pagedFeedsPresenterMembersInjector.injectMembers(pagedFeedsPresenter);
  }

  /**
   * Both the module and the ApplicationComponent are required.
   */
  public static final class Builder {
    private PagedFeedsPresenterModule pagedFeedsPresenterModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public PagedFeedsPresenterComponent build() {
      // The module is checked first, so with both inputs missing its message is the one thrown.
      if (pagedFeedsPresenterModule == null) {
        throw new IllegalStateException("pagedFeedsPresenterModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPagedFeedsPresenterComponent(this);
    }

    /**
     * Null is rejected at once, a later call overwrites the earlier module, and the builder is
     * returned for chaining.
     */
    public Builder pagedFeedsPresenterModule(PagedFeedsPresenterModule pagedFeedsPresenterModule) {
      if (pagedFeedsPresenterModule == null) {
        throw new NullPointerException("pagedFeedsPresenterModule");
      }
      this.pagedFeedsPresenterModule = pagedFeedsPresenterModule;
      return this;
    }

    /**
     * Required like the module; without it every wrapper above would read a null component when
     * first used.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
