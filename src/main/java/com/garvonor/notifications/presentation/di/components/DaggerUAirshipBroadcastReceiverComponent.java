/*
 * Supplies analytics to UAirshipBroadcastReceiver instances by field injection. build() requires
 * an ApplicationComponent, initialize() wraps its analytics() method in a null-checking provider,
 * and inject() runs the receiver's members injector with it.
 */
package com.garvonor.notifications.presentation.di.components;

import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.notifications.presentation.receiver.UAirshipBroadcastReceiver;
import com.garvonor.notifications.presentation.receiver.UAirshipBroadcastReceiver_MembersInjector;
import com.urbanairship.AirshipReceiver;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Object graph of UAirshipBroadcastReceiverComponent: the receiver's analytics comes from the
 * application graph.
 */
public final class DaggerUAirshipBroadcastReceiverComponent implements UAirshipBroadcastReceiverComponent {
  /**
   * Asks the application component on every get(), so each injected receiver gets whatever
   * analytics() returns at that time.
   */
  private Provider<Analytics> analyticsProvider;
  private MembersInjector<UAirshipBroadcastReceiver> uAirshipBroadcastReceiverMembersInjector;

  private DaggerUAirshipBroadcastReceiverComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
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
    // The no-op injector stands for the AirshipReceiver superclass, whose members get nothing
    // injected; only the receiver's own analytics member is filled.
    this.uAirshipBroadcastReceiverMembersInjector =
        UAirshipBroadcastReceiver_MembersInjector.create(
            MembersInjectors.<AirshipReceiver>noOp(), analyticsProvider);
  }

  /**
   * Must run before the receiver uses analytics; a null from analytics() throws
   * NullPointerException here.
   */
  @Override
  public void inject(UAirshipBroadcastReceiver receiver) {
    uAirshipBroadcastReceiverMembersInjector.injectMembers(receiver);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when no application component was set.
     */
    public UAirshipBroadcastReceiverComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerUAirshipBroadcastReceiverComponent(this);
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
