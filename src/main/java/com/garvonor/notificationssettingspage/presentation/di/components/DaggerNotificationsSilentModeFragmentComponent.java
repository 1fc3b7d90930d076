/*
 * Builds the object graph that fills a SilentModeSettingsFragment's injected fields from an
 * ApplicationComponent alone. The Builder must be given the application component before build().
 * initialize wraps three of that component's accessors in providers and passes them to a members
 * injector. That injector fills the BaseFragment fields with analytics, then the fragment's own
 * config, prefs and analytics fields. inject only forwards to it, so each call reads the values
 * the application component returns at that moment.
 */
package com.garvonor.notificationssettingspage.presentation.di.components;

import android.support.v4.app.Fragment;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.fragment.BaseFragment_MembersInjector;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.notificationssettingspage.presentation.view.fragment.SilentModeSettingsFragment;
import com.garvonor.notificationssettingspage.presentation.view.fragment.SilentModeSettingsFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Object graph of NotificationsSilentModeFragmentComponent; everything comes from the application graph.
 */
public final class DaggerNotificationsSilentModeFragmentComponent implements NotificationsSilentModeFragmentComponent {
  /**
   * These providers are not cached; each get() calls the application component again.
   */
  private Provider<Analytics> analyticsProvider;
  private Provider<AppConfig> appConfigProvider;
  private Provider<Prefs> prefsProvider;
  private MembersInjector<SilentModeSettingsFragment> silentModeSettingsFragmentMembersInjector;

  private DaggerNotificationsSilentModeFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.analyticsProvider = new Factory<Analytics>() {
      // The reference is copied when the provider is created, so later changes to the builder's
      // field never reach this provider.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;
      @Override public Analytics get() {
        Analytics provided = applicationComponent.analytics();
        // A null from the application component fails here with NullPointerException during
        // injection, so the fragment is never left holding a null field from this provider.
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
    // The BaseFragment injector is passed in for the superclass fields. analyticsProvider is
    // shared by both levels, and Fragment itself gets the noOp injector.
    this.silentModeSettingsFragmentMembersInjector =
        SilentModeSettingsFragment_MembersInjector.create(
            BaseFragment_MembersInjector.create(MembersInjectors.<Fragment>noOp(), analyticsProvider),
            appConfigProvider,
            prefsProvider,
            analyticsProvider);
  }

  @Override
  public void inject(SilentModeSettingsFragment silentModeSettingsFragment) {
    silentModeSettingsFragmentMembersInjector.injectMembers(silentModeSettingsFragment);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public NotificationsSilentModeFragmentComponent build() {
      // This check is needed besides the setter's, because a builder whose setter was never called
      // still holds null here.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerNotificationsSilentModeFragmentComponent(this);
    }

    /**
     * Null is rejected at once. A second call replaces the earlier component, and the builder is
     * returned for chaining.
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
