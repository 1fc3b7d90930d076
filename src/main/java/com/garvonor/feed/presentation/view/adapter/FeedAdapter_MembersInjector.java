/*
 * Fills the package-private fields of FeedAdapter from one Provider per dependency, after first
 * passing the instance to the injector for its RecyclerView.Adapter supertype. Sharing the
 * adapter's package lets it assign those fields directly. The two String values, devLevel and
 * feedName, come from separate providers, which is how the two Named strings are kept apart. The
 * lost-focus listener is not among the fields set here, so it is supplied later through
 * setFeedItemLostFocusListener.
 */
package com.garvonor.feed.presentation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.garvonor.baseviews.interfaces.Monetization.MonetizationViewsController;
import com.garvonor.baseviews.interfaces.OnFeedClick;
import com.garvonor.baseviews.viewHolders.FeedViewHolder;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.FeedInfo;
import com.garvonor.feed.FeedFocusStateHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedAdapter_MembersInjector implements MembersInjector<FeedAdapter> {
  private final MembersInjector<RecyclerView.Adapter<FeedViewHolder>> supertypeInjector;
  private final Provider<Context> contextProvider;
  private final Provider<String> devLevelProvider;
  private final Provider<OnFeedClick> feedClickListenerProvider;
  private final Provider<MonetizationViewsController> monetizationViewsControllerProvider;
  private final Provider<FeedInfo> feedInfoProvider;
  private final Provider<String> feedNameProvider;
  private final Provider<FeedFocusStateHolder> feedFocusStateHolderProvider;
  private final Provider<AppConfig> appConfigProvider;

  /**
   * Stores each provider without calling it. The assert statements check for null only when
   * assertions are enabled at runtime; otherwise a null provider fails only later, inside
   * injectMembers.
   */
  public FeedAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<FeedViewHolder>> supertypeInjector,
      Provider<Context> contextProvider,
      Provider<String> devLevelProvider,
      Provider<OnFeedClick> feedClickListenerProvider,
      Provider<MonetizationViewsController> monetizationViewsControllerProvider,
      Provider<FeedInfo> feedInfoProvider,
      Provider<String> feedNameProvider,
      Provider<FeedFocusStateHolder> feedFocusStateHolderProvider,
      Provider<AppConfig> appConfigProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert devLevelProvider != null;
    this.devLevelProvider = devLevelProvider;
    assert feedClickListenerProvider != null;
    this.feedClickListenerProvider = feedClickListenerProvider;
    assert monetizationViewsControllerProvider != null;
    this.monetizationViewsControllerProvider = monetizationViewsControllerProvider;
    assert feedInfoProvider != null;
    this.feedInfoProvider = feedInfoProvider;
    assert feedNameProvider != null;
    this.feedNameProvider = feedNameProvider;
    assert feedFocusStateHolderProvider != null;
    this.feedFocusStateHolderProvider = feedFocusStateHolderProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(FeedAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.context = contextProvider.get();
    instance.devLevel = devLevelProvider.get();
    instance.feedClickListener = feedClickListenerProvider.get();
    instance.monetizationViewsController = monetizationViewsControllerProvider.get();
    instance.feedInfo = feedInfoProvider.get();
    instance.feedName = feedNameProvider.get();
    instance.feedFocusStateHolder = feedFocusStateHolderProvider.get();
    instance.appConfig = appConfigProvider.get();
  }

  /**
   * Static entry point taking the same nine arguments as the constructor, in the same order, and
   * returning them wrapped as a MembersInjector.
   */
  public static MembersInjector<FeedAdapter> create(
      MembersInjector<RecyclerView.Adapter<FeedViewHolder>> supertypeInjector,
      Provider<Context> contextProvider,
      Provider<String> devLevelProvider,
      Provider<OnFeedClick> feedClickListenerProvider,
      Provider<MonetizationViewsController> monetizationViewsControllerProvider,
      Provider<FeedInfo> feedInfoProvider,
      Provider<String> feedNameProvider,
      Provider<FeedFocusStateHolder> feedFocusStateHolderProvider,
      Provider<AppConfig> appConfigProvider) {
    return new FeedAdapter_MembersInjector(
        supertypeInjector,
        contextProvider,
        devLevelProvider,
        feedClickListenerProvider,
        monetizationViewsControllerProvider,
        feedInfoProvider,
        feedNameProvider,
        feedFocusStateHolderProvider,
        appConfigProvider);
  }
}
