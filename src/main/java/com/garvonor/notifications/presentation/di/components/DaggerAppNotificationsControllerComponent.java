/*
 * Builds, once per component instance, a tree of providers that feed AppNotificationsController.
 * Bindings from ApplicationComponent are fetched through small null-checking factories, the
 * notification managers are assembled from their factories and members injectors, and five use
 * cases are created through AppNotificationsControllerModule's provide methods. Builder collects
 * the module and the application component, build() checks both and calls the private constructor,
 * which runs initialize() to wire every provider field before inject() can be used. Calling
 * inject() pulls each provider and hands the results to the controller's members injector.
 */
package com.garvonor.notifications.presentation.di.components;

import android.content.Context;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs_Factory;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs_MembersInjector;
import com.garvonor.notifications.domain.interactor.InitialNotifications_Factory;
import com.garvonor.notifications.domain.interactor.InitialNotifications_MembersInjector;
import com.garvonor.notifications.domain.interactor.SendPNTags;
import com.garvonor.notifications.domain.interactor.SendPNTags_Factory;
import com.garvonor.notifications.domain.interactor.SetQuiteTimeInterval_Factory;
import com.garvonor.notifications.domain.interactor.SetQuiteTimeInterval_MembersInjector;
import com.garvonor.notifications.domain.interactor.UpdateExistingNotificationsTagsMap;
import com.garvonor.notifications.domain.interactor.UpdateExistingNotificationsTagsMap_Factory;
import com.garvonor.notifications.domain.interactor.UpdateNotificationsTags;
import com.garvonor.notifications.domain.interactor.UpdateNotificationsTags_Factory;
import com.garvonor.notifications.presentation.di.modules.AppNotificationsControllerModule;
import com.garvonor.notifications.presentation.di.modules.AppNotificationsControllerModule_ProvideInitialNotificationsFactory;
import com.garvonor.notifications.presentation.di.modules.AppNotificationsControllerModule_ProvidePushNotificationsTagsManagerFactory;
import com.garvonor.notifications.presentation.di.modules.AppNotificationsControllerModule_ProvideSendPNTagsFactory;
import com.garvonor.notifications.presentation.di.modules.AppNotificationsControllerModule_ProvideSetQuiteTimeIntervalFactory;
import com.garvonor.notifications.presentation.di.modules.AppNotificationsControllerModule_ProvideUpdateExistingNotificationsTagsMapFactory;
import com.garvonor.notifications.presentation.di.modules.AppNotificationsControllerModule_ProvideUpdateNotificationsTagsFactory;
import com.garvonor.notifications.presentation.manager.PushNotificationsMatchTagsManager;
import com.garvonor.notifications.presentation.manager.PushNotificationsMatchTagsManager_Factory;
import com.garvonor.notifications.presentation.manager.PushNotificationsMatchTagsManager_MembersInjector;
import com.garvonor.notifications.presentation.manager.PushNotificationsNewsTagsManager;
import com.garvonor.notifications.presentation.manager.PushNotificationsNewsTagsManager_Factory;
import com.garvonor.notifications.presentation.manager.PushNotificationsNewsTagsManager_MembersInjector;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager_Factory;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager_MembersInjector;
import com.garvonor.notifications.presentation.supplier.AppNotificationsController;
import com.garvonor.notifications.presentation.supplier.AppNotificationsController_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Object graph of AppNotificationsControllerComponent. The notifications prefs, the news tags
 * manager and the tags manager are scoped to it; each use case is new on every get().
 */
public final class DaggerAppNotificationsControllerComponent implements AppNotificationsControllerComponent {
  /**
   * Each provider backed by ApplicationComponent calls the application component again on every
   * get(); this class caches nothing for it.
   */
  private Provider<Prefs> prefsProvider;
  private Provider<PrefsIO> prefsIOProvider;
  /**
   * Scoped: one NotificationsPrefs per component instance, shared by the managers and the
   * controller.
   */
  private Provider<NotificationsPrefs> notificationsPrefsProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<PushNotificationsNewsTagsManager> pushNotificationsNewsTagsManagerProvider;
  /**
   * Unscoped, so every get() builds a new match tags manager.
   */
  private Provider<PushNotificationsMatchTagsManager> pushNotificationsMatchTagsManagerProvider;
  private MembersInjector<PushNotificationsTagsManager> pushNotificationsTagsManagerMembersInjector;
  private Provider<ApplicationComponent> applicationComponentProvider;
  /**
   * Raw scoped tags manager, handed straight to the controller.
   */
  private Provider<PushNotificationsTagsManager> pushNotificationsTagsManagerProvider;
  /**
   * Tags manager as returned by the module's provide method; the use cases read this one, not the
   * raw provider above.
   */
  private Provider<PushNotificationsTagsManager> providePushNotificationsTagsManagerProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<Context> contextProvider;
  /**
   * String from ApplicationComponent.devLevel(), read only by InitialNotifications.
   */
  private Provider<String> devLevelProvider;
  /**
   * The use case providers are unscoped: each get() runs the module's provide path again with a
   * newly built use case.
   */
  private Provider<UseCase> provideSendPNTagsProvider;
  private Provider<UseCase> provideSetQuiteTimeIntervalProvider;
  private Provider<UseCase> provideInitialNotificationsProvider;
  private Provider<UseCase> provideUpdateExistingNotificationsTagsMapProvider;
  private Provider<UseCase> provideUpdateNotificationsTagsProvider;
  /**
   * Built last because it takes every provider above.
   */
  private MembersInjector<AppNotificationsController> appNotificationsControllerMembersInjector;

  private DaggerAppNotificationsControllerComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled; build() always passes itself, so it
    // is never null on that path.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Only entry point; the constructor is private, so instances come from builder().build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. The order matters because each provider is captured by the
   * ones created after it, and a field read before it is assigned would pass null into a factory.
   */
  private void initialize(final Builder builder) {
    this.prefsProvider = new Factory<Prefs>() {
      // The application component is copied into the factory when it is created, so later changes
      // to the Builder do not reach it.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Prefs get() {
        Prefs provided = applicationComponent.prefs();
        // A null from the application component fails here, at get() time, not at build time; for
        // example, prefs() returning null throws on the first injection that needs Prefs.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.prefsIOProvider = new Factory<PrefsIO>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public PrefsIO get() {
        PrefsIO provided = applicationComponent.prefsIO();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // NotificationsPrefs is constructed by its factory and then has PrefsIO injected into its
    // fields; the ScopedProvider keeps the first result.
    this.notificationsPrefsProvider =
        ScopedProvider.create(
            NotificationsPrefs_Factory.create(NotificationsPrefs_MembersInjector.create(prefsIOProvider)));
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
    // The news tags manager gets NotificationsPrefs and Prefs by field injection and is scoped, so
    // there is one instance per component.
    this.pushNotificationsNewsTagsManagerProvider =
        ScopedProvider.create(
            PushNotificationsNewsTagsManager_Factory.create(
                PushNotificationsNewsTagsManager_MembersInjector.create(
                    notificationsPrefsProvider, prefsProvider)));
    // Not wrapped in ScopedProvider: a second get() yields a separate manager with its own state.
    this.pushNotificationsMatchTagsManagerProvider =
        PushNotificationsMatchTagsManager_Factory.create(
            PushNotificationsMatchTagsManager_MembersInjector.create(
                notificationsPrefsProvider, prefsProvider, appConfigProvider));
    // Field injector for the tags manager, run by its factory after construction: the news manager
    // it receives is the shared one, while the match manager is new for each tags manager built.
    this.pushNotificationsTagsManagerMembersInjector =
        PushNotificationsTagsManager_MembersInjector.create(
            pushNotificationsNewsTagsManagerProvider,
            pushNotificationsMatchTagsManagerProvider,
            notificationsPrefsProvider,
            prefsProvider,
            appConfigProvider);
    // Wraps the already set application component so the tags manager's constructor can receive
    // it; get() always returns that same instance.
    this.applicationComponentProvider = InstanceFactory.create(builder.applicationComponent);
    // Scoped, so the controller and every use case below share one tags manager and its maps.
    this.pushNotificationsTagsManagerProvider =
        ScopedProvider.create(
            PushNotificationsTagsManager_Factory.create(
                pushNotificationsTagsManagerMembersInjector, applicationComponentProvider));
    // The module method runs at most once per component, on the first get(); every later use case
    // receives the instance it returned.
    this.providePushNotificationsTagsManagerProvider =
        ScopedProvider.create(
            AppNotificationsControllerModule_ProvidePushNotificationsTagsManagerFactory.create(
                builder.appNotificationsControllerModule, pushNotificationsTagsManagerProvider));
    // The thread executor and the post-execution thread come from the application component on
    // each get() and go to every use case constructor below.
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
    // Only null is rejected; the value is passed through unchanged.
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
    // SendPNTags takes all its dependencies through its constructor, since its members injector is
    // a no-op, and is passed through the module's provide method as a UseCase.
    this.provideSendPNTagsProvider =
        AppNotificationsControllerModule_ProvideSendPNTagsFactory.create(
            builder.appNotificationsControllerModule,
            SendPNTags_Factory.create(
                MembersInjectors.<SendPNTags>noOp(),
                threadExecutorProvider,
                postExecutionThreadProvider,
                providePushNotificationsTagsManagerProvider));
    // SetQuiteTimeInterval gets the executors through its constructor and Prefs through field
    // injection; the no-op injector stands for its UseCase superclass, which has nothing injected.
    this.provideSetQuiteTimeIntervalProvider =
        AppNotificationsControllerModule_ProvideSetQuiteTimeIntervalFactory.create(
            builder.appNotificationsControllerModule,
            SetQuiteTimeInterval_Factory.create(
                SetQuiteTimeInterval_MembersInjector.create(
                    MembersInjectors.<UseCase<Void, Void>>noOp(), prefsProvider),
                threadExecutorProvider,
                postExecutionThreadProvider));
    // InitialNotifications likewise: the executors go into its constructor, and Context and
    // devLevel are injected into its fields.
    this.provideInitialNotificationsProvider =
        AppNotificationsControllerModule_ProvideInitialNotificationsFactory.create(
            builder.appNotificationsControllerModule,
            InitialNotifications_Factory.create(
                InitialNotifications_MembersInjector.create(
                    MembersInjectors.<UseCase<Void, Void>>noOp(), contextProvider, devLevelProvider),
                threadExecutorProvider,
                postExecutionThreadProvider));
    // This use case and UpdateNotificationsTags below receive the same module-provided tags
    // manager instance as SendPNTags.
    this.provideUpdateExistingNotificationsTagsMapProvider =
        AppNotificationsControllerModule_ProvideUpdateExistingNotificationsTagsMapFactory.create(
            builder.appNotificationsControllerModule,
            UpdateExistingNotificationsTagsMap_Factory.create(
                MembersInjectors.<UpdateExistingNotificationsTagsMap>noOp(),
                threadExecutorProvider,
                postExecutionThreadProvider,
                providePushNotificationsTagsManagerProvider));
    this.provideUpdateNotificationsTagsProvider =
        AppNotificationsControllerModule_ProvideUpdateNotificationsTagsFactory.create(
            builder.appNotificationsControllerModule,
            UpdateNotificationsTags_Factory.create(
                MembersInjectors.<UpdateNotificationsTags>noOp(),
                threadExecutorProvider,
                postExecutionThreadProvider,
                providePushNotificationsTagsManagerProvider));
    // The use case providers go in the order of the controller's fields.
    this.appNotificationsControllerMembersInjector =
        AppNotificationsController_MembersInjector.create(
            prefsProvider,
            notificationsPrefsProvider,
            pushNotificationsTagsManagerProvider,
            provideSendPNTagsProvider,
            provideSetQuiteTimeIntervalProvider,
            provideInitialNotificationsProvider,
            provideUpdateExistingNotificationsTagsMapProvider,
            provideUpdateNotificationsTagsProvider);
  }

  /**
   * Each call runs the members injector again, so the controller gets new use case instances,
   * while the scoped prefs and tags manager stay the per-component ones.
   */
  @Override
  public void inject(AppNotificationsController appNotificationsController) {
    appNotificationsControllerMembersInjector.injectMembers(appNotificationsController);
  }

  /**
   * Collects the two inputs; both are required, and a setter called twice keeps the last value.
   */
  public static final class Builder {
    private AppNotificationsControllerModule appNotificationsControllerModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if either input was never set, before any provider is
     * built.
     */
    public AppNotificationsControllerComponent build() {
      if (appNotificationsControllerModule == null) {
        throw new IllegalStateException("appNotificationsControllerModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerAppNotificationsControllerComponent(this);
    }

    /**
     * Rejects null at once, so the missing value is reported at the call site rather than in
     * build().
     */
    public Builder appNotificationsControllerModule(AppNotificationsControllerModule appNotificationsControllerModule) {
      if (appNotificationsControllerModule == null) {
        throw new NullPointerException("appNotificationsControllerModule");
      }
      this.appNotificationsControllerModule = appNotificationsControllerModule;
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
