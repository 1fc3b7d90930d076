/*
 * Builds timeout presenters for Dagger. get takes the dev level string and crash report from their
 * providers for the constructor, then runs the members injector. The injector sets the send-reads
 * use case, the item decoration and the base-class fields before the instance is returned. Every
 * get call builds a new instance.
 */
package com.garvonor.feed.presentation.presenter;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedPresenterTimeout_Factory implements Factory<FeedPresenterTimeout> {
  private final MembersInjector<FeedPresenterTimeout> membersInjector;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;

  public FeedPresenterTimeout_Factory(MembersInjector<FeedPresenterTimeout> membersInjector, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public FeedPresenterTimeout get() {
    // Both providers are queried once per get, in constructor-argument order, before member
    // injection starts.
    FeedPresenterTimeout instance = new FeedPresenterTimeout(devLevelProvider.get(), crashReportProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FeedPresenterTimeout> create(MembersInjector<FeedPresenterTimeout> membersInjector, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider) {
    return new FeedPresenterTimeout_Factory(membersInjector, devLevelProvider, crashReportProvider);
  }
}
