/*
 * Fills the presenter's five injected fields: devLevel, crashReport, the two use cases and the
 * adapter. It does this by calling get() on each provider every time injectMembers runs. Unlike
 * the fragment's injector, there is no base-class injector to run first. The fields are
 * package-private, so this class in the same package assigns them directly.
 */
package com.garvonor.pagedFeeds.presentation;

import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.FeedDataItemEntity;
import com.garvonor.data.entitiy.FeedDefaultSelectorUseCaseData;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.pagedFeeds.presentation.adapter.PagedFeedsAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class PagedFeedsPresenter_MembersInjector implements MembersInjector<PagedFeedsPresenter> {
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<UseCase<Void, List<FeedDataItemEntity>>> feedsUseCaseProvider;
  private final Provider<UseCase<FeedDefaultSelectorUseCaseData, Integer>> feedDefaultSelectorUseCaseProvider;
  private final Provider<PagedFeedsAdapter> adapterProvider;

  public PagedFeedsPresenter_MembersInjector(Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<UseCase<Void, List<FeedDataItemEntity>>> feedsUseCaseProvider, Provider<UseCase<FeedDefaultSelectorUseCaseData, Integer>> feedDefaultSelectorUseCaseProvider, Provider<PagedFeedsAdapter> adapterProvider) {
    // These asserts check anything only when assertions are enabled; otherwise a null provider is
    // kept and fails at injection time.
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert feedsUseCaseProvider != null;
    this.feedsUseCaseProvider = feedsUseCaseProvider;
    assert feedDefaultSelectorUseCaseProvider != null;
    this.feedDefaultSelectorUseCaseProvider = feedDefaultSelectorUseCaseProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(PagedFeedsPresenter instance) {
    // A null target is rejected explicitly rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.feedsUseCase = feedsUseCaseProvider.get();
    instance.feedDefaultSelectorUseCase = feedDefaultSelectorUseCaseProvider.get();
    // The adapter must be set here, because PagedFeedsPresenter.create passes it to the view
    // straight away.
    instance.adapter = adapterProvider.get();
  }

  /**
   * Static factory taking the same five providers as the constructor.
   */
  public static MembersInjector<PagedFeedsPresenter> create(Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<UseCase<Void, List<FeedDataItemEntity>>> feedsUseCaseProvider, Provider<UseCase<FeedDefaultSelectorUseCaseData, Integer>> feedDefaultSelectorUseCaseProvider, Provider<PagedFeedsAdapter> adapterProvider) {  
      return new PagedFeedsPresenter_MembersInjector(devLevelProvider, crashReportProvider, feedsUseCaseProvider, feedDefaultSelectorUseCaseProvider, adapterProvider);
  }
}
