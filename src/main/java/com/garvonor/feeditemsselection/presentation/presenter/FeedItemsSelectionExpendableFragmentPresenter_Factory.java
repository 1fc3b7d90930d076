/*
 * Builds a new FeedItemsSelectionExpendableFragmentPresenter on every get() call from eight
 * providers, one per constructor argument. The result still needs setView before its use cases
 * emit, because the view is not among these providers.
 */
package com.garvonor.feeditemsselection.presentation.presenter;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedItemsSelectionExpendableFragmentPresenter_Factory implements Factory<FeedItemsSelectionExpendableFragmentPresenter> {
  /**
   * Five of the eight providers share the type Provider<UseCase>, so only the constructor position
   * tells the use cases apart.
   */
  private final Provider<UseCase> viewCreatedProvider;
  private final Provider<UseCase> userTryToAddItemProvider;
  private final Provider<UseCase> itemSelectedPerFragmentProvider;
  private final Provider<UseCase> itemRemovedProvider;
  private final Provider<UseCase> unselectedLeaguesProvider;
  /**
   * This provider yields a boxed Boolean that the presenter unboxes, so it must not supply null.
   */
  private final Provider<Boolean> expendableProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;

  public FeedItemsSelectionExpendableFragmentPresenter_Factory(Provider<UseCase> viewCreatedProvider, Provider<UseCase> userTryToAddItemProvider, Provider<UseCase> itemSelectedPerFragmentProvider, Provider<UseCase> itemRemovedProvider, Provider<UseCase> unselectedLeaguesProvider, Provider<Boolean> expendableProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider) {  
    // These null checks take effect only with JVM assertions enabled.
    assert viewCreatedProvider != null;
    this.viewCreatedProvider = viewCreatedProvider;
    assert userTryToAddItemProvider != null;
    this.userTryToAddItemProvider = userTryToAddItemProvider;
    assert itemSelectedPerFragmentProvider != null;
    this.itemSelectedPerFragmentProvider = itemSelectedPerFragmentProvider;
    assert itemRemovedProvider != null;
    this.itemRemovedProvider = itemRemovedProvider;
    assert unselectedLeaguesProvider != null;
    this.unselectedLeaguesProvider = unselectedLeaguesProvider;
    assert expendableProvider != null;
    this.expendableProvider = expendableProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
  }

  @Override
  public FeedItemsSelectionExpendableFragmentPresenter get() {  
    // The order must match the presenter constructor exactly. A swap among the five UseCase
    // providers would compile and silently route, for example, removals through the add-item use
    // case.
    return new FeedItemsSelectionExpendableFragmentPresenter(viewCreatedProvider.get(), userTryToAddItemProvider.get(), itemSelectedPerFragmentProvider.get(), itemRemovedProvider.get(), unselectedLeaguesProvider.get(), expendableProvider.get(), devLevelProvider.get(), crashReportProvider.get());
  }

  /**
   * A static convenience method that forwards all eight providers unchanged to the constructor.
   */
  public static Factory<FeedItemsSelectionExpendableFragmentPresenter> create(Provider<UseCase> viewCreatedProvider, Provider<UseCase> userTryToAddItemProvider, Provider<UseCase> itemSelectedPerFragmentProvider, Provider<UseCase> itemRemovedProvider, Provider<UseCase> unselectedLeaguesProvider, Provider<Boolean> expendableProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider) {  
    return new FeedItemsSelectionExpendableFragmentPresenter_Factory(viewCreatedProvider, userTryToAddItemProvider, itemSelectedPerFragmentProvider, itemRemovedProvider, unselectedLeaguesProvider, expendableProvider, devLevelProvider, crashReportProvider);
  }
}
