/*
 * Fills every injectable field of a FeedPresenterDefault from its own Provider, one provider per
 * field. The constructor and the static create take the providers in the same order, and
 * injectMembers assigns them field by field. Several fields share a type: five UseCase and three
 * String. Only the argument position ties each provider to its field, so callers must pass
 * providers in exactly this order, or values land in the wrong field without any compile error.
 */
package com.garvonor.feed.presentation.presenter;

import android.support.v7.widget.RecyclerView;

import com.garvonor.baseviews.data.UserProfileManager;
import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.feed.presentation.view.adapter.FeedAdapter;
import com.garvonor.feed.presentation.view.interfaces.FeedView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedPresenterDefault_MembersInjector implements MembersInjector<FeedPresenterDefault> {
  /**
   * These five UseCase providers differ only by position. Each feeds one named use-case field of
   * the presenter.
   */
  private final Provider<UseCase> getDataForFeedUseCaseProvider;
  private final Provider<UseCase> getDataForFeedPullToRefreshUseCaseProvider;
  private final Provider<UseCase> getCountsForArticleItemsUseCaseProvider;
  private final Provider<UseCase> sendShareGamificationUseCaseProvider;
  private final Provider<UseCase> sendVideoViteGamificationUseCaseProvider;
  private final Provider<FeedView> feedViewProvider;
  /**
   * devLevel, feedId and feedName are all Strings, so swapping any two of these arguments still
   * compiles but misroutes the values.
   */
  private final Provider<String> devLevelProvider;
  private final Provider<CrashReport> crashReportProvider;
  private final Provider<UserProfileManager> userProfileManagerProvider;
  private final Provider<FeedAdapter> feedAdapterProvider;
  private final Provider<String> feedIdProvider;
  private final Provider<RecyclerView.ItemDecoration> itemDecorationProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<String> feedNameProvider;
  private final Provider<MonetizationViewsController> monetizationViewsControllerProvider;

  /**
   * The asserts run only with Java assertions enabled. Otherwise a null provider is stored and
   * fails later, in injectMembers, when get is called on it.
   */
  public FeedPresenterDefault_MembersInjector(Provider<UseCase> getDataForFeedUseCaseProvider, Provider<UseCase> getDataForFeedPullToRefreshUseCaseProvider, Provider<UseCase> getCountsForArticleItemsUseCaseProvider, Provider<UseCase> sendShareGamificationUseCaseProvider, Provider<UseCase> sendVideoViteGamificationUseCaseProvider, Provider<FeedView> feedViewProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<UserProfileManager> userProfileManagerProvider, Provider<FeedAdapter> feedAdapterProvider, Provider<String> feedIdProvider, Provider<RecyclerView.ItemDecoration> itemDecorationProvider, Provider<Analytics> analyticsProvider, Provider<String> feedNameProvider, Provider<MonetizationViewsController> monetizationViewsControllerProvider) {  
    assert getDataForFeedUseCaseProvider != null;
    this.getDataForFeedUseCaseProvider = getDataForFeedUseCaseProvider;
    assert getDataForFeedPullToRefreshUseCaseProvider != null;
    this.getDataForFeedPullToRefreshUseCaseProvider = getDataForFeedPullToRefreshUseCaseProvider;
    assert getCountsForArticleItemsUseCaseProvider != null;
    this.getCountsForArticleItemsUseCaseProvider = getCountsForArticleItemsUseCaseProvider;
    assert sendShareGamificationUseCaseProvider != null;
    this.sendShareGamificationUseCaseProvider = sendShareGamificationUseCaseProvider;
    assert sendVideoViteGamificationUseCaseProvider != null;
    this.sendVideoViteGamificationUseCaseProvider = sendVideoViteGamificationUseCaseProvider;
    assert feedViewProvider != null;
    this.feedViewProvider = feedViewProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert crashReportProvider != null;
    this.crashReportProvider = crashReportProvider;
    assert userProfileManagerProvider != null;
    this.userProfileManagerProvider = userProfileManagerProvider;
    assert feedAdapterProvider != null;
    this.feedAdapterProvider = feedAdapterProvider;
    assert feedIdProvider != null;
    this.feedIdProvider = feedIdProvider;
    assert itemDecorationProvider != null;
    this.itemDecorationProvider = itemDecorationProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert feedNameProvider != null;
    this.feedNameProvider = feedNameProvider;
    assert monetizationViewsControllerProvider != null;
    this.monetizationViewsControllerProvider = monetizationViewsControllerProvider;
  }

  @Override
  public void injectMembers(FeedPresenterDefault instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on every provider, so whether objects are shared between presenters
    // depends on the providers. The fields are written directly, which works because they are
    // package-visible and this class is in the same package.
    instance.getDataForFeedUseCase = getDataForFeedUseCaseProvider.get();
    instance.getDataForFeedPullToRefreshUseCase = getDataForFeedPullToRefreshUseCaseProvider.get();
    instance.getCountsForArticleItemsUseCase = getCountsForArticleItemsUseCaseProvider.get();
    instance.sendShareGamificationUseCase = sendShareGamificationUseCaseProvider.get();
    instance.sendVideoViteGamificationUseCase = sendVideoViteGamificationUseCaseProvider.get();
    // This is the reference that the presenter's destroy later sets to null.
    instance.feedView = feedViewProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.crashReport = crashReportProvider.get();
    instance.userProfileManager = userProfileManagerProvider.get();
    instance.feedAdapter = feedAdapterProvider.get();
    instance.feedId = feedIdProvider.get();
    instance.itemDecoration = itemDecorationProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.feedName = feedNameProvider.get();
    instance.monetizationViewsController = monetizationViewsControllerProvider.get();
  }

  /**
   * Static shorthand for the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<FeedPresenterDefault> create(Provider<UseCase> getDataForFeedUseCaseProvider, Provider<UseCase> getDataForFeedPullToRefreshUseCaseProvider, Provider<UseCase> getCountsForArticleItemsUseCaseProvider, Provider<UseCase> sendShareGamificationUseCaseProvider, Provider<UseCase> sendVideoViteGamificationUseCaseProvider, Provider<FeedView> feedViewProvider, Provider<String> devLevelProvider, Provider<CrashReport> crashReportProvider, Provider<UserProfileManager> userProfileManagerProvider, Provider<FeedAdapter> feedAdapterProvider, Provider<String> feedIdProvider, Provider<RecyclerView.ItemDecoration> itemDecorationProvider, Provider<Analytics> analyticsProvider, Provider<String> feedNameProvider, Provider<MonetizationViewsController> monetizationViewsControllerProvider) {  
    return new FeedPresenterDefault_MembersInjector(getDataForFeedUseCaseProvider, getDataForFeedPullToRefreshUseCaseProvider, getCountsForArticleItemsUseCaseProvider, sendShareGamificationUseCaseProvider, sendVideoViteGamificationUseCaseProvider, feedViewProvider, devLevelProvider, crashReportProvider, userProfileManagerProvider, feedAdapterProvider, feedIdProvider, itemDecorationProvider, analyticsProvider, feedNameProvider, monetizationViewsControllerProvider);
  }
}
