/*
 * Builds the object graph for one FeedItemsSelectionExpendableFragment and injects it.
 * initialize() links wrappers over the ApplicationComponent to the interactor factories and to
 * FeedSelectionFragmentModule methods, two of which receive a pair of candidate interactors and
 * return a single UseCase. inject() then sets BaseFragment's analytics field and the fragment's
 * presenter, recycler adapter, parent list, persist use case, dev level, crash report and
 * AppConfig. The scoped parent list is the shared state: the adapter and the fragment hold the
 * same ArrayList, so a change made through one is seen by the other. userSelectionsDataStore()
 * passes the application's store on to whatever uses this component.
 */
package com.garvonor.feeditemsselection.presentation.di.components;

import android.content.Context;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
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
import com.garvonor.feeditemsselection.domain.interactor.CategoryItemsSelectionFragmentViewCreated;
import com.garvonor.feeditemsselection.domain.interactor.CategoryItemsSelectionFragmentViewCreated_Factory;
import com.garvonor.feeditemsselection.domain.interactor.CategoryItemsSelectionFragmentViewCreated_MembersInjector;
import com.garvonor.feeditemsselection.domain.interactor.DaggerFeedSelectionFragmentComponent_PackageProxy;
import com.garvonor.feeditemsselection.domain.interactor.FeedItemsSelectionFragmentViewCreated;
import com.garvonor.feeditemsselection.domain.interactor.FeedItemsSelectionFragmentViewCreated_Factory;
import com.garvonor.feeditemsselection.domain.interactor.ItemRemovedDeepRemove;
import com.garvonor.feeditemsselection.domain.interactor.ItemRemovedDeepRemove_Factory;
import com.garvonor.feeditemsselection.domain.interactor.ItemRemovedKeepAtLeastOneLeague;
import com.garvonor.feeditemsselection.domain.interactor.ItemRemovedKeepAtLeastOneLeague_Factory;
import com.garvonor.feeditemsselection.domain.interactor.ItemRemovedKeepAtLeastOneLeague_MembersInjector;
import com.garvonor.feeditemsselection.domain.interactor.ItemSelectedPerFragment;
import com.garvonor.feeditemsselection.domain.interactor.ItemSelectedPerFragment_Factory;
import com.garvonor.feeditemsselection.domain.interactor.ParseDataItemsIntoViewItems_Factory;
import com.garvonor.feeditemsselection.domain.interactor.UnselectedLeagues;
import com.garvonor.feeditemsselection.domain.interactor.UnselectedLeagues_Factory;
import com.garvonor.feeditemsselection.domain.interactor.UserTryToAddItem;
import com.garvonor.feeditemsselection.domain.interactor.UserTryToAddItem_Factory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule_ProvideFeedDataListActionsFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule_ProvideFeedItemsSelectionFragmentViewCreatedFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule_ProvideIsExpendableFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule_ProvideItemRemovedFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule_ProvideItemSelectedPerFragmentFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule_ProvideParentListFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule_ProvidePersistDataFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule_ProvideRemovalBehaviorFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule_ProvideShouldKeepAtLeastOneTeamFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule_ProvideUnselectedLeaguesFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionFragmentModule_ProvideUserTryToAddItemFactory;
import com.garvonor.feeditemsselection.presentation.presenter.FeedItemsSelectionExpendableFragmentPresenter;
import com.garvonor.feeditemsselection.presentation.presenter.FeedItemsSelectionExpendableFragmentPresenter_Factory;
import com.garvonor.feeditemsselection.presentation.view.adapter.ExpendableRecyclerViewAdapter;
import com.garvonor.feeditemsselection.presentation.view.adapter.ExpendableRecyclerViewAdapter_Factory;
import com.garvonor.feeditemsselection.presentation.view.fragment.FeedItemsSelectionExpendableFragment;
import com.garvonor.feeditemsselection.presentation.view.fragment.FeedItemsSelectionExpendableFragment_MembersInjector;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedDataListActions;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Graph of one selection fragment, built through Builder. @PerFragment bindings are wrapped in
 * ScopedProvider, so one fragment shares one presenter, adapter, parent list and use case of each
 * kind. Application-wide objects are read from the ApplicationComponent on each get().
 */
public final class DaggerFeedSelectionFragmentComponent implements FeedSelectionFragmentComponent {

  /**
   * An object in the interactor package whose parseDataItemsIntoViewItemsProvider field is set in
   * initialize() and then read by both view-created factories; there is one per component, created
   * with it.
   */
  private final DaggerFeedSelectionFragmentComponent_PackageProxy interactorPackageProxy =
      new DaggerFeedSelectionFragmentComponent_PackageProxy();

  private Provider<Analytics> analyticsProvider;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  /**
   * MemoryDataStore from the application graph, read by both view-created interactors and by
   * UnselectedLeagues.
   */
  private Provider<MemoryDataStore> memoryDataStoreProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<Context> contextProvider;
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<FeedItemsSelectionFragmentViewCreated> feedItemsSelectionFragmentViewCreatedProvider;
  private MembersInjector<CategoryItemsSelectionFragmentViewCreated>
      categoryItemsSelectionFragmentViewCreatedMembersInjector;
  private Provider<CategoryItemsSelectionFragmentViewCreated>
      categoryItemsSelectionFragmentViewCreatedProvider;
  private Provider<UseCase> provideFeedItemsSelectionFragmentViewCreatedProvider;
  private Provider<UserTryToAddItem> userTryToAddItemProvider;
  private Provider<UseCase> provideUserTryToAddItemProvider;
  private Provider<ItemSelectedPerFragment> itemSelectedPerFragmentProvider;
  private Provider<UseCase> provideItemSelectedPerFragmentProvider;
  /**
   * A String from the module that is passed, along with the two removal interactors, to the
   * item-removed binding.
   */
  private Provider<String> provideRemovalBehaviorProvider;
  private Provider<ItemRemovedDeepRemove> itemRemovedDeepRemoveProvider;
  /**
   * A Boolean the module derives from AppConfig; it is field-injected into
   * ItemRemovedKeepAtLeastOneLeague.
   */
  private Provider<Boolean> provideShouldKeepAtLeastOneTeamProvider;
  private MembersInjector<ItemRemovedKeepAtLeastOneLeague> itemRemovedKeepAtLeastOneLeagueMembersInjector;
  private Provider<ItemRemovedKeepAtLeastOneLeague> itemRemovedKeepAtLeastOneLeagueProvider;
  private Provider<UseCase> provideItemRemovedProvider;
  private Provider<UnselectedLeagues> unselectedLeaguesProvider;
  private Provider<UseCase> provideUnselectedLeaguesProvider;
  private Provider<Boolean> provideIsExpendableProvider;
  private Provider<FeedItemsSelectionExpendableFragmentPresenter> presenterProvider;
  private Provider<FeedDataListActions> provideFeedDataListActionsProvider;
  private Provider<ArrayList<FeedSelectionDataViewItem>> provideParentListProvider;
  private Provider<ExpendableRecyclerViewAdapter> expendableRecyclerViewAdapterProvider;
  private MembersInjector<PersistData> persistDataMembersInjector;
  private Provider<PersistData> persistDataProvider;
  private Provider<UseCase> providePersistDataProvider;
  private MembersInjector<FeedItemsSelectionExpendableFragment> fragmentMembersInjector;

  /**
   * Private, so only Builder.build() creates instances, after checking both inputs; the assert
   * runs only with assertions enabled.
   */
  private DaggerFeedSelectionFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the providers in dependency order; nothing is built until the first get().
   */
  private void initialize(final Builder builder) {
    // Held in a final local so the anonymous Factory classes can reach it after initialize()
    // returns.
    final ApplicationComponent app = builder.applicationComponent;

    this.analyticsProvider = new Factory<Analytics>() {
      @Override public Analytics get() {
        return app.analytics();
      }
    };
    // Used as the first argument of the fragment injector at the end, so BaseFragment's analytics
    // field is set before the fragment's own; noOp stands for the level above BaseFragment, which
    // has nothing to inject.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), analyticsProvider);
    this.memoryDataStoreProvider = new Factory<MemoryDataStore>() {
      @Override public MemoryDataStore get() {
        return app.memoryDataStore();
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
    this.userSelectionsDataStoreProvider = new Factory<UserSelectionsDataStore>() {
      @Override public UserSelectionsDataStore get() {
        return app.userSelectionsDataStore();
      }
    };
    this.appConfigProvider = new Factory<AppConfig>() {
      @Override public AppConfig get() {
        return app.appConfig();
      }
    };
    // The Context from the ApplicationComponent; in this graph only the recycler adapter reads it.
    this.contextProvider = new Factory<Context>() {
      @Override public Context get() {
        return app.context();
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
    this.gsonProvider = new Factory<Gson>() {
      @Override public Gson get() {
        return app.gson();
      }
    };

    // Unscoped, so each get() builds a new ParseDataItemsIntoViewItems over the user-selection
    // store. The two create calls below read this field when they run, so it must be assigned
    // first or they would receive null.
    interactorPackageProxy.parseDataItemsIntoViewItemsProvider =
        ParseDataItemsIntoViewItems_Factory.create(userSelectionsDataStoreProvider);

    // Scoped per component; the feed variant takes no members injection, while the category
    // variant below also receives AppConfig through its injector. Both read the memory store and
    // share the parsing provider.
    this.feedItemsSelectionFragmentViewCreatedProvider =
        ScopedProvider.create(
            FeedItemsSelectionFragmentViewCreated_Factory.create(
                MembersInjectors.<FeedItemsSelectionFragmentViewCreated>noOp(),
                memoryDataStoreProvider,
                threadExecutorProvider,
                postExecutionThreadProvider,
                interactorPackageProxy.parseDataItemsIntoViewItemsProvider));

    this.categoryItemsSelectionFragmentViewCreatedMembersInjector =
        CategoryItemsSelectionFragmentViewCreated_MembersInjector.create(
            MembersInjectors.noOp(), appConfigProvider);

    this.categoryItemsSelectionFragmentViewCreatedProvider =
        ScopedProvider.create(
            CategoryItemsSelectionFragmentViewCreated_Factory.create(
                categoryItemsSelectionFragmentViewCreatedMembersInjector,
                memoryDataStoreProvider,
                threadExecutorProvider,
                postExecutionThreadProvider,
                interactorPackageProxy.parseDataItemsIntoViewItemsProvider));

    // The module gets both view-created providers and returns one raw UseCase; the outer cache
    // keeps that result for the component's life, so the presenter only ever sees one of them.
    this.provideFeedItemsSelectionFragmentViewCreatedProvider =
        ScopedProvider.create(
            FeedSelectionFragmentModule_ProvideFeedItemsSelectionFragmentViewCreatedFactory.create(
                builder.feedSelectionFragmentModule,
                feedItemsSelectionFragmentViewCreatedProvider,
                categoryItemsSelectionFragmentViewCreatedProvider));

    // Depends on AppConfig plus the executor pair; it is cached here, and the module binding below
    // also caches what it returns.
    this.userTryToAddItemProvider =
        ScopedProvider.create(
            UserTryToAddItem_Factory.create(
                MembersInjectors.<UserTryToAddItem>noOp(),
                appConfigProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The module adapts UserTryToAddItem to the raw UseCase type that the presenter factory
    // receives.
    this.provideUserTryToAddItemProvider =
        ScopedProvider.create(
            FeedSelectionFragmentModule_ProvideUserTryToAddItemFactory.create(
                builder.feedSelectionFragmentModule, userTryToAddItemProvider));

    // Built over the user-selection store with no members injection; the module binding below
    // wraps it as a raw UseCase.
    this.itemSelectedPerFragmentProvider =
        ScopedProvider.create(
            ItemSelectedPerFragment_Factory.create(
                MembersInjectors.<ItemSelectedPerFragment>noOp(),
                userSelectionsDataStoreProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideItemSelectedPerFragmentProvider =
        ScopedProvider.create(
            FeedSelectionFragmentModule_ProvideItemSelectedPerFragmentFactory.create(
                builder.feedSelectionFragmentModule, itemSelectedPerFragmentProvider));

    // Unscoped: the module method runs on every get(), but its only reader is the scoped
    // item-removed binding, which asks once per component.
    this.provideRemovalBehaviorProvider =
        FeedSelectionFragmentModule_ProvideRemovalBehaviorFactory.create(
            builder.feedSelectionFragmentModule);

    // The scoped deep-removal interactor over the user-selection store, one of the two candidates
    // handed to the item-removed binding.
    this.itemRemovedDeepRemoveProvider =
        ScopedProvider.create(
            ItemRemovedDeepRemove_Factory.create(
                MembersInjectors.<ItemRemovedDeepRemove>noOp(),
                userSelectionsDataStoreProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Unscoped and computed by the module from AppConfig; it reaches
    // ItemRemovedKeepAtLeastOneLeague only through the members injector that follows.
    this.provideShouldKeepAtLeastOneTeamProvider =
        FeedSelectionFragmentModule_ProvideShouldKeepAtLeastOneTeamFactory.create(
            builder.feedSelectionFragmentModule, appConfigProvider);

    this.itemRemovedKeepAtLeastOneLeagueMembersInjector =
        ItemRemovedKeepAtLeastOneLeague_MembersInjector.create(
            MembersInjectors.noOp(), provideShouldKeepAtLeastOneTeamProvider);

    // Not scoped, unlike ItemRemovedDeepRemove: each get() creates a new instance and runs the
    // injector above to set its Boolean field.
    this.itemRemovedKeepAtLeastOneLeagueProvider =
        ItemRemovedKeepAtLeastOneLeague_Factory.create(
            itemRemovedKeepAtLeastOneLeagueMembersInjector,
            threadExecutorProvider,
            postExecutionThreadProvider,
            userSelectionsDataStoreProvider);

    // Receives the removal-behavior String and both removal interactors; the module returns one
    // UseCase, and once resolved that same UseCase is returned for the rest of the component's
    // life.
    this.provideItemRemovedProvider =
        ScopedProvider.create(
            FeedSelectionFragmentModule_ProvideItemRemovedFactory.create(
                builder.feedSelectionFragmentModule,
                provideRemovalBehaviorProvider,
                itemRemovedDeepRemoveProvider,
                itemRemovedKeepAtLeastOneLeagueProvider));

    // Reads both the memory store and the user-selection store, the only interactor here that
    // takes both.
    this.unselectedLeaguesProvider =
        ScopedProvider.create(
            UnselectedLeagues_Factory.create(
                MembersInjectors.<UnselectedLeagues>noOp(),
                memoryDataStoreProvider,
                userSelectionsDataStoreProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideUnselectedLeaguesProvider =
        ScopedProvider.create(
            FeedSelectionFragmentModule_ProvideUnselectedLeaguesFactory.create(
                builder.feedSelectionFragmentModule, unselectedLeaguesProvider));

    // An unscoped Boolean from the module with no inputs, read once by the scoped presenter.
    this.provideIsExpendableProvider =
        FeedSelectionFragmentModule_ProvideIsExpendableFactory.create(
            builder.feedSelectionFragmentModule);

    // The arguments run in this order: the view-created, try-to-add, selected, removed and
    // unselected-leagues use cases, then the expandable flag, dev level and crash report. Five of
    // them share the raw UseCase type, so swapping two would still compile but hand the presenter
    // the wrong use case.
    this.presenterProvider =
        ScopedProvider.create(
            FeedItemsSelectionExpendableFragmentPresenter_Factory.create(
                provideFeedItemsSelectionFragmentViewCreatedProvider,
                provideUserTryToAddItemProvider,
                provideItemSelectedPerFragmentProvider,
                provideItemRemovedProvider,
                provideUnselectedLeaguesProvider,
                provideIsExpendableProvider,
                devLevelProvider,
                crashReportProvider));

    // FeedDataListActions from the module, cached so the adapter holds one instance for the
    // component's life.
    this.provideFeedDataListActionsProvider =
        ScopedProvider.create(
            FeedSelectionFragmentModule_ProvideFeedDataListActionsFactory.create(
                builder.feedSelectionFragmentModule));

    // Passed to both the adapter factory and the fragment injector; the module method runs only
    // once per component.
    this.provideParentListProvider =
        ScopedProvider.create(
            FeedSelectionFragmentModule_ProvideParentListFactory.create(
                builder.feedSelectionFragmentModule));

    // Built from the Context that ApplicationComponent.context() returns, together with the list
    // actions and the parent list.
    this.expendableRecyclerViewAdapterProvider =
        ScopedProvider.create(
            ExpendableRecyclerViewAdapter_Factory.create(
                MembersInjectors.<ExpendableRecyclerViewAdapter>noOp(),
                contextProvider,
                provideFeedDataListActionsProvider,
                provideParentListProvider));

    // Field injection applied by the factory below to every new PersistData, supplying Prefs,
    // PubSubManager, the user-selection store and Gson.
    this.persistDataMembersInjector =
        PersistData_MembersInjector.create(
            MembersInjectors.noOp(),
            prefsProvider,
            pubSubManagerProvider,
            userSelectionsDataStoreProvider,
            gsonProvider);

    this.persistDataProvider =
        PersistData_Factory.create(
            persistDataMembersInjector, threadExecutorProvider, postExecutionThreadProvider);

    // Not wrapped in ScopedProvider, unlike the other module-backed use cases here: every get()
    // calls the module method again and hands it a newly built PersistData.
    this.providePersistDataProvider =
        FeedSelectionFragmentModule_ProvidePersistDataFactory.create(
            builder.feedSelectionFragmentModule, persistDataProvider);

    // Sets the fragment's fields in order (presenter, adapter, parent list, persist use case, dev
    // level, crash report, AppConfig) after BaseFragment's injector. Dev level, crash report and
    // AppConfig are fetched from the application graph on each injection.
    this.fragmentMembersInjector =
        FeedItemsSelectionExpendableFragment_MembersInjector.create(
            baseFragmentMembersInjector,
            presenterProvider,
            expendableRecyclerViewAdapterProvider,
            provideParentListProvider,
            providePersistDataProvider,
            devLevelProvider,
            crashReportProvider,
            appConfigProvider);
  }

  /**
   * Call before the fragment reads any injected field; repeat calls on one component reuse the
   * scoped presenter, adapter and list but run the persist module method again.
   */
  @Override
  public void inject(FeedItemsSelectionExpendableFragment fragment) {
    fragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Passes straight through to ApplicationComponent.userSelectionsDataStore() on every call; this
   * component keeps no copy.
   */
  @Override
  public UserSelectionsDataStore userSelectionsDataStore() {
    return userSelectionsDataStoreProvider.get();
  }

  /**
   * Both the ApplicationComponent and the FeedSelectionFragmentModule are required.
   */
  public static final class Builder {
    private FeedSelectionFragmentModule feedSelectionFragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only the module and the ApplicationComponent are checked, module first. Each build returns a
     * component with fresh scoped caches, so fragments injected from different builds share no
     * presenter or parent list.
     */
    public FeedSelectionFragmentComponent build() {
      if (feedSelectionFragmentModule == null) {
        throw new IllegalStateException("feedSelectionFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFeedSelectionFragmentComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException; a second call replaces the earlier module.
     */
    public Builder feedSelectionFragmentModule(FeedSelectionFragmentModule feedSelectionFragmentModule) {
      if (feedSelectionFragmentModule == null) {
        throw new NullPointerException("feedSelectionFragmentModule");
      }
      this.feedSelectionFragmentModule = feedSelectionFragmentModule;
      return this;
    }

    /**
     * Same contract as the module setter: null throws immediately, a repeat call overwrites the
     * earlier value, and the builder is returned for chaining.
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
