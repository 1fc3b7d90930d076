/*
 * Wires providers for filling an already constructed PushNotificationsTagsManager and for exposing
 * the application context. The private constructor runs initialize() once, after Builder.build()
 * has checked that an ApplicationComponent was given; inject() then pushes the news manager, the
 * match manager, the notifications prefs, the prefs and the app config into the target's fields.
 * Nothing here builds the tags manager itself: the caller creates it and passes it in.
 */
package com.garvonor.notifications.presentation.di.components;

import android.content.Context;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.data.persistensy.PrefsIO;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs_Factory;
import com.garvonor.notifications.data.persistensy.NotificationsPrefs_MembersInjector;
import com.garvonor.notifications.presentation.manager.PushNotificationsMatchTagsManager;
import com.garvonor.notifications.presentation.manager.PushNotificationsMatchTagsManager_Factory;
import com.garvonor.notifications.presentation.manager.PushNotificationsMatchTagsManager_MembersInjector;
import com.garvonor.notifications.presentation.manager.PushNotificationsNewsTagsManager;
import com.garvonor.notifications.presentation.manager.PushNotificationsNewsTagsManager_Factory;
import com.garvonor.notifications.presentation.manager.PushNotificationsNewsTagsManager_MembersInjector;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager;
import com.garvonor.notifications.presentation.manager.PushNotificationsTagsManager_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Object graph of NotificationsComponent. The notifications prefs and the news tags manager are
 * scoped to it; the match tags manager is new on every get().
 */
public final class DaggerNotificationsComponent implements NotificationsComponent {
  /**
   * Providers backed by ApplicationComponent check for null again on every get(); nothing here
   * caches their results.
   */
  private Provider<PrefsIO> prefsIOProvider;
  /**
   * Injects PrefsIO into a NotificationsPrefs after its factory constructs it.
   */
  private MembersInjector<NotificationsPrefs> notificationsPrefsMembersInjector;
  private Provider<NotificationsPrefs> notificationsPrefsProvider;
  private Provider<Prefs> prefsProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<Context> contextProvider;
  private Provider<PushNotificationsNewsTagsManager> pushNotificationsNewsTagsManagerProvider;
  private Provider<PushNotificationsMatchTagsManager> pushNotificationsMatchTagsManagerProvider;
  private MembersInjector<PushNotificationsTagsManager> pushNotificationsTagsManagerMembersInjector;

  private DaggerNotificationsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is dependency-first: PrefsIO before NotificationsPrefs, and both managers before the
   * tags manager injector that takes them.
   */
  private void initialize(final Builder builder) {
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
    this.notificationsPrefsMembersInjector = NotificationsPrefs_MembersInjector.create(prefsIOProvider);
    // Scoped, so every tags manager injected by one component sees the same NotificationsPrefs.
    this.notificationsPrefsProvider =
        ScopedProvider.create(NotificationsPrefs_Factory.create(notificationsPrefsMembersInjector));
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
    // Used only by context(); no manager here takes it.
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
    this.pushNotificationsNewsTagsManagerProvider =
        ScopedProvider.create(
            PushNotificationsNewsTagsManager_Factory.create(
                PushNotificationsNewsTagsManager_MembersInjector.create(
                    notificationsPrefsProvider, prefsProvider)));
    // Unscoped: two injected tags managers each get their own match manager, while the news
    // manager above is shared.
    this.pushNotificationsMatchTagsManagerProvider =
        PushNotificationsMatchTagsManager_Factory.create(
            PushNotificationsMatchTagsManager_MembersInjector.create(
                notificationsPrefsProvider, prefsProvider, appConfigProvider));
    this.pushNotificationsTagsManagerMembersInjector =
        PushNotificationsTagsManager_MembersInjector.create(
            pushNotificationsNewsTagsManagerProvider,
            pushNotificationsMatchTagsManagerProvider,
            notificationsPrefsProvider,
            prefsProvider,
            appConfigProvider);
  }

  /**
   * Fills the given manager's fields in place; calling it twice on one manager replaces its match
   * manager with a new one and keeps the same news manager.
   */
  @Override
  public void inject(PushNotificationsTagsManager pushNotificationsTagsManager) {
    pushNotificationsTagsManagerMembersInjector.injectMembers(pushNotificationsTagsManager);
  }

  /**
   * Fetches from the application component on each call and throws NullPointerException if that
   * returns null.
   */
  @Override
  public Context context() {
    return contextProvider.get();
  }

  /**
   * Only the application component is needed; there is no module to supply.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if applicationComponent(...) was never called.
     */
    public NotificationsComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerNotificationsComponent(this);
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
