/*
 * Fills AddFeedsPresenter's four injected fields from the providers it holds; create is the entry
 * the component uses. Every injectMembers call asks each provider again instead of reusing earlier
 * results.
 */
package com.garvonor.addFeeds;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter's injected fields. There is no base injector, since the presenter only
 * implements an interface.
 */
public final class AddFeedsPresenter_MembersInjector implements MembersInjector<AddFeedsPresenter> {
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<UseCase> persistDataProvider;
  private final Provider<AddFeedsAdapter> adapterProvider;

  public AddFeedsPresenter_MembersInjector(Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<UseCase> persistDataProvider, Provider<AddFeedsAdapter> adapterProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException inside injectMembers.
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert persistDataProvider != null;
    this.persistDataProvider = persistDataProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(AddFeedsPresenter instance) {
    // A null presenter fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.persistData = persistDataProvider.get();
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<AddFeedsPresenter> create(Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<UseCase> persistDataProvider, Provider<AddFeedsAdapter> adapterProvider) {
    return new AddFeedsPresenter_MembersInjector(devLevelProvider, crashReportProvider, persistDataProvider, adapterProvider);
  }
}
