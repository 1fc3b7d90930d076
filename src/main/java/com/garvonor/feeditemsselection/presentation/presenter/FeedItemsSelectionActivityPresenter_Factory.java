/*
 * Builds a new FeedItemsSelectionActivityPresenter on every get() call from six providers, one per
 * constructor argument. Each provider is queried afresh per get(), so any scoping of the
 * dependencies depends on those providers and not on this factory.
 */
package com.garvonor.feeditemsselection.presentation.presenter;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.presentation.view.interfaces.FeedItemsSelectionActivityView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedItemsSelectionActivityPresenter_Factory implements Factory<FeedItemsSelectionActivityPresenter> {
  /**
   * nextButtonClickedProvider and persistDataProvider share the type Provider<UseCase>. Only their
   * position tells them apart.
   */
  private final Provider<UseCase> nextButtonClickedProvider;
  private final Provider<UseCase> persistDataProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<UseCase<Void, Boolean>> enableNextButtonProvider;
  private final Provider<FeedItemsSelectionActivityView> viewProvider;

  public FeedItemsSelectionActivityPresenter_Factory(Provider<UseCase> nextButtonClickedProvider, Provider<UseCase> persistDataProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<UseCase<Void, Boolean>> enableNextButtonProvider, Provider<FeedItemsSelectionActivityView> viewProvider) {  
    // Each non-null check is active only with JVM assertions enabled.
    assert nextButtonClickedProvider != null;
    this.nextButtonClickedProvider = nextButtonClickedProvider;
    assert persistDataProvider != null;
    this.persistDataProvider = persistDataProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert enableNextButtonProvider != null;
    this.enableNextButtonProvider = enableNextButtonProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedItemsSelectionActivityPresenter get() {  
    // The argument order must mirror the presenter constructor. Swapping the two Provider<UseCase>
    // values would still compile but would wire the click use case into persistence.
    return new FeedItemsSelectionActivityPresenter(nextButtonClickedProvider.get(), persistDataProvider.get(), devLevelProvider.get(), crashReportProvider.get(), enableNextButtonProvider.get(), viewProvider.get());
  }

  /**
   * A static entry point that simply forwards to the constructor with the same six providers in
   * the same order.
   */
  public static Factory<FeedItemsSelectionActivityPresenter> create(Provider<UseCase> nextButtonClickedProvider, Provider<UseCase> persistDataProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<UseCase<Void, Boolean>> enableNextButtonProvider, Provider<FeedItemsSelectionActivityView> viewProvider) {  
    return new FeedItemsSelectionActivityPresenter_Factory(nextButtonClickedProvider, persistDataProvider, devLevelProvider, crashReportProvider, enableNextButtonProvider, viewProvider);
  }
}
