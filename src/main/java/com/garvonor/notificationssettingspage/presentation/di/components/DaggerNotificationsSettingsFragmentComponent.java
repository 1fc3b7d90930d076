/*
 * Implements NotificationsSettingsFragmentComponent, which assembles the notifications settings
 * screen. ApplicationComponent accessors become null-checking providers. The module supplies a
 * click listener, an activity context, a feed-order operator and two list-building use cases, each
 * wrapped in ScopedProvider. The adapter is built from the listener, config, analytics and
 * context, and the presenter from the two use cases plus dev level and crash reporting. inject()
 * hands the fragment a new adapter and presenter, while the scoped pieces beneath them are shared
 * by every injection through this component.
 */
package com.garvonor.notificationssettingspage.presentation.di.components;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.PostExecutionThread;
import com.garvonor.baseviews.interfaces.ThreadExecutor;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.domain.opertators.OrderFeedsOperator;
import com.garvonor.notificationssettingspage.data.entity.NotificationsSettingsDataItem;
import com.garvonor.notificationssettingspage.domain.intercator.AddTeamAndLeaguesItemsInList_Factory;
import com.garvonor.notificationssettingspage.domain.intercator.AddTeamAndLeaguesItemsInList_MembersInjector;
import com.garvonor.notificationssettingspage.domain.intercator.GetNotificationsSettingsSilentModeListItems;
import com.garvonor.notificationssettingspage.domain.intercator.GetNotificationsSettingsSilentModeListItems_Factory;
import com.garvonor.notificationssettingspage.presentation.di.modules.NotificationsSettingsFragmentModule;
import com.garvonor.notificationssettingspage.presentation.di.modules.NotificationsSettingsFragmentModule_ProvideActivityContextFactory;
import com.garvonor.notificationssettingspage.presentation.di.modules.NotificationsSettingsFragmentModule_ProvideAddTeamAndLeaguesItemsInListFactory;
import com.garvonor.notificationssettingspage.presentation.di.modules.NotificationsSettingsFragmentModule_ProvideGetNotificationsSettingsSilentModeListItemsFactory;
import com.garvonor.notificationssettingspage.presentation.di.modules.NotificationsSettingsFragmentModule_ProvideOnNotificationsSettingsClickFactory;
import com.garvonor.notificationssettingspage.presentation.di.modules.NotificationsSettingsFragmentModule_ProvideOrderFeedsOperatorFactory;
import com.garvonor.notificationssettingspage.presentation.presenter.NotificationsSettingsFragmentPresenter;
import com.garvonor.notificationssettingspage.presentation.presenter.NotificationsSettingsFragmentPresenter_Factory;
import com.garvonor.notificationssettingspage.presentation.view.adapter.NotificationsSettingsAdapter;
import com.garvonor.notificationssettingspage.presentation.view.adapter.NotificationsSettingsAdapter_Factory;
import com.garvonor.notificationssettingspage.presentation.view.adapter.NotificationsSettingsAdapter_MembersInjector;
import com.garvonor.notificationssettingspage.presentation.view.fragment.NotificationsSettingsFragment;
import com.garvonor.notificationssettingspage.presentation.view.fragment.NotificationsSettingsFragment_MembersInjector;
import com.garvonor.notificationssettingspage.presentation.view.interfaces.OnNotificationsSettingsClick;
import com.garvonor.notificationssettingspage.presentation.view.viewHolder.NotificationsSettingsViewHolder;

import java.util.List;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Object graph of NotificationsSettingsFragmentComponent. The module's bindings are scoped to it;
 * the adapter and the presenter are built once, when the fragment is injected.
 */
public final class DaggerNotificationsSettingsFragmentComponent implements NotificationsSettingsFragmentComponent {
  /**
   * Each of the eight providers below calls its ApplicationComponent method on every get() and
   * throws on null; nothing is cached.
   */
  private Provider<Analytics> analyticsProvider;
  private Provider<AppConfig> appConfigProvider;
  /**
   * Injected only into AddTeamAndLeaguesItemsInList.
   */
  private Provider<Prefs> prefsProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<String> devLevelProvider;
  private Provider<CrashReport> crashReportProvider;
  /**
   * Ordering input for the feed-order operator, taken from ApplicationComponent.leaguesOrder().
   */
  private Provider<List<Integer>> leaguesOrderProvider;
  /**
   * Scoped: the adapter receives the same listener instance on every injection by this component.
   */
  private Provider<OnNotificationsSettingsClick> provideOnNotificationsSettingsClickProvider;
  /**
   * Scoped activity context shared by the adapter and AddTeamAndLeaguesItemsInList.
   */
  private Provider<Context> provideActivityContextProvider;
  /**
   * Unscoped: each get() constructs and injects a new adapter.
   */
  private Provider<NotificationsSettingsAdapter> notificationsSettingsAdapterProvider;
  /**
   * Filled from the module's order-feeds binding; scoped, so every AddTeamAndLeaguesItemsInList
   * built here shares one operator.
   */
  private Provider<OrderFeedsOperator> provideLeagueFirstOrderFeedsOperatorProvider;
  /**
   * Raw UseCase and scoped; the presenter factory takes this one first and the team and league
   * items use case second.
   */
  private Provider<UseCase> provideGetNotificationsSettingsSilentModeListItemsProvider;
  private Provider<UseCase> provideAddTeamAndLeaguesItemsInListProvider;
  /**
   * Unscoped presenter resting on the two scoped use cases.
   */
  private Provider<NotificationsSettingsFragmentPresenter> notificationsSettingsFragmentPresenterProvider;
  private MembersInjector<NotificationsSettingsFragment> notificationsSettingsFragmentMembersInjector;

  private DaggerNotificationsSettingsFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: the order operator and activity context exist before
   * the add-items use case that takes them, and every ApplicationComponent provider exists before
   * any factory uses it.
   */
  private void initialize(final Builder builder) {
    this.analyticsProvider = new Factory<Analytics>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Analytics get() {
        Analytics provided = applicationComponent.analytics();
        // A null from ApplicationComponent surfaces here at first use instead of as a null field
        // later.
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
    this.leaguesOrderProvider = new Factory<List<Integer>>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public List<Integer> get() {
        // Hands on the component's list reference itself, not a copy.
        List<Integer> provided = applicationComponent.leaguesOrder();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The module builds the click listener without inputs from this component; ScopedProvider
    // keeps the first one.
    this.provideOnNotificationsSettingsClickProvider =
        ScopedProvider.create(
            NotificationsSettingsFragmentModule_ProvideOnNotificationsSettingsClickFactory.create(
                builder.notificationsSettingsFragmentModule));
    // The context also comes from the module, not from ApplicationComponent.context(), which this
    // component never calls.
    this.provideActivityContextProvider =
        ScopedProvider.create(
            NotificationsSettingsFragmentModule_ProvideActivityContextFactory.create(
                builder.notificationsSettingsFragmentModule));
    // Inside out: the adapter's members injector skips the RecyclerView.Adapter supertype with a
    // no-op and sets the listener, appConfig, analytics and activity context. The adapter factory,
    // which takes only that injector, constructs the adapter and then applies it.
    this.notificationsSettingsAdapterProvider =
        NotificationsSettingsAdapter_Factory.create(
            NotificationsSettingsAdapter_MembersInjector.create(
                MembersInjectors.<RecyclerView.Adapter<NotificationsSettingsViewHolder>>noOp(),
                provideOnNotificationsSettingsClickProvider,
                appConfigProvider,
                analyticsProvider,
                provideActivityContextProvider));
    // The leagues order is only read, through a Lazy, when the followed feeds are sorted.
    this.provideLeagueFirstOrderFeedsOperatorProvider =
        ScopedProvider.create(
            NotificationsSettingsFragmentModule_ProvideOrderFeedsOperatorFactory.create(
                builder.notificationsSettingsFragmentModule,
                leaguesOrderProvider,
                devLevelProvider,
                crashReportProvider));
    // This use case has no injected fields, so a no-op injector goes straight to its factory and
    // only the executor pair is needed.
    this.provideGetNotificationsSettingsSilentModeListItemsProvider =
        ScopedProvider.create(
            NotificationsSettingsFragmentModule_ProvideGetNotificationsSettingsSilentModeListItemsFactory.create(
                builder.notificationsSettingsFragmentModule,
                GetNotificationsSettingsSilentModeListItems_Factory.create(
                    MembersInjectors.<GetNotificationsSettingsSilentModeListItems>noOp(),
                    threadExecutorProvider,
                    postExecutionThreadProvider)));
    // Uses the scoped order operator and activity context, so both must be assigned above; its
    // members injector sets prefs, the operator and the context after construction.
    this.provideAddTeamAndLeaguesItemsInListProvider =
        ScopedProvider.create(
            NotificationsSettingsFragmentModule_ProvideAddTeamAndLeaguesItemsInListFactory.create(
                builder.notificationsSettingsFragmentModule,
                AddTeamAndLeaguesItemsInList_Factory.create(
                    AddTeamAndLeaguesItemsInList_MembersInjector.create(
                        MembersInjectors.<UseCase<Void, List<NotificationsSettingsDataItem>>>noOp(),
                        prefsProvider,
                        provideLeagueFirstOrderFeedsOperatorProvider,
                        provideActivityContextProvider),
                    threadExecutorProvider,
                    postExecutionThreadProvider)));
    // A new presenter per get(), but both use cases inside it are the component's single scoped
    // instances.
    this.notificationsSettingsFragmentPresenterProvider =
        NotificationsSettingsFragmentPresenter_Factory.create(
            provideGetNotificationsSettingsSilentModeListItemsProvider,
            provideAddTeamAndLeaguesItemsInListProvider,
            devLevelProvider,
            crashReportProvider);
    // The BaseFragment injector covers superclass fields from analytics, and the fragment itself
    // receives a new adapter and presenter.
    this.notificationsSettingsFragmentMembersInjector =
        NotificationsSettingsFragment_MembersInjector.create(
            BaseFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(), analyticsProvider),
            notificationsSettingsAdapterProvider,
            notificationsSettingsFragmentPresenterProvider);
  }

  @Override
  public void inject(NotificationsSettingsFragment notificationsSettingsFragment) {
    // Injecting a second fragment yields a second adapter and presenter that share the scoped
    // listener, context, operator and use cases with the first.
    notificationsSettingsFragmentMembersInjector.injectMembers(notificationsSettingsFragment);
  }

  /**
   * Needs both the module and the dependency component; the setters reject null, and build()
   * rejects whatever is still unset.
   */
  public static final class Builder {
    private NotificationsSettingsFragmentModule notificationsSettingsFragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public NotificationsSettingsFragmentComponent build() {
      // The module is checked first, so a builder with neither input set fails with the module's
      // message.
      if (notificationsSettingsFragmentModule == null) {
        throw new IllegalStateException("notificationsSettingsFragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerNotificationsSettingsFragmentComponent(this);
    }

    /**
     * Overwrites any earlier module; the one present at build() backs every module binding.
     */
    public Builder notificationsSettingsFragmentModule(NotificationsSettingsFragmentModule notificationsSettingsFragmentModule) {
      if (notificationsSettingsFragmentModule == null) {
        throw new NullPointerException("notificationsSettingsFragmentModule");
      }
      this.notificationsSettingsFragmentModule = notificationsSettingsFragmentModule;
      return this;
    }

    /**
     * The component set here is copied into each provider during initialize(), so later changes to
     * the builder have no effect.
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
