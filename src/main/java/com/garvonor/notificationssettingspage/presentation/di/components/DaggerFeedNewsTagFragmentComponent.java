/*
 * Implements FeedNewsTagFragmentComponent and injects everything FeedNewsTagFragment needs. It
 * adapts ApplicationComponent accessors into null-checking providers and builds the
 * GetFeedNotificationsTag use case and the presenter that consumes it. It also obtains the match
 * notifications helper from the module and a supplier. Everything is wired once in initialize(),
 * and inject() only runs the assembled members injector. Because the presenter is unscoped but its
 * use case is scoped, every presenter this component makes shares one use case instance.
 */
package com.garvonor.notificationssettingspage.presentation.di.components;

import android.support.v4.app.Fragment;

import com.garvonor.FeedItemUpdateTagsEntity;
import com.garvonor.UANewsTag;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelper;
import com.garvonor.baseviews.interfaces.notifications.MatchNotificationsHelperSupplier;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.domain.intercator.GetFeedNotificationsTag_Factory;
import com.garvonor.notificationssettingspage.domain.intercator.GetFeedNotificationsTag_MembersInjector;
import com.garvonor.notificationssettingspage.presentation.di.modules.FeedNewsTagFragmentModule;
import com.garvonor.notificationssettingspage.presentation.di.modules.FeedNewsTagFragmentModule_ProvideGetFeedNotificationsTagFactory;
import com.garvonor.notificationssettingspage.presentation.di.modules.FeedNewsTagFragmentModule_ProvideNotificationsHelperFactory;
import com.garvonor.notificationssettingspage.presentation.presenter.FeedNewsTagFragmentPresenter;
import com.garvonor.notificationssettingspage.presentation.presenter.FeedNewsTagFragmentPresenter_Factory;
import com.garvonor.notificationssettingspage.presentation.view.fragment.FeedNewsTagFragment;
import com.garvonor.notificationssettingspage.presentation.view.fragment.FeedNewsTagFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Object graph of FeedNewsTagFragmentComponent. The news tag use case and the match notifications
 * helper are scoped to it.
 */
public final class DaggerFeedNewsTagFragmentComponent implements FeedNewsTagFragmentComponent {
  /**
   * These providers call ApplicationComponent on every get() and throw on null; none of them keeps
   * a value.
   */
  private Provider<Analytics> analyticsProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  /**
   * Source of the supplier from which the module produces the fragment's MatchNotificationsHelper.
   */
  private Provider<MatchNotificationsHelperSupplier> matchNotificationsHelperSupplierProvider;
  /**
   * Typed as raw UseCase, so its FeedItemUpdateTagsEntity and UANewsTag parameters are not checked
   * for code that takes it from this provider.
   */
  private Provider<UseCase> provideGetFeedNotificationsTagProvider;
  /**
   * Unscoped: each get() makes a new presenter.
   */
  private Provider<FeedNewsTagFragmentPresenter> feedNewsTagFragmentPresenterProvider;
  /**
   * Scoped: the helper is created on the first get() and then reused for this component's
   * lifetime.
   */
  private Provider<MatchNotificationsHelper> provideNotificationsHelperProvider;
  private MembersInjector<FeedNewsTagFragment> feedNewsTagFragmentMembersInjector;

  private DaggerFeedNewsTagFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them; moving a create() call above the
   * field it uses would store null there.
   */
  private void initialize(final Builder builder) {
    this.analyticsProvider = new Factory<Analytics>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Analytics get() {
        Analytics provided = applicationComponent.analytics();
        // A null from ApplicationComponent is reported here, at first use, rather than left in a
        // fragment field.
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
    this.matchNotificationsHelperSupplierProvider = new Factory<MatchNotificationsHelperSupplier>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public MatchNotificationsHelperSupplier get() {
        // With the ScopedProvider below, the module asks for the supplier only until a helper has
        // been produced once.
        MatchNotificationsHelperSupplier provided = applicationComponent.matchNotificationsHelperSupplier();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Inside out: the members injector sets appConfig after a no-op supertype step, the use-case
    // factory constructs with the executor pair and then injects, and the module factory binds the
    // result. ScopedProvider then keeps the first instance for all later gets.
    this.provideGetFeedNotificationsTagProvider =
        ScopedProvider.create(
            FeedNewsTagFragmentModule_ProvideGetFeedNotificationsTagFactory.create(
                builder.feedNewsTagFragmentModule,
                GetFeedNotificationsTag_Factory.create(
                    GetFeedNotificationsTag_MembersInjector.create(
                        MembersInjectors.<UseCase<FeedItemUpdateTagsEntity, UANewsTag>>noOp(), appConfigProvider),
                    threadExecutorProvider,
                    postExecutionThreadProvider)));
    // Because the use-case provider is scoped, two presenters from this provider hold the same
    // GetFeedNotificationsTag object.
    this.feedNewsTagFragmentPresenterProvider =
        FeedNewsTagFragmentPresenter_Factory.create(
            provideGetFeedNotificationsTagProvider, devLevelProvider, crashReportProvider);
    // Scoped like the use case, so the fragment and any later get() share one helper.
    this.provideNotificationsHelperProvider =
        ScopedProvider.create(
            FeedNewsTagFragmentModule_ProvideNotificationsHelperFactory.create(
                builder.feedNewsTagFragmentModule, matchNotificationsHelperSupplierProvider));
    // analyticsProvider goes both to the BaseFragment injector and to the fragment's injector;
    // since it does not cache, each use calls ApplicationComponent.analytics() again.
    this.feedNewsTagFragmentMembersInjector =
        FeedNewsTagFragment_MembersInjector.create(
            BaseFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(), analyticsProvider),
            analyticsProvider,
            appConfigProvider,
            feedNewsTagFragmentPresenterProvider,
            provideNotificationsHelperProvider);
  }

  @Override
  public void inject(FeedNewsTagFragment feedNewsTagFragment) {
    // No per-fragment state is kept, so two fragments injected here get separate presenters but
    // the same scoped use case and helper.
    feedNewsTagFragmentMembersInjector.injectMembers(feedNewsTagFragment);
  }

  /**
   * Both inputs are required: the setters throw NullPointerException on null, and build() throws
   * IllegalStateException if either was never set.
   */
  public static final class Builder {
    private FeedNewsTagFragmentModule feedNewsTagFragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public FeedNewsTagFragmentComponent build() {
      // The module is checked first, so when both are missing the error names the module.
      if (feedNewsTagFragmentModule == null) {
        throw new IllegalStateException("feedNewsTagFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFeedNewsTagFragmentComponent(this);
    }

    /**
     * Later calls overwrite earlier ones; only the value present at build() time reaches
     * initialize().
     */
    public Builder feedNewsTagFragmentModule(FeedNewsTagFragmentModule feedNewsTagFragmentModule) {
      if (feedNewsTagFragmentModule == null) {
        throw new NullPointerException("feedNewsTagFragmentModule");
      }
      this.feedNewsTagFragmentModule = feedNewsTagFragmentModule;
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
