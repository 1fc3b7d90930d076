/*
 * Builds the object graph for FeedItemsSelectionActivity and fills its injected fields. Builder
 * collects the modules and the ApplicationComponent, the constructor wires every provider once
 * through initialize(), and inject() then walks that wiring to set the activity's presenter,
 * AppConfig and fragment factory after BaseActivity's own fields. Thin Factory wrappers supply the
 * application-wide objects from the ApplicationComponent, while ScopedProvider caches the use
 * cases, the view, the next-button holder and the presenter per component instance. One component
 * instance therefore gives every activity it injects the same presenter and the same use cases.
 */
package com.garvonor.feeditemsselection.presentation.di.components;

import com.garvonor.baseviews.activity.BaseActivity;
import com.garvonor.baseviews.activity.BaseActivity_MembersInjector;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.baseviews.di.modules.ActivityModule;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.PersistData;
import com.garvonor.domain.interactor.PersistData_Factory;
import com.garvonor.domain.interactor.PersistData_MembersInjector;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.domain.interactor.EnableNextButton;
import com.garvonor.feeditemsselection.domain.interactor.EnableNextButton_Factory;
import com.garvonor.feeditemsselection.domain.interactor.EnableNextButton_MembersInjector;
import com.garvonor.feeditemsselection.domain.interactor.NextButtonClicked;
import com.garvonor.feeditemsselection.domain.interactor.NextButtonClicked_Factory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionActivityModule;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionActivityModule_ProvideEnableNextButtonFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionActivityModule_ProvideFeedItemsSelectionActivityViewFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionActivityModule_ProvideNextButtonClickedFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionActivityModule_ProvideNextButtonHolderFactory;
import com.garvonor.feeditemsselection.presentation.di.modules.FeedSelectionActivityModule_ProvidePersistDataFactory;
import com.garvonor.feeditemsselection.presentation.presenter.FeedItemsSelectionActivityPresenter;
import com.garvonor.feeditemsselection.presentation.presenter.FeedItemsSelectionActivityPresenter_Factory;
import com.garvonor.feeditemsselection.presentation.view.activity.FeedItemsSelectionActivity;
import com.garvonor.feeditemsselection.presentation.view.activity.FeedItemsSelectionActivity_MembersInjector;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedItemsSelectionActivityView;
import com.garvonor.feeditemsselection.presentation.view.interfaces.NextButtonHolder;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Graph of the onboarding selection activity, built through Builder. @PerActivity bindings are
 * wrapped in ScopedProvider; application-wide objects are read from the ApplicationComponent.
 */
public final class DaggerFeedSelectionActivityComponent implements FeedSelectionActivityComponent {

  /**
   * Each field is assigned once in initialize() and never reassigned; later create calls keep a
   * reference to the provider object held here.
   */
  private Provider<Analytics> analyticsProvider;
  private Provider<Gson> gsonProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<FeedItemSelectionExpendableFragmentFactoryInterface> fragmentFactoryProvider;
  private Provider<NextButtonClicked> nextButtonClickedProvider;
  private Provider<UseCase> provideNextButtonClickedProvider;
  private MembersInjector<PersistData> persistDataMembersInjector;
  private Provider<PersistData> persistDataProvider;
  private Provider<UseCase> providePersistDataProvider;
  private Provider<NextButtonHolder> provideNextButtonHolderProvider;
  private MembersInjector<EnableNextButton> enableNextButtonMembersInjector;
  private Provider<EnableNextButton> enableNextButtonProvider;
  /**
   * The only use-case binding here with type arguments, UseCase<Void, Boolean>, which the module
   * produces from EnableNextButton.
   */
  private Provider<UseCase<Void, Boolean>> provideEnableNextButtonProvider;
  private Provider<FeedItemsSelectionActivityView> provideFeedItemsSelectionActivityViewProvider;
  private Provider<FeedItemsSelectionActivityPresenter> presenterProvider;
  private MembersInjector<FeedItemsSelectionActivity> activityMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected any missing
   * input; the assert is checked only when the JVM runs with assertions enabled.
   */
  private DaggerFeedSelectionActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires providers without building anything. Each create call keeps the provider objects it is
   * handed at that moment, so every field must be assigned before a later line passes it on;
   * moving a line above its inputs would pass null in place of a provider.
   */
  private void initialize(final Builder builder) {
    // Held in a final local so the anonymous Factory classes below can call it.
    final ApplicationComponent app = builder.applicationComponent;

    // These wrappers do no caching: each get() calls the ApplicationComponent again, so whether
    // two reads return one object depends on that component's own bindings.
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
    // Used as the first argument of the activity injector at the end, so BaseActivity's fields are
    // set from the analytics and Gson providers before the subclass fields; noOp stands for the
    // level above BaseActivity, which has nothing to inject.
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
    this.fragmentFactoryProvider = new Factory<FeedItemSelectionExpendableFragmentFactoryInterface>() {
      @Override public FeedItemSelectionExpendableFragmentFactoryInterface get() {
        return app.feedItemSelectionExpendableFragmentFactory();
      }
    };

    // Unscoped: each get() builds a new NextButtonClicked on the shared executor and
    // post-execution thread, but its only reader is the scoped module binding below, which asks
    // once per component.
    this.nextButtonClickedProvider =
        NextButtonClicked_Factory.create(
            MembersInjectors.<NextButtonClicked>noOp(), threadExecutorProvider, postExecutionThreadProvider);

    // ScopedProvider runs the module method on the first get() and returns that same UseCase on
    // every later get().
    this.provideNextButtonClickedProvider =
        ScopedProvider.create(
            FeedSelectionActivityModule_ProvideNextButtonClickedFactory.create(
                builder.feedSelectionActivityModule, nextButtonClickedProvider));

    // Field injection run on each new PersistData after its constructor, supplying Prefs,
    // PubSubManager, the user-selection store and Gson.
    this.persistDataMembersInjector =
        PersistData_MembersInjector.create(
            MembersInjectors.noOp(),
            prefsProvider,
            pubSubManagerProvider,
            userSelectionsDataStoreProvider,
            gsonProvider);

    // Unscoped factory, read once by the scoped module binding that follows.
    this.persistDataProvider =
        PersistData_Factory.create(
            persistDataMembersInjector, threadExecutorProvider, postExecutionThreadProvider);

    this.providePersistDataProvider =
        ScopedProvider.create(
            FeedSelectionActivityModule_ProvidePersistDataFactory.create(
                builder.feedSelectionActivityModule, persistDataProvider));

    // Scoped, so every EnableNextButton this component builds has the same NextButtonHolder
    // injected.
    this.provideNextButtonHolderProvider =
        ScopedProvider.create(
            FeedSelectionActivityModule_ProvideNextButtonHolderFactory.create(
                builder.feedSelectionActivityModule));

    this.enableNextButtonMembersInjector =
        EnableNextButton_MembersInjector.create(
            MembersInjectors.noOp(), provideNextButtonHolderProvider);

    // Needs the holder injector above plus the executor pair and the user-selection store; the
    // factory applies enableNextButtonMembersInjector to each instance it creates.
    this.enableNextButtonProvider =
        EnableNextButton_Factory.create(
            enableNextButtonMembersInjector,
            threadExecutorProvider,
            postExecutionThreadProvider,
            userSelectionsDataStoreProvider);

    this.provideEnableNextButtonProvider =
        ScopedProvider.create(
            FeedSelectionActivityModule_ProvideEnableNextButtonFactory.create(
                builder.feedSelectionActivityModule, enableNextButtonProvider));

    // The view comes straight from the module with no inputs and is cached, so the presenter is
    // always built against one view object per component.
    this.provideFeedItemsSelectionActivityViewProvider =
        ScopedProvider.create(
            FeedSelectionActivityModule_ProvideFeedItemsSelectionActivityViewFactory.create(
                builder.feedSelectionActivityModule));

    // Receives the three scoped use cases, the dev level, the crash report and the view, in the
    // order the presenter factory takes them; scoped, so repeated inject() calls on one component
    // share this presenter.
    this.presenterProvider =
        ScopedProvider.create(
            FeedItemsSelectionActivityPresenter_Factory.create(
                provideNextButtonClickedProvider,
                providePersistDataProvider,
                devLevelProvider,
                crashReportProvider,
                provideEnableNextButtonProvider,
                provideFeedItemsSelectionActivityViewProvider));

    // Sets the activity's own fields, namely the presenter, AppConfig and the expandable-fragment
    // factory, after the BaseActivity injector has run.
    this.activityMembersInjector =
        FeedItemsSelectionActivity_MembersInjector.create(
            baseActivityMembersInjector, presenterProvider, appConfigProvider, fragmentFactoryProvider);
  }

  /**
   * Call before the activity reads any injected field. The presenter resolves through its cache,
   * while AppConfig and the fragment factory are fetched from the ApplicationComponent again on
   * each call.
   */
  @Override
  public void inject(FeedItemsSelectionActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  /**
   * The ApplicationComponent, the ActivityModule and the FeedSelectionActivityModule are required.
   */
  public static final class Builder {
    /**
     * Required by build() like the other two inputs; build() reports the first unset one in the
     * order activityModule, feedSelectionActivityModule, applicationComponent.
     */
    private ActivityModule activityModule;
    private FeedSelectionActivityModule feedSelectionActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException rather than building a partial graph; each call returns a
     * new component with its own scoped caches, so two builds never share a presenter.
     */
    public FeedSelectionActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (feedSelectionActivityModule == null) {
        throw new IllegalStateException("feedSelectionActivityModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFeedSelectionActivityComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException naming the argument; calling again replaces
     * the earlier value, and the builder is returned for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder feedSelectionActivityModule(FeedSelectionActivityModule feedSelectionActivityModule) {
      if (feedSelectionActivityModule == null) {
        throw new NullPointerException("feedSelectionActivityModule");
      }
      this.feedSelectionActivityModule = feedSelectionActivityModule;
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
