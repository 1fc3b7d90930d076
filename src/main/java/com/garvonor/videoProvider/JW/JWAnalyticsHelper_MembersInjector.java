/*
 * Sets JWAnalyticsHelper's analytics field from a provider. The provider is asked once per
 * injectMembers call, so each instance gets whatever the provider returns at that moment. The
 * factory calls this right after construction.
 */
package com.garvonor.videoProvider.JW;

import com.garvonor.baseviews.interfaces.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JWAnalyticsHelper_MembersInjector implements MembersInjector<JWAnalyticsHelper> {
  private final Provider<Analytics> analyticsProvider;

  public JWAnalyticsHelper_MembersInjector(Provider<Analytics> analyticsProvider) {  
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(JWAnalyticsHelper instance) {
    // A null instance throws a NullPointerException at once, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }

  public static MembersInjector<JWAnalyticsHelper> create(Provider<Analytics> analyticsProvider) {
    return new JWAnalyticsHelper_MembersInjector(analyticsProvider);
  }
}
