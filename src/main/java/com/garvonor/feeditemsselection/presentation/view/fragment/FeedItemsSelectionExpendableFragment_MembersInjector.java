/*
 * Fills the dependency fields of a FeedItemsSelectionExpendableFragment from a set of providers,
 * implementing Dagger's MembersInjector interface. The constructor, or the static create method,
 * stores one injector for the BaseFragment part plus seven providers. injectMembers runs that base
 * injector first, then asks each provider for a value and assigns it straight to the matching
 * fragment field. Nothing is cached between calls, so each injection calls get on every provider
 * again.
 */
package com.garvonor.feeditemsselection.presentation.view.fragment;

import com.garvonor.baseviews.fragment.BaseFragment;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.config.AppConfig;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feeditemsselection.presentation.presenter.FeedItemsSelectionExpendableFragmentPresenter;
import com.garvonor.feeditemsselection.presentation.view.adapter.ExpendableRecyclerViewAdapter;
import com.garvonor.feeditemsselection.presentation.view.viewHolders.FeedSelectionDataViewItem;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class FeedItemsSelectionExpendableFragment_MembersInjector implements MembersInjector<FeedItemsSelectionExpendableFragment> {
  /**
   * Injects the fields declared on BaseFragment; it runs before this class assigns the fragment's
   * own fields.
   */
  private final MembersInjector<BaseFragment> baseInjector;
  private final Provider<FeedItemsSelectionExpendableFragmentPresenter> presenterProvider;
  private final Provider<ExpendableRecyclerViewAdapter> adapterProvider;
  private final Provider<ArrayList<FeedSelectionDataViewItem>> parentItemsProvider;
  private final Provider<UseCase> persistUseCaseProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<AppConfig> appConfigProvider;

  public FeedItemsSelectionExpendableFragment_MembersInjector(
      MembersInjector<BaseFragment> baseInjector,
      Provider<FeedItemsSelectionExpendableFragmentPresenter> presenterProvider,
      Provider<ExpendableRecyclerViewAdapter> adapterProvider,
      Provider<ArrayList<FeedSelectionDataViewItem>> parentItemsProvider,
      Provider<UseCase> persistUseCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<AppConfig> appConfigProvider) {
    // These assert statements run only when Java assertions are enabled; otherwise a null argument
    // is stored as is and throws a NullPointerException at the first injectMembers call that uses
    // it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert parentItemsProvider != null;
    this.parentItemsProvider = parentItemsProvider;
    assert persistUseCaseProvider != null;
    this.persistUseCaseProvider = persistUseCaseProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(FeedItemsSelectionExpendableFragment instance) {
    // A null target is rejected with a NullPointerException and a message before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, so fields set by BaseFragment's injector are in place before
    // the subclass fields below are assigned.
    baseInjector.injectMembers(instance);
    // Fields are written directly, so they must be visible from this package; each gets whatever
    // its provider returns at this moment.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.parentItems = parentItemsProvider.get();
    instance.persistUseCase = persistUseCaseProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  /**
   * Static factory equivalent to calling the constructor with the same eight arguments in the same
   * order.
   */
  public static MembersInjector<FeedItemsSelectionExpendableFragment> create(
      MembersInjector<BaseFragment> baseInjector,
      Provider<FeedItemsSelectionExpendableFragmentPresenter> presenterProvider,
      Provider<ExpendableRecyclerViewAdapter> adapterProvider,
      Provider<ArrayList<FeedSelectionDataViewItem>> parentItemsProvider,
      Provider<UseCase> persistUseCaseProvider,
      Provider<String> devLevelProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<AppConfig> appConfigProvider) {
    return new FeedItemsSelectionExpendableFragment_MembersInjector(
        baseInjector,
        presenterProvider,
        adapterProvider,
        parentItemsProvider,
        persistUseCaseProvider,
        devLevelProvider,
        crashReportProvider,
        appConfigProvider);
  }
}
