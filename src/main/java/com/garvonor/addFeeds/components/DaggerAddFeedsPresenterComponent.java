/*
 * Implements the presenter component by wiring providers in initialize. App-wide objects come
 * through anonymous factories that call the ApplicationComponent held by the Builder, and
 * PersistData is assembled from its members injector and thread providers. The module's methods
 * wrap that use case as UseCase and build the adapter, and the presenter's injector receives the
 * final providers, so inject only delegates.
 */
package com.garvonor.addFeeds.components;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.garvonor.addFeeds.AddFeedsAdapter;
import com.garvonor.addFeeds.AddFeedsPresenter;
import com.garvonor.addFeeds.AddFeedsPresenter_MembersInjector;
import com.garvonor.addFeeds.modules.AddFeedsPresenterModule;
import com.garvonor.addFeeds.modules.AddFeedsPresenterModule_ProvideAddFeedsAdapterFactory;
import com.garvonor.addFeeds.modules.AddFeedsPresenterModule_ProvideFragmentManagerFactory;
import com.garvonor.addFeeds.modules.AddFeedsPresenterModule_ProvidePersistDataFactory;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.di.interfaces.FeedItemSelectionExpendableFragmentFactoryInterface;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.datastore.UserSelectionsDataStore;
import com.garvonor.domain.interactor.PersistData;
import com.garvonor.domain.interactor.PersistData_Factory;
import com.garvonor.domain.interactor.PersistData_MembersInjector;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.pubSub.PubSubManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Object graph for AddFeedsPresenter, built through Builder. The app-wide objects are read from
 * the ApplicationComponent on every get(); the presenter is injected once, from its constructor.
 */
public final class DaggerAddFeedsPresenterComponent implements AddFeedsPresenterComponent {
  /**
   * Every provider is assigned once in initialize and never reassigned.
   */
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<PubSubManager> pubSubManagerProvider;
  private Provider<UserSelectionsDataStore> userSelectionsDataStoreProvider;
  private Provider<Gson> gsonProvider;
  private MembersInjector<PersistData> persistDataMembersInjector;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<PersistData> persistDataProvider;
  private Provider<UseCase> providePersistDataProvider;
  private Provider<FragmentManager> provideFragmentManagerProvider;
  private Provider<Context> contextProvider;
  private Provider<FeedItemSelectionExpendableFragmentFactoryInterface> feedItemSelectionExpendableFragmentFactoryProvider;
  private Provider<AddFeedsAdapter> provideAddFeedsAdapterProvider;
  private MembersInjector<AddFeedsPresenter> addFeedsPresenterMembersInjector;

  /**
   * Only reached from Builder.build, after both inputs have been checked.
   */
  private DaggerAddFeedsPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the field values at that moment, so a provider must
   * be assigned before any line that passes it on, or it would be captured as null.
   */
  private void initialize(final Builder builder) {
    // The anonymous factories capture the builder itself, so the builder stays reachable for the
    // component's lifetime, and each get() reads builder.applicationComponent.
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
    this.pubSubManagerProvider = new Factory<PubSubManager>() {
      @Override public PubSubManager get() {
        return builder.applicationComponent.pubSubManager();
      }
    };
    this.userSelectionsDataStoreProvider = new Factory<UserSelectionsDataStore>() {
      @Override public UserSelectionsDataStore get() {
        return builder.applicationComponent.userSelectionsDataStore();
      }
    };
    this.gsonProvider = new Factory<Gson>() {
      @Override public Gson get() {
        return builder.applicationComponent.gson();
      }
    };
    // The inherited UseCase<Void, Void> members get a no-op injector; the four providers listed
    // fill the rest.
    this.persistDataMembersInjector =
        PersistData_MembersInjector.create(
            MembersInjectors.<UseCase<Void, Void>>noOp(),
            prefsProvider,
            pubSubManagerProvider,
            userSelectionsDataStoreProvider,
            gsonProvider);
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
    // Combines the members injector with the executor and post-execution thread providers.
    this.persistDataProvider =
        PersistData_Factory.create(persistDataMembersInjector, threadExecutorProvider, postExecutionThreadProvider);
    // The presenter's field is typed UseCase, so the module method turns the concrete PersistData
    // into that binding.
    this.providePersistDataProvider =
        AddFeedsPresenterModule_ProvidePersistDataFactory.create(builder.addFeedsPresenterModule, persistDataProvider);
    // The fragment manager comes from the module, which was built around the presenter.
    this.provideFragmentManagerProvider =
        AddFeedsPresenterModule_ProvideFragmentManagerFactory.create(builder.addFeedsPresenterModule);
    this.contextProvider = new Factory<Context>() {
      @Override public Context get() {
        return builder.applicationComponent.context();
      }
    };
    this.feedItemSelectionExpendableFragmentFactoryProvider =
        new Factory<FeedItemSelectionExpendableFragmentFactoryInterface>() {
          @Override public FeedItemSelectionExpendableFragmentFactoryInterface get() {
            return builder.applicationComponent.feedItemSelectionExpendableFragmentFactory();
          }
        };
    // The adapter needs the module's fragment manager, the application context and the
    // selection-fragment factory, and all three are assigned above this line.
    this.provideAddFeedsAdapterProvider =
        AddFeedsPresenterModule_ProvideAddFeedsAdapterFactory.create(
            builder.addFeedsPresenterModule,
            provideFragmentManagerProvider,
            contextProvider,
            feedItemSelectionExpendableFragmentFactoryProvider);
    // Assigned last because it takes the use case and adapter providers built before it.
    this.addFeedsPresenterMembersInjector =
        AddFeedsPresenter_MembersInjector.create(
            devLevelProvider, crashReportProvider, providePersistDataProvider, provideAddFeedsAdapterProvider);
  }

  @Override
  public void inject(AddFeedsPresenter addFeedsPresenter) {
    // Delegates to the presenter's members injector, which calls each provider at this moment.
    addFeedsPresenterMembersInjector.injectMembers(addFeedsPresenter);
  }

  /**
   * Both the module and the ApplicationComponent are required.
   */
  public static final class Builder {
    private AddFeedsPresenterModule addFeedsPresenterModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * A missing input fails here with IllegalStateException instead of later inside a provider's
     * get().
     */
    public AddFeedsPresenterComponent build() {
      if (addFeedsPresenterModule == null) {
        throw new IllegalStateException("addFeedsPresenterModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerAddFeedsPresenterComponent(this);
    }

    public Builder addFeedsPresenterModule(AddFeedsPresenterModule addFeedsPresenterModule) {
      // Null is rejected at once, so the checks in build catch only setters that were never
      // called.
      if (addFeedsPresenterModule == null) {
        throw new NullPointerException("addFeedsPresenterModule");
      }
      this.addFeedsPresenterModule = addFeedsPresenterModule;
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
