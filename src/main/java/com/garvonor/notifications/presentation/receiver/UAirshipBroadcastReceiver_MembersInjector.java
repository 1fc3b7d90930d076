/*
 * Injects a UAirshipBroadcastReceiver in three steps: it rejects a null target, runs the parent
 * injector for AirshipReceiver members, and then sets the analytics field from its provider, so
 * the parent fields are in place before this class's own field.
 */
package com.garvonor.notifications.presentation.receiver;

import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.urbanairship.AirshipReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UAirshipBroadcastReceiver_MembersInjector
    implements MembersInjector<UAirshipBroadcastReceiver> {
  private final MembersInjector<AirshipReceiver> parentInjector;

  private final Provider<Analytics> analyticsProvider;

  public UAirshipBroadcastReceiver_MembersInjector(
      MembersInjector<AirshipReceiver> parentInjector, Provider<Analytics> analyticsProvider) {
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(UAirshipBroadcastReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    // The provider is read on each call, so injecting the same receiver again may replace
    // analytics with a different object if the provider is unscoped.
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<UAirshipBroadcastReceiver> create(
      MembersInjector<AirshipReceiver> parentInjector, Provider<Analytics> analyticsProvider) {
    return new UAirshipBroadcastReceiver_MembersInjector(parentInjector, analyticsProvider);
  }
}
