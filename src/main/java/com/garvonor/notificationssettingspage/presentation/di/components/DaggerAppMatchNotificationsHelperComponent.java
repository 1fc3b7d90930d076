/*
 * Implements AppMatchNotificationsHelperComponent by wiring providers once and applying them
 * whenever a helper is injected. The builder collects the module and the ApplicationComponent, and
 * build() refuses to go on unless both are set. initialize() turns each ApplicationComponent
 * accessor into a provider that rejects null. It feeds those into factories for three use cases
 * and the adapter, then combines all of them into one members injector. inject() only delegates to
 * that injector, so each helper is wired from whatever ApplicationComponent returns at injection
 * time.
 */
package com.garvonor.notificationssettingspage.presentation.di.components;

import android.content.Context;

import com.garvonor.UAMatchTags;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.MatchNotificationsData;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notificationssettingspage.data.entity.MatchNotificationsItemsData;
import com.garvonor.notificationssettingspage.domain.intercator.AnnounceAllMatchNotificationsDisabledIfNeeded;
import com.garvonor.notificationssettingspage.domain.intercator.AnnounceAllMatchNotificationsDisabledIfNeeded_Factory;
import com.garvonor.notificationssettingspage.domain.intercator.GetMatchNotificationsItemsForSingleMatchByTypeAndId_Factory;
import com.garvonor.notificationssettingspage.domain.intercator.GetMatchNotificationsItemsForSingleMatchByTypeAndId_MembersInjector;
import com.garvonor.notificationssettingspage.domain.intercator.SendMatchNotificationsItemsByTypeAndId_Factory;
import com.garvonor.notificationssettingspage.domain.intercator.SendMatchNotificationsItemsByTypeAndId_MembersInjector;
import com.garvonor.notificationssettingspage.presentation.di.modules.AppMatchNotificationsHelperModule;
import com.garvonor.notificationssettingspage.presentation.di.modules.AppMatchNotificationsHelperModule_ProvideAnnounceAllMatchNotificationsDisabledIfNeededFactory;
import com.garvonor.notificationssettingspage.presentation.di.modules.AppMatchNotificationsHelperModule_ProvideGetMatchNotificationsItemsForSingleMatchByTypeAndIdFactory;
import com.garvonor.notificationssettingspage.presentation.di.modules.AppMatchNotificationsHelperModule_ProvideNotificationsAdapterFactory;
import com.garvonor.notificationssettingspage.presentation.di.modules.AppMatchNotificationsHelperModule_ProvideSendMatchNotificationsItemsByTypeAndIdFactory;
import com.garvonor.notificationssettingspage.presentation.view.adapter.NotificationsAdapter;
import com.garvonor.notificationssettingspage.presentation.view.helpers.AppMatchNotificationsHelper;
import com.garvonor.notificationssettingspage.presentation.view.helpers.AppMatchNotificationsHelper_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Object graph of AppMatchNotificationsHelperComponent. Nothing is scoped: the use cases and the
 * adapter are new on every get().
 */
public final class DaggerAppMatchNotificationsHelperComponent implements AppMatchNotificationsHelperComponent {
  /**
   * Each of the seven providers below calls the matching ApplicationComponent method on every
   * get() and throws if it returns null; none keeps a value.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<Context> contextProvider;
  private Provider<Analytics> analyticsProvider;
  /**
   * Comes from ApplicationComponent.devLevel() and goes straight to the helper, not to any use
   * case.
   */
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  /**
   * Module-bound use case that reads match notification items for one match; it is constructed
   * with the executor pair and field-injected with appConfig and context.
   */
  private Provider<UseCase<MatchNotificationsData, MatchNotificationsItemsData>>
      provideGetMatchNotificationsItemsForSingleMatchByTypeAndIdProvider;
  /**
   * Module-bound use case that sends match notification items; it emits Void and receives
   * appConfig and analytics by field injection.
   */
  private Provider<UseCase<MatchNotificationsData, Void>>
      provideSendMatchNotificationsItemsByTypeAndIdProvider;
  /**
   * Module-bound use case taking UAMatchTags and emitting a Boolean; it has no injected fields.
   */
  private Provider<UseCase<UAMatchTags, Boolean>>
      provideAnnounceAllMatchNotificationsDisabledIfNeededProvider;
  /**
   * Depends on nothing but the module.
   */
  private Provider<NotificationsAdapter> provideNotificationsAdapterProvider;
  /**
   * Assembled once in initialize() and reused for every inject() call.
   */
  private MembersInjector<AppMatchNotificationsHelper> appMatchNotificationsHelperMembersInjector;

  /**
   * Private so the only way in is Builder.build(), which has already checked that both inputs are
   * present.
   */
  private DaggerAppMatchNotificationsHelperComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider field must be assigned before it is passed to a create() call
   * below, because create() stores the field's value at that moment; a still-null field would be
   * stored as null and fail on first use.
   */
  private void initialize(final Builder builder) {
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      // Copied when initialize() runs, so changing the builder afterwards does not affect this
      // provider.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public ThreadExecutor get() {
        ThreadExecutor provided = applicationComponent.threadExecutor();
        // Turns a null from the dependency component into an immediate exception at the point of
        // use instead of a null field in the helper.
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
    // Read inside out: the members injector sets appConfig and context after a no-op supertype
    // step. The use-case factory constructs with the executor pair and applies that injector, and
    // the module factory binds the result to the UseCase type.
    this.provideGetMatchNotificationsItemsForSingleMatchByTypeAndIdProvider =
        AppMatchNotificationsHelperModule_ProvideGetMatchNotificationsItemsForSingleMatchByTypeAndIdFactory.create(
            builder.appMatchNotificationsHelperModule,
            GetMatchNotificationsItemsForSingleMatchByTypeAndId_Factory.create(
                GetMatchNotificationsItemsForSingleMatchByTypeAndId_MembersInjector.create(
                    MembersInjectors.<UseCase<MatchNotificationsData, MatchNotificationsItemsData>>noOp(),
                    appConfigProvider,
                    contextProvider),
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Same shape as above, but the injected fields come from appConfig and analytics instead of
    // context.
    this.provideSendMatchNotificationsItemsByTypeAndIdProvider =
        AppMatchNotificationsHelperModule_ProvideSendMatchNotificationsItemsByTypeAndIdFactory.create(
            builder.appMatchNotificationsHelperModule,
            SendMatchNotificationsItemsByTypeAndId_Factory.create(
                SendMatchNotificationsItemsByTypeAndId_MembersInjector.create(
                    MembersInjectors.<UseCase<MatchNotificationsData, Void>>noOp(),
                    appConfigProvider,
                    analyticsProvider),
                threadExecutorProvider,
                postExecutionThreadProvider));
    // This use case has no field injection, so its factory gets a no-op injector directly rather
    // than a per-class one.
    this.provideAnnounceAllMatchNotificationsDisabledIfNeededProvider =
        AppMatchNotificationsHelperModule_ProvideAnnounceAllMatchNotificationsDisabledIfNeededFactory.create(
            builder.appMatchNotificationsHelperModule,
            AnnounceAllMatchNotificationsDisabledIfNeeded_Factory.create(
                MembersInjectors.<AnnounceAllMatchNotificationsDisabledIfNeeded>noOp(),
                threadExecutorProvider,
                postExecutionThreadProvider));
    // The adapter factory takes only the module, so the adapter does not depend on
    // ApplicationComponent.
    this.provideNotificationsAdapterProvider =
        AppMatchNotificationsHelperModule_ProvideNotificationsAdapterFactory.create(
            builder.appMatchNotificationsHelperModule);
    // Combines the three use cases, dev level, crash report and adapter into the helper's
    // injector; no provider here is called yet, that happens during inject().
    this.appMatchNotificationsHelperMembersInjector =
        AppMatchNotificationsHelper_MembersInjector.create(
            provideGetMatchNotificationsItemsForSingleMatchByTypeAndIdProvider,
            provideSendMatchNotificationsItemsByTypeAndIdProvider,
            provideAnnounceAllMatchNotificationsDisabledIfNeededProvider,
            devLevelProvider,
            crashReportProvider,
            provideNotificationsAdapterProvider);
  }

  @Override
  public void inject(AppMatchNotificationsHelper appMatchNotificationsHelper) {
    // The component keeps no per-helper state, so one component can inject any number of helpers.
    appMatchNotificationsHelperMembersInjector.injectMembers(appMatchNotificationsHelper);
  }

  /**
   * Collects the two required inputs; the setters reject null at once and build() rejects anything
   * left unset.
   */
  public static final class Builder {
    private AppMatchNotificationsHelperModule appMatchNotificationsHelperModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder with neither input set fails with the module's
     * message.
     */
    public AppMatchNotificationsHelperComponent build() {
      if (appMatchNotificationsHelperModule == null) {
        throw new IllegalStateException("appMatchNotificationsHelperModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerAppMatchNotificationsHelperComponent(this);
    }

    /**
     * Returns this for chaining; a second call replaces the earlier module, and only the one
     * present at build() is used.
     */
    public Builder appMatchNotificationsHelperModule(AppMatchNotificationsHelperModule appMatchNotificationsHelperModule) {
      if (appMatchNotificationsHelperModule == null) {
        throw new NullPointerException("appMatchNotificationsHelperModule");
      }
      this.appMatchNotificationsHelperModule = appMatchNotificationsHelperModule;
      return this;
    }

    /**
     * Same contract for the dependency component, which backs every provider created in
     * initialize().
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
